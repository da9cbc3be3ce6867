/*
 * Holds one article row: a title, date text, a description and an int thumbnail value, all public
 * and also reachable through getters and setters.
 */
package com.ixnovik.iservices.customization.modules.tabed_dashboard.all.driver_dashboard.article;

public class ArticleItem {
    public String title, date, description;
    /**
     * The sample data puts R.drawable resource ids here.
     */
    public int thumbinalTest;

    public ArticleItem(String title, String date, String description, int thumbinalTest) {
        this.title = title;
        this.date = date;
        this.description = description;
        this.thumbinalTest = thumbinalTest;

    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumbinalTest(int thumbinalTest) {
        this.thumbinalTest = thumbinalTest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public int getThumbinalTest() {
        return thumbinalTest;
    }
}
