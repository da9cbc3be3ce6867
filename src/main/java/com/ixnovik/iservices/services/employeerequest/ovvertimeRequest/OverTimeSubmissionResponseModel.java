/*
 * Holds the reply to an overtime submission: an error code, a status string and status messages in
 * three languages, plus a result that names the created request by number, name and submit date.
 * Values are stored exactly as given, with no checks or conversion.
 */
package com.ixnovik.iservices.services.employeerequest.ovvertimeRequest;

public class OverTimeSubmissionResponseModel {

    public ResultBean result;
    /**
     * Integer rather than int, so a missing code stays null; comparing it with an int or unboxing
     * it while null throws NullPointerException.
     */
    public Integer errorCode;
    public String statusMessageUr;
    public String statusMessageEn;
    public String statusMessageAr;
    public String status;

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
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

    /**
     * This ResultBean is a different type from the one in OverTimeHoursResponseModel despite the
     * same simple name, so refer to it through its outer class to keep the two apart.
     */
    public static class ResultBean {

        /**
         * requestNumber and submitDate stay strings, so no numeric or date parsing happens here.
         */
        public String requestNumber;
        public String submitDate;
        public String requestName;

        public String getRequestNumber() {
            return requestNumber;
        }

        public void setRequestNumber(String requestNumber) {
            this.requestNumber = requestNumber;
        }

        public String getSubmitDate() {
            return submitDate;
        }

        public void setSubmitDate(String submitDate) {
            this.submitDate = submitDate;
        }

        public String getRequestName() {
            return requestName;
        }

        public void setRequestName(String requestName) {
            this.requestName = requestName;
        }
    }
}
