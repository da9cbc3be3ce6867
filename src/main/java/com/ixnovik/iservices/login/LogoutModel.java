/*
 * Holds a logout status and its English, Arabic and Urdu messages. Every setter turns null into
 * "", so values set through setters are never null. Values written straight to the public fields
 * bypass this.
 */
package com.ixnovik.iservices.login;

public class LogoutModel {

    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;

    public String getStatus() {
        return status;
    }

    public void setStatus(String Status) {
        // Unlike LoginResponseModel.setStatus, this setter also replaces a null status with "", so
        // getStatus only returns null when the field was never set through it.
        this.status = Status == null ? "" : Status;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String StatusMessageEn) {
        this.statusMessageEn = StatusMessageEn == null ? "" : StatusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String StatusMessageAr) {
        this.statusMessageAr = StatusMessageAr == null ? "" : StatusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String StatusMessageUr) {
        this.statusMessageUr = StatusMessageUr == null ? "" : StatusMessageUr;
    }
}
