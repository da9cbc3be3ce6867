/*
 * Mutable data holder for the reply to a submission: a status, message text in three language
 * variants, an error code and a single result that holds a reference number. The accessors only
 * read and write the public fields.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

public class SubmitRenewedDocsResponseModel {

    public String status;
    public String statusMessageEn;
    public String statusMessageUr;
    public String statusMessageAr;
    /**
     * An int field, so it reads 0 when never set.
     */
    public int errorCode;
    /**
     * Unlike GetExpiredDocsResponseModel, the result here is a single object rather than a list,
     * and it stays null until it is set.
     */
    public ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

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

    public static class ResultBean {

        /**
         * Kept as a string, so any reference format is stored unchanged.
         */
        public String referenceNumber;

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }
    }
}
