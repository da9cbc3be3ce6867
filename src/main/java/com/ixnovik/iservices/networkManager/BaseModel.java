/*
 * Keeps the status and its three messages in public fields with getters only. Each stays null
 * until filled, so getStatus returns null when a reply lacks one.
 */
package com.ixnovik.iservices.networkManager;

/** The reply envelope shared by most calls: status ("SUCCESS"/"FAILED") and its message per language. */
public class BaseModel {

    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;

    public String getStatus() {
        return status;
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
}
