/*
 * Holds one home-screen service: its image resources, title, selection and accessibility flags,
 * and the sub services shown in its row's grid.
 */
package com.ixnovik.iservices.home;

import java.util.List;

public class ServiceModel {
    public int hightImage;
    public int image;
    public String title;
    /**
     * New models start unselected and accessible.
     */
    public boolean isSelected = false;
    public boolean isAccessible = true;
    /**
     * Stays null until HomePresenter.setAdapter assigns a list, which always has at least one
     * entry.
     */
    public List<SubServiceModel> subItems;
    public ServiceModel() {
    }

    /**
     * This constructor leaves isAccessible at its default of true.
     */
    public ServiceModel(int image, int hightImage, String title, boolean isSelected) {
        this.image = image;
        this.hightImage = hightImage;
        this.title = title;
        this.isSelected=isSelected;
    }
    public int getHightImage() {
        return hightImage;
    }

    public int getImage() {
        return image;
    }

    public List<SubServiceModel> getSubItems() {
        return subItems;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAccessible() {
        return isAccessible;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAccessible(boolean accessible) {
        isAccessible = accessible;
    }

    public void setHightImage(int hightImage) {
        this.hightImage = hightImage;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSubItems(List<SubServiceModel> subItems) {
        this.subItems = subItems;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
