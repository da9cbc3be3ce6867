/*
 * Request body for verifying one-time codes on a change request. It carries the acting partner,
 * the second driver and partner, a new partner, the expected driver and partner pair, up to three
 * OTP codes, the OTP kind as an AppConstants.ChangeRequestType, and shift, car and reason details.
 * Each field is independent: the accessors only copy values in and out. Nothing checks which
 * fields a given OTP kind needs or whether a code is present.
 */
package com.ixnovik.iservices.models;

import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;

public class ChangeRequestVerifyOTPModel {

    public String PartnerID;
    public String Driver2ID;
    public String Partner2ID;
    /**
     * This is one of three separate code slots (OTPCode, OTPCode2, OTPCode3); a slot that is never
     * set stays null rather than empty.
     */
    public String OTPCode;
    public String NewPartnerID;
    public String ExpectedDriverID;
    public String ExpectedDriverPartnerID;
    public String OTPCode2;
    public String OTPCode3;

    /**
     * Typed as the shared enum, unlike the plain string OTP type held in NewDeviceVerifyOTPMobile.
     */
    public AppConstants.ChangeRequestType OTPType;
    public String shiftTime;
    public String carType;
    /**
     * shiftType and shiftTime are separate strings, and neither is parsed.
     */
    public String shiftType;


    /**
     * The reason and its details are free text, copied as given.
     */
    public String reason;
    public String reasonDetails;

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String PartnerID) {
        this.PartnerID = PartnerID;
    }

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
    }

    public String getDriver2ID() {
        return Driver2ID;
    }

    public void setDriver2ID(String Driver2ID) {
        this.Driver2ID = Driver2ID;
    }

    public String getPartner2ID() {
        return Partner2ID;
    }

    public void setPartner2ID(String Partner2ID) {
        this.Partner2ID = Partner2ID;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public String getOTPCode() {
        return OTPCode;
    }

    public void setOTPCode(String OTPCode) {
        this.OTPCode = OTPCode;
    }

    public String getNewPartnerID() {
        return NewPartnerID;
    }

    public void setNewPartnerID(String NewPartnerID) {
        this.NewPartnerID = NewPartnerID;
    }

    public String getExpectedDriverID() {
        return ExpectedDriverID;
    }

    public void setExpectedDriverID(String ExpectedDriverID) {
        this.ExpectedDriverID = ExpectedDriverID;
    }

    public String getExpectedDriverPartnerID() {
        return ExpectedDriverPartnerID;
    }

    public void setExpectedDriverPartnerID(String ExpectedDriverPartnerID) {
        this.ExpectedDriverPartnerID = ExpectedDriverPartnerID;
    }

    public String getOTPCode2() {
        return OTPCode2;
    }

    public void setOTPCode2(String OTPCode2) {
        this.OTPCode2 = OTPCode2;
    }

    public String getOTPCode3() {
        return OTPCode3;
    }

    public AppConstants.ChangeRequestType getOTPType() {
        return OTPType;
    }

    public void setOTPType(AppConstants.ChangeRequestType OTPType) {
        this.OTPType = OTPType;
    }

    public void setOTPCode3(String OTPCode3) {
        this.OTPCode3 = OTPCode3;
    }

    public String getCarType() {
        return carType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonDetails() {
        return reasonDetails;
    }

    public void setReasonDetails(String reasonDetails) {
        this.reasonDetails = reasonDetails;
    }


    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }
}
