/*
 * Holds the fields of a forgotten-swipe request: apply date, a punch in-or-out flag, remarks and
 * punch time. It can be built from JSON with Gson, which matches JSON keys to the public field
 * names.
 */
package com.ixnovik.iservices.services.employeerequest;

import com.google.gson.Gson;

public class ForgotSwipeRequestModel {

    public String applyDate;
    public boolean punchInOrOut;
    public String remarks;
    public String timeOfPunch;

    /**
     * Uses a new Gson on each call. Keys absent from the JSON leave their fields at Java defaults,
     * so the strings stay null and the flag stays false.
     */
    public static ForgotSwipeRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, ForgotSwipeRequestModel.class);
    }


    public String getApplyDate() {
        return applyDate;
    }

    public boolean getPunchInOrOut() {
        return punchInOrOut;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTimeOfPunch() {
        return timeOfPunch;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setPunchInOrOut(boolean punchInOrOut) {
        this.punchInOrOut = punchInOrOut;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setTimeOfPunch(String timeOfPunch) {
        this.timeOfPunch = timeOfPunch;
    }
}
