/*
 * Request body for verifying a one-time code on a new device, holding the device ID, the code, its
 * type as a plain string, and device token info. Each value is copied in by a plain setter.
 */
package com.ixnovik.iservices.models;

public class NewDeviceVerifyOTPMobile {

    public String DeviceUID;
    public String OTPCode;
    public String OTPType;
    /**
     * Has a setter but no getter, so it is read through the public field.
     */
    public String DeviceTokenInfo;


    public String getDeviceUID() {
        return DeviceUID;
    }

    public String getOTPCode() {
        return OTPCode;
    }

    public String getOTPType() {
        return OTPType;
    }

    public void setDeviceUID(String DeviceUID) {
        this.DeviceUID = DeviceUID;
    }

    public void setOTPCode(String OTPCode) {
        this.OTPCode = OTPCode;
    }

    public void setOTPType(String OTPType) {
        this.OTPType = OTPType;
    }

    public void setDeviceTokenInfo(String deviceTokenInfo) {
        DeviceTokenInfo = deviceTokenInfo;
    }
}
