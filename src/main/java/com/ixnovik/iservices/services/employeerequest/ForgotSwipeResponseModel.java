/*
 * Carries a parsed service reply, filled from JSON by Gson. It holds a status string, the status
 * message in En, Ar and Ur variants, and a nested result that holds a reference number.
 */
package com.ixnovik.iservices.services.employeerequest;

import com.google.gson.Gson;

public class ForgotSwipeResponseModel {

    public ResultEntity result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public static ForgotSwipeResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, ForgotSwipeResponseModel.class);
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

    /**
     * These three setters are the only ones that turn null into an empty string. Gson writes
     * fields directly without calling setters, so values parsed by objectFromData can still be
     * null.
     */
    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = (statusMessageAr == null) ? "" : statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = (statusMessageEn == null) ? "" : statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = (statusMessageUr == null) ? "" : statusMessageUr;
    }

    /**
     * Nested so that the result object in the JSON reply maps onto it. It can also be parsed on
     * its own with its own objectFromData.
     */
    public static class ResultEntity {

        public String referenceNumber;

        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }
    }
}
