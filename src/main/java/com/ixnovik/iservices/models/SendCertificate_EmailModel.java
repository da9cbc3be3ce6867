/*
 * Holds the reply's status and three per-language messages in public fields with getters only.
 * Nothing here sets them, so each is null until filled from outside.
 */
package com.ixnovik.iservices.models;

/** Reply to SendCertificateToEmail. */
public class SendCertificate_EmailModel {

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
