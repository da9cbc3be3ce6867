/*
 * Parsed reply to the incident report: a status, a status message in English, Arabic and Urdu, and
 * a result carrying a reference number. ServiceRequestPresenter reads the status and the message
 * that matches the app language.
 */
package com.ixnovik.iservices.services.miscellaneous.aman;

import com.google.gson.Gson;

public class AmanResponseModel {

    public ResultEntity result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    /**
     * Gson fills the fields by name without calling the setters. Null or empty input gives null,
     * and malformed JSON throws.
     */
    public static AmanResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, AmanResponseModel.class);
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
     * A null message is replaced by "", but only for callers of these setters. Gson-parsed replies
     * keep null where a message key is missing.
     */
    public void setStatusMessageAr(String statusMessageAr) {
        if (statusMessageAr == null)
            statusMessageAr = "";
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        if (statusMessageEn == null)
            statusMessageEn = "";

        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        if (statusMessageUr == null)
            statusMessageUr = "";
        this.statusMessageUr = statusMessageUr;
    }

    public static class ResultEntity {

        /**
         * The reference number is kept as text and can be null if the reply has no result.
         */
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
