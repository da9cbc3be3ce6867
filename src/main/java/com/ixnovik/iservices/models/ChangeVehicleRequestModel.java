/*
 * Holds one vehicle-change selection: the driver and partner by ID and name, the car type, a
 * reason with free-text details, and a checkbox state. Accessors copy values in and out, and
 * nothing validates or links the fields.
 */
package com.ixnovik.iservices.models;

public class ChangeVehicleRequestModel {
    /**
     * Seven String fields declared together; each starts null until it is set.
     */
    public String driverID,driverName,partnerID,partnerName,carType,reasonForChange,reasonForChangeDetails;
    /**
     * Boxed, so null means not yet set, which is distinct from false; unboxing it while null
     * throws NullPointerException.
     */
    public Boolean checkBoxStatus;

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getReasonForChange() {
        return reasonForChange;
    }

    public void setReasonForChange(String reasonForChange) {
        this.reasonForChange = reasonForChange;
    }

    public String getReasonForChangeDetails() {
        return reasonForChangeDetails;
    }

    public void setReasonForChangeDetails(String reasonForChangeDetails) {
        this.reasonForChangeDetails = reasonForChangeDetails;
    }

    public Boolean getCheckBoxStatus() {
        return checkBoxStatus;
    }

    public void setCheckBoxStatus(Boolean checkBoxStatus) {
        this.checkBoxStatus = checkBoxStatus;
    }

    public String getDriverID() {
        return driverID;
    }

    public void setDriverID(String driverID) {
        this.driverID = driverID;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getPartnerID() {
        return partnerID;
    }

    public void setPartnerID(String partnerID) {
        this.partnerID = partnerID;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }
}
