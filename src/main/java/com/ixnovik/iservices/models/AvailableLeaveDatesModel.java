/*
 * Holds a status envelope whose payload is a list of date strings. objectFromData builds it from
 * JSON text through Gson. An error code, a status and three localized messages sit beside the
 * list, and callers read them through the getters or the public fields.
 */
package com.ixnovik.iservices.models;

import com.google.gson.Gson;

import java.util.List;

public class AvailableLeaveDatesModel {

    public int errorCode;
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;
    /**
     * Dates stay as strings and no format is parsed or checked here. If the key is absent from the
     * JSON, the list is left null rather than empty.
     */
    public List<String> result;

    /**
     * Parses the whole JSON string in one call. Gson writes the fields directly, so the
     * null-to-empty rule in the message setters is not applied to parsed values.
     */
    public static AvailableLeaveDatesModel objectFromData(String str) {

        return new Gson().fromJson(str, AvailableLeaveDatesModel.class);
    }

    public int getErrorCode() {
        return errorCode;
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

    public List<String> getResult() {
        return result;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // A null message becomes an empty string, so text set through this setter is never null;
        // the En and Ur setters below follow the same rule.
        this.statusMessageAr = statusMessageAr == null ? "" : statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn == null ? "" : statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr == null ? "" : statusMessageUr;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
