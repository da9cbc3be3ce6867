/*
 * Response envelope whose result is a DriverBean describing two drivers side by side. The outer
 * class holds the error code, the status and three localized messages. DriverBean flattens each
 * driver's ID, mobile, name and shift time into numbered fields rather than a list. The accessors
 * pass values through without null handling, so a missing result or field reads as null.
 */
package com.ixnovik.iservices.models;

public class DriverResponseModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int errorCode;
    /**
     * Null until set; callers must check it before reading any driver field.
     */
    public DriverBean result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public int getErrorCode() {
        return errorCode;
    }

    public DriverBean getResult() {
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

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(DriverBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * Static nested, so it is created without an outer instance. It has exactly two driver slots,
     * the fields prefixed 1 and 2, so a third driver cannot be represented. An unused slot shows
     * as null fields.
     */
    public static class DriverBean {

        public String driver1ID;
        public String driver1Mobile;
        public String driver1Name;
        /**
         * The shift time is kept as text; it is neither parsed nor compared with driver2ShiftTime.
         */
        public String driver1ShiftTime;
        public String driver2ID;
        public String driver2Mobile;
        public String driver2Name;
        public String driver2ShiftTime;

        public String getDriver1ID() {
            return driver1ID;
        }

        public String getDriver1Mobile() {
            return driver1Mobile;
        }

        public String getDriver1Name() {
            return driver1Name;
        }

        public String getDriver1ShiftTime() {
            return driver1ShiftTime;
        }

        public String getDriver2ID() {
            return driver2ID;
        }

        public String getDriver2Mobile() {
            return driver2Mobile;
        }

        public String getDriver2Name() {
            return driver2Name;
        }

        public String getDriver2ShiftTime() {
            return driver2ShiftTime;
        }

        public void setDriver1ID(String driver1ID) {
            this.driver1ID = driver1ID;
        }

        public void setDriver1Mobile(String driver1Mobile) {
            this.driver1Mobile = driver1Mobile;
        }

        public void setDriver1Name(String driver1Name) {
            this.driver1Name = driver1Name;
        }

        public void setDriver1ShiftTime(String driver1ShiftTime) {
            this.driver1ShiftTime = driver1ShiftTime;
        }

        public void setDriver2ID(String driver2ID) {
            this.driver2ID = driver2ID;
        }

        public void setDriver2Mobile(String driver2Mobile) {
            this.driver2Mobile = driver2Mobile;
        }

        public void setDriver2Name(String driver2Name) {
            this.driver2Name = driver2Name;
        }

        public void setDriver2ShiftTime(String driver2ShiftTime) {
            this.driver2ShiftTime = driver2ShiftTime;
        }
    }
}
