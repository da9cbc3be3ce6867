/*
 * Holds one route request: a start and an end, each a title plus a latitude and longitude pair,
 * and an int index. The class has no logic. Unset fields stay at null for the titles, 0.0 for the
 * coordinates and 0 for the index.
 */
package com.ixnovik.iservices.services.miscellaneous;

public class RouteInputModel {

    public String fromTitle;
    public String toTitle;
    public double fromLat;
    public double fromLong;
    public double toLat;
    public double toLoang;
    /**
     * The index is stored as given, and nothing here checks its range or uniqueness.
     */
    public int index;

    public double getFromLat() {
        return fromLat;
    }

    public double getFromLong() {
        return fromLong;
    }

    public String getFromTitle() {
        return fromTitle;
    }

    public int getIndex() {
        return index;
    }

    public double getToLat() {
        return toLat;
    }

    public double getToLoang() {
        return toLoang;
    }

    public String getToTitle() {
        return toTitle;
    }

    public void setFromLat(double fromLat) {
        this.fromLat = fromLat;
    }

    public void setFromLong(double fromLong) {
        this.fromLong = fromLong;
    }

    public void setFromTitle(String fromTitle) {
        this.fromTitle = fromTitle;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setToLat(double toLat) {
        this.toLat = toLat;
    }

    public void setToLoang(double toLoang) {
        this.toLoang = toLoang;
    }

    public void setToTitle(String toTitle) {
        this.toTitle = toTitle;
    }
}
