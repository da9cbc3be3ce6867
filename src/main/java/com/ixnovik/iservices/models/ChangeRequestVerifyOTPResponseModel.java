/*
 * Response envelope for OTP verification, with an error code, a status, three localized messages
 * and an untyped result, all passed through the accessors without change.
 */
package com.ixnovik.iservices.models;

public class ChangeRequestVerifyOTPResponseModel {

    /**
     * A boxed Integer, so a value never set reads as null rather than 0; comparing it with an int
     * unboxes it and throws NullPointerException when it is null.
     */
    public Integer errorCode;
    /**
     * Untyped payload; check its runtime type before casting.
     */
    public Object result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public Integer getErrorCode() {
        return errorCode;
    }

    public Object getResult() {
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

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(Object result) {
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
}
