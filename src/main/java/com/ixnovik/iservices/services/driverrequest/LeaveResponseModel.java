/*
 * Holds the server reply to a leave submission: a status, a message in each of three languages,
 * and a nested ResultEntity describing the submitted request. Gson fills fields directly when
 * parsing through objectFromData, so the null-to-empty substitution in the message setters applies
 * only when code calls those setters itself.
 */
package com.ixnovik.iservices.services.driverrequest;

import com.google.gson.Gson;

public class LeaveResponseModel {

    public String statusMessageUr;
    public ResultEntity result;
    /**
     * Kept as a raw string, with no check on its value here.
     */
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;

    public static LeaveResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, LeaveResponseModel.class);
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

    /**
     * Unlike the message setters, this one stores null as given.
     */
    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // For example, setStatusMessageAr(null) stores "", so a later getStatusMessageAr() returns
        // an empty string instead of null.
        this.statusMessageAr = statusMessageAr==null?"":statusMessageAr;;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn==null?"":statusMessageEn;;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr==null?"":statusMessageUr;;
    }

    /**
     * Every field is a plain string, so submitDate is never parsed as a date and any format the
     * server sends is kept unchanged.
     */
    public static class ResultEntity {

        public String leavestatus;
        public String submitDate;
        public String requestNumber;
        public String requestName;

        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }

        public String getLeavestatus() {
            return leavestatus;
        }

        public String getRequestName() {
            return requestName;
        }

        public String getRequestNumber() {
            return requestNumber;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setLeavestatus(String leavestatus) {
            this.leavestatus = leavestatus;
        }

        public void setRequestName(String requestName) {
            this.requestName = requestName;
        }

        public void setRequestNumber(String requestNumber) {
            this.requestNumber = requestNumber;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }
    }
}
