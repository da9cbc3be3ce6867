/*
 * Gson-mapped reply to the request that emails the insurance information: a status plus Arabic,
 * English and Ur status messages. The fragment shows the error alert when status is null and
 * otherwise displays one message chosen by the app language.
 */
package com.ixnovik.iservices.services.driverreports.insuranceInfo;

import com.google.gson.Gson;

public class InsuranceInfoSentByEmailModel {


    public static InsuranceInfoSentByEmailModel objectFromData(String str) {
        return new Gson().fromJson(str, InsuranceInfoSentByEmailModel.class);
    }


    /**
     * Only tested for null by the fragment. Any non-null value counts as success.
     */
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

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

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Null becomes an empty string here, but Gson parsing sets fields directly and does not apply
     * this.
     */
    public void setStatusMessageAr(String statusMessageAr) {
        if (statusMessageAr == null) statusMessageAr = "";
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        if (statusMessageEn == null) statusMessageEn = "";
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        if (statusMessageUr == null) statusMessageUr = "";
        this.statusMessageUr = statusMessageUr;
    }

}
