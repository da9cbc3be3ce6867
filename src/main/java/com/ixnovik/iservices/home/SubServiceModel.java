/*
 * Holds one tile's state in public fields with getters and setters. The no-argument constructor
 * leaves everything at Java defaults except accessible.
 */
package com.ixnovik.iservices.home;

/** One sub-service tile: icon, title, id (the screen code) and its selected/accessible state. */
public class SubServiceModel {

    public int image;
    public String title;
    public boolean selected;
    public int id;
    /**
     * Defaults to true, and neither constructor changes it; only setAccessible or a direct field
     * write turns it off, and it has no getter.
     */
    public boolean accessible = true;

    public SubServiceModel() {
    }

    public SubServiceModel(int image, String title, boolean selected, int id) {
        this.image = image;
        this.title = title;
        this.selected = selected;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAccessible(boolean accessible) {
        this.accessible = accessible;
    }
}
