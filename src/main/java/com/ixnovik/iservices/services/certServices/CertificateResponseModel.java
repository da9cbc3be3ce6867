/*
 * Response of a certificate call, parsed from JSON with Gson. It holds a status, a status message
 * in English, Arabic and Urdu, and a nested result with the PDF URL. The fragment reads status
 * first, shows the message in the user's language when it is FAILED, and otherwise checks and
 * opens pdfUrl.
 */
package com.ixnovik.iservices.services.certServices;

import com.google.gson.Gson;

public class CertificateResponseModel {

    public ResultEntity result;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;
    public String status;

    public static CertificateResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, CertificateResponseModel.class);
    }

    public ResultEntity getResult() {
        return result;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public String getStatus() {
        return status;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatusMessageEn(String statusMessageEn) {

        // A null argument is stored as an empty string. Gson fills fields directly without calling
        // setters, so a message missing from parsed JSON still stays null.
        this.statusMessageEn = (statusMessageEn == null) ? "" : statusMessageEn;

    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = (statusMessageAr == null) ? "" : statusMessageAr;
    }

    public void setStatusMessageUr(String statusMessageUr) {

        this.statusMessageUr = (statusMessageUr == null) ? "" : statusMessageUr;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Mapped from the nested result object. Its pdfUrl is the address the fragment probes with a
     * HEAD request before opening the PDF screen.
     */
    public static class ResultEntity {

        /**
         * A null or blank value makes the fragment show the file-not-found alert instead of
         * probing.
         */
        public String pdfUrl;

        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }
}
