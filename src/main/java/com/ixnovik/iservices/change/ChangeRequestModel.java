/*
 * Holds the old and new value of a change request, set through the public fields or their setters.
 */
package com.ixnovik.iservices.change;

/** Body of ChangePassword, ChangeEmail and ChangeMobileNumber: the old value and the new one. */
public class ChangeRequestModel {

    public String oldValue;
    public String newValue;

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }
}
