/*
 * Holds the parsed reply to a case submission. ReportCasesPresenter reads status and picks one of
 * the three status messages by the current language to show in an alert.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

public class ReportCasesResponseModel {

    /**
     * Compared ignoring case with SUCCESS and FAILED; a null value makes the presenter show the
     * generic service error.
     */
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;
    public ResultBean result;
    /**
     * Stays 0 when the reply has no errorCode, because Gson leaves the field's default value in
     * place.
     */
    public int errorCode;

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

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public static class ResultBean {

        public String referenceNumber;

        public String getReferenceNumber() {
            return referenceNumber;
        }

        public void setReferenceNumber(String referenceNumber) {
            this.referenceNumber = referenceNumber;
        }
    }
}
