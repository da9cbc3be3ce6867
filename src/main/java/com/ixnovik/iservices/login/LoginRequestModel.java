/*
 * Collects a login request's four values in public fields with setters only. Nothing is checked,
 * and unset fields stay null.
 */
package com.ixnovik.iservices.login;

/** Body of UserLogin. */
public class LoginRequestModel {

    public String userName;
    public String password;
    public String userType;
    /**
     * Typed as Object, so any value can be attached.
     */
    public Object deviceTokenInfo;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setDeviceTokenInfo(Object deviceTokenInfo) {
        this.deviceTokenInfo = deviceTokenInfo;
    }
}
