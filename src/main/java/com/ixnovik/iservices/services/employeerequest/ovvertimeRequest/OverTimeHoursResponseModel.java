/*
 * Holds a parsed overtime-hours reply: an error code, a status string and status messages in three
 * languages, plus a result whose list carries one entry per date with a recorded and an actual
 * hour count. The nested classes only store values; nothing here parses, validates or converts
 * them.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

import java.util.List;

public class OverTimeHoursResponseModel {

    public ResultBean result;
    /**
     * errorCode is a primitive int, so a value that is never set reads as 0, unlike the Integer
     * errorCode in the submission reply, which stays null.
     */
    public int errorCode;
    public String statusMessageUr;
    public String statusMessageEn;
    public String statusMessageAr;
    public String status;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class ResultBean {
        /**
         * Stays null until set, so callers must not assume an empty list when no entries were
         * provided.
         */
        public List<OvertimeHoursBean> overtimeHours;

        public List<OvertimeHoursBean> getOvertimeHours() {
            return overtimeHours;
        }

        public void setOvertimeHours(List<OvertimeHoursBean> overtimeHours) {
            this.overtimeHours = overtimeHours;
        }

        public static class OvertimeHoursBean {

            /**
             * actualHours and hours are boxed Double, so either can be null for an entry; unboxing
             * a null one into a double throws NullPointerException.
             */
            public Double actualHours;
            /**
             * The date is kept as the raw string it was given; no date parsing happens here.
             */
            public String date;
            public Double hours;

            public Double getActualHours() {
                return actualHours;
            }

            public void setActualHours(Double actualHours) {
                this.actualHours = actualHours;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public Double getHours() {
                return hours;
            }

            public void setHours(Double hours) {
                this.hours = hours;
            }
        }
    }
}
