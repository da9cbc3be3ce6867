/*
 * Carries the x and y geolocation strings of an accident report. objectFromData builds an instance
 * from JSON with Gson, which matches keys to the xGeoLocation and yGeoLocation field names.
 */
package com.ixnovik.iservices.home;

import com.google.gson.Gson;

public class ReportAccidentRequestModel {
    public String xGeoLocation;
    public String yGeoLocation;
    public static ReportAccidentRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, ReportAccidentRequestModel.class);
    }

    public String getXGeoLocation() {
        return xGeoLocation;
    }

    public String getYGeoLocation() {
        return yGeoLocation;
    }

    public void setXGeoLocation(String xGeoLocation) {
        this.xGeoLocation = xGeoLocation;
    }

    public void setYGeoLocation(String yGeoLocation) {
        this.yGeoLocation = yGeoLocation;
    }
}
