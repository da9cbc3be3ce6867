/*
 * Holds one shift-change selection: a shift type, a chosen time, the driver and partner by ID and
 * display name, and a checkbox state. It has plain accessors only, and no field is checked against
 * or derived from another.
 */
package com.ixnovik.iservices.models;

public class ChangeShiftRequestModel {
    public String shiftType;
    /**
     * A boxed Boolean with three states: true, false, or null before anything sets it. Unboxing it
     * while null throws NullPointerException.
     */
    public Boolean checkBoxStatus;
    public String driverID;
    public String driverName;
    /**
     * The time is kept as text and never parsed.
     */
    public String selectTime;
    public String partnerID;
    public String partnerName;

    public String getShiftType() {
        return shiftType;
    }

    public void setShiftType(String shiftType) {
        this.shiftType = shiftType;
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

    public String getSelectTime() {
        return selectTime;
    }

    public void setSelectTime(String selectTime) {
        this.selectTime = selectTime;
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
