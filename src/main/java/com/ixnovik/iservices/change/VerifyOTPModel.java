/*
 * Holds a status and three localized status messages. The fragment casts "verify_otp" and
 * "new_device_verify_otp" replies to this type, picks a message by language, and compares the
 * status with "SUCCESS".
 */
package com.ixnovik.iservices.change;

public class VerifyOTPModel {

    /**
     * Only an exact, case-sensitive "SUCCESS" counts as success in the fragment. Any other value
     * shows the error message.
     */
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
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
