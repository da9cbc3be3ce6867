/*
 * Status envelope whose result is a single numeric leave balance. objectFromData builds it from
 * JSON through Gson, alongside an error code, a status and three localized messages.
 */
package com.ixnovik.iservices.models;

import com.google.gson.Gson;

public class LeaveBalanceModel {

    public int errorCode;
    /**
     * A primitive double, so fractional balances fit; for example, 2.5 stays 2.5. A missing value
     * reads 0.0, the same as a true zero balance.
     */
    public double result;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    /**
     * Gson fills the fields directly and bypasses the null-to-empty setters, so parsed messages
     * can still be null.
     */
    public static LeaveBalanceModel objectFromData(String str) {

        return new Gson().fromJson(str, LeaveBalanceModel.class);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getResult() {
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

    public void setResult(double result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // A null message becomes an empty string; the En and Ur setters keep the same rule.
        this.statusMessageAr = statusMessageAr == null ? "" : statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn == null ? "" : statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr == null ? "" : statusMessageUr;
    }
}
