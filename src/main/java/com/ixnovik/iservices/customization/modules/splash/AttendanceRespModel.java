/*
 * Models an attendance status reply: a status code, the status message in three languages, and a
 * nested result with punch-in and punch-out permissions, check-in and check-out times and a token.
 * JSON text comes in through objectFromData. Gson writes the public fields by name through
 * reflection and does not call the setters. So the null-to-empty rule in the message setters holds
 * only for values set from code, and a message field missing from the JSON stays null after
 * parsing.
 */
package com.ixnovik.iservices.customization.modules.splash;

import com.google.gson.Gson;

public class AttendanceRespModel {

    public ResultEntity result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    /**
     * Builds a new Gson for each call. A null string gives null instead of an instance, and text
     * that is not valid JSON makes Gson throw.
     */
    public static AttendanceRespModel objectFromData(String str) {
        return new Gson().fromJson(str, AttendanceRespModel.class);
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // Null is stored as an empty string, so after a setter call the matching getter returns
        // non-null. The English and Urdu setters follow the same rule.
        if (statusMessageAr == null) statusMessageAr = "";
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        if (statusMessageEn == null) statusMessageEn = "";

        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        if (statusMessageUr == null) statusMessageUr = "";
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * When the JSON lacks one of these fields, the booleans stay false and the strings stay null.
     */
    public static class ResultEntity {

        public boolean canPunchOut;
        public boolean canPunchIn;
        public String checkInTime;
        public String checkOutTime;
        public String token;

        public String getCheckInTime() {
            return checkInTime;
        }

        public String getCheckOutTime() {
            return checkOutTime;
        }

        public String getToken() {
            return token;
        }

        public boolean isCanPunchIn() {
            return canPunchIn;
        }

        public boolean isCanPunchOut() {
            return canPunchOut;
        }

        public void setCanPunchIn(boolean canPunchIn) {
            this.canPunchIn = canPunchIn;
        }

        public void setCanPunchOut(boolean canPunchOut) {
            this.canPunchOut = canPunchOut;
        }

        public void setCheckInTime(String checkInTime) {
            this.checkInTime = checkInTime;
        }

        public void setCheckOutTime(String checkOutTime) {
            this.checkOutTime = checkOutTime;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
