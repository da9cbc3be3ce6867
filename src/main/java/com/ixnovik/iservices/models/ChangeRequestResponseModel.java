/*
 * Response envelope for a change request, with a numeric error code, a status string, messages in
 * three languages and an untyped result. Values pass through the setters and getters unchanged,
 * with no null handling.
 */
package com.ixnovik.iservices.models;

public class ChangeRequestResponseModel {

    /**
     * A primitive int, so it reads 0 when never set.
     */
    public int errorCode;
    /**
     * Declared as Object, so the shape of the payload is not fixed here; a reader must check its
     * runtime type before casting.
     */
    public Object result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public int getErrorCode() {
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

    public void setErrorCode(int errorCode) {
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
