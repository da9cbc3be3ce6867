/*
 * Carries the fields of a change request: the second driver and partner IDs, the partner ID, the
 * shift time, the car type, a free-text case type, and the request kind as an
 * AppConstants.ChangeRequestType. It has no logic, and every value is set and read through plain
 * accessors or the public fields.
 */
package com.ixnovik.iservices.models;

import com.ixnovik.iservices.appUtils.OtherUtils.AppConstants;

public class ChangeRequestModel {

    /**
     * Capitalised field names are kept as written, so a serializer that maps by field name emits
     * keys with the same casing.
     */
    public String Driver2ID;
    public String Partner2ID;
    public String shiftTime;
    public String PartnerID;
    public String carType;

    public String caseType;
    /**
     * Stored independently of caseType; nothing here keeps the two consistent with each other.
     */
    public AppConstants.ChangeRequestType changeType;

    public String getDriver2ID() {
        return Driver2ID;
    }

    public String getPartner2ID() {
        return Partner2ID;
    }

    public String getShiftTime() {
        return shiftTime;
    }

    public String getCarType() {
        return carType;
    }

    public void setDriver2ID(String Driver2ID) {
        this.Driver2ID = Driver2ID;
    }

    public void setPartner2ID(String Partner2ID) {
        this.Partner2ID = Partner2ID;
    }


    public void setShiftTime(String shiftTime) {
        this.shiftTime = shiftTime;
    }

    public String getPartnerID() {
        return PartnerID;
    }

    public void setPartnerID(String PartnerID) {
        this.PartnerID = PartnerID;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public AppConstants.ChangeRequestType getChangeType() {
        return changeType;
    }

    public void setChangeType(AppConstants.ChangeRequestType changeType) {
        this.changeType = changeType;
    }


    public String getCaseType() {
        return caseType;
    }

    public void setCaseType(String caseType) {
        this.caseType = caseType;
    }
}
