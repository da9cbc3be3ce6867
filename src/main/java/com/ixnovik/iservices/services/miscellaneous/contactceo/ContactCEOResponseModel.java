/*
 * Parses the server's reply to a contact-the-CEO submission with Gson: a status, one message per
 * language, and a result carrying a reference number. The presenter reads the status and picks the
 * message matching the current language.
 */
package com.ixnovik.iservices.services.miscellaneous.contactceo;

import com.google.gson.Gson;

public class ContactCEOResponseModel {

    public ResultEntity result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;


    /**
     * Gson fills fields directly rather than through setters, so a parsed instance can still hold
     * null messages. The empty-string substitution in the setters below applies only when a setter
     * is called.
     */
    public static ContactCEOResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, ContactCEOResponseModel.class);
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
        this.statusMessageAr = statusMessageAr == null ? "" : statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn == null ? "" : statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr == null ? "" : statusMessageUr;
    }

    /**
     * Holds the reference number the server returns inside the result object.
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
