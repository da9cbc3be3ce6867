/*
 * Holds the login reply as Gson reads it, with ResultEntity for the user record and
 * PartnerObjectBean for partner details. Fields match their JSON keys by name unless
 * @SerializedName maps them; for example, "access_token" fills accessToken and "Result" fills
 * result. LoginPresenter reads the status, the three localized messages, the token, the first-time
 * flag and the result. It writes the username and password into the result and serializes the
 * whole object back to JSON for storage. Gson fills fields directly rather than through setters,
 * so the null-to-empty defaulting in the message setters applies only when code calls them.
 */
package com.ixnovik.iservices.login;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class LoginResponseModel {

    /**
     * If the reply has no "status" key, this stays null and the presenter's equals call on it
     * throws NullPointerException.
     */
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    /**
     * These keys start with a dot, so only the annotation lets Gson find them.
     */
    @SerializedName(".expires")
    public String expires;
    @SerializedName(".issued")
    public String issued;
    @SerializedName("Result")
    public ResultEntity result;
    /**
     * Has no annotation, so the JSON key must be exactly "isFirstTimeLogin" because Gson matches
     * names case-sensitively. The next field is instead read from "IsManager". An absent key
     * leaves false, which sends the user to the OTP path.
     */
    public boolean isFirstTimeLogin;
    @SerializedName("IsManager")
    public boolean isManager;

    /**
     * Gson throws JsonSyntaxException on malformed input instead of returning a partial object.
     */
    public static LoginResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, LoginResponseModel.class);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String Status) {
        this.status = Status;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String StatusMessageEn) {
        // Null becomes "", so an alert built from a value set this way never shows the text
        // "null".
        this.statusMessageEn = StatusMessageEn == null ? "" : StatusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr == null ? "" : statusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr == null ? "" : statusMessageUr;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public String getExpires() {
        return expires;
    }

    public void setExpires(String expires) {
        this.expires = expires;
    }

    public String getIssued() {
        return issued;
    }

    public void setIssued(String issued) {
        this.issued = issued;
    }

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity Result) {
        this.result = Result;
    }

    /**
     * LoginPresenter uses this to choose between change-password and the OTP flow.
     */
    public boolean isIsFirstTimeLogin() {
        return isFirstTimeLogin;
    }

    public void setIsFirstTimeLogin(boolean IsFirstTimeLogin) {
        this.isFirstTimeLogin = IsFirstTimeLogin;
    }

    public boolean isManager() {
        return isManager;
    }

    public void setManager(boolean manager) {
        isManager = manager;
    }

    /**
     * The user record inside "Result". With no annotations, every JSON key must match a field name
     * exactly, such as "userFullName" or "_PartnerDetails".
     */
    public static class ResultEntity {

        public boolean isFirsttimeLogin;
        public boolean isHalaTaxiDriver;
        public String userFullName;
        public String userId;
        public String userName;
        public String userStatus;
        public int    gender;
        public String email;
        /**
         * LoginPresenter keeps this for the OTP screen after a successful login.
         */
        public String mobile;
        public String nationality;
        public String designation;
        public int    leaveBalance;
        /**
         * LoginPresenter stores this in preferences when a login succeeds.
         */
        public String userType;
        public int    userTypeEnum;
        public int    notificationUnreadCount;
        /**
         * Filled by LoginPresenter from the typed password before the reply is serialized and
         * stored.
         */
        public String password;
        public PartnerObjectBean _PartnerDetails;
        public boolean isLimousineDriver;
        public boolean isNewMobile;
        public boolean isSTM;
        public boolean isSTEmployee;

        public boolean isTerminationExceedGracePeriod() {
            return terminationExceedGracePeriod;
        }

        /**
         * Returns the same field as isTerminationExceedGracePeriod. Both read false when the key
         * is absent.
         */
        public boolean getTerminationExceedGracePeriod() {
            return terminationExceedGracePeriod;
        }

        public void setTerminationExceedGracePeriod(boolean terminationExceedGracePeriod) {
            this.terminationExceedGracePeriod = terminationExceedGracePeriod;
        }

        /**
         * Defaults to false when the JSON key is missing.
         */
        public boolean terminationExceedGracePeriod;
        public boolean isDocumentExpired;

        public boolean isDocumentExpired() {
            return isDocumentExpired;
        }

        public void setDocumentExpired(boolean documentExpired) {
            isDocumentExpired = documentExpired;
        }

        /**
         * A null value gives false, and a Boolean is unboxed, so Boolean.TRUE gives true. Any
         * other type, such as the String "true", throws ClassCastException at the cast.
         */
        public void setTerminationExceedGracePeriod(Object terminationExceedGracePeriod) {
            if (terminationExceedGracePeriod != null)
                this.terminationExceedGracePeriod = (boolean) terminationExceedGracePeriod;
            else
                this.terminationExceedGracePeriod = false;
        }

        public boolean isSTEmployee() {
            return isSTEmployee;
        }

        public void setSTEmployee(boolean STEmployee) {
            isSTEmployee = STEmployee;
        }

        public boolean isSTM() {
            return isSTM;
        }

        public void setSTM(boolean STM) {
            isSTM = STM;
        }

        public boolean isNewMobile() {
            return isNewMobile;
        }

        public void setNewMobile(boolean newMobile) {
            isNewMobile = newMobile;
        }

        public boolean isIsLimousineDriver() {
            return isLimousineDriver;
        }

        public void setIsLimousineDriver(boolean limousineDriver) {
            isLimousineDriver = limousineDriver;
        }


        /**
         * Both accessor pairs, isIsLimousineDriver/setIsLimousineDriver and this one, read and
         * write isLimousineDriver. setLimousineDriver writes that field whatever its parameter is
         * called.
         */
        public boolean isLimousineDriver() {
            return isLimousineDriver;
        }

        public void setLimousineDriver(boolean halaTaxiDriver) {
            isLimousineDriver = halaTaxiDriver;
        }


        public PartnerObjectBean get_PartnerDetails() {
            return _PartnerDetails;
        }

        public void set_PartnerDetails(PartnerObjectBean _PartnerDetails) {
            this._PartnerDetails = _PartnerDetails;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        /**
         * Parses a result object without the outer wrapper, so the JSON keys are those of
         * ResultEntity itself.
         */
        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }


        /**
         * Two getters and two setters share isFirsttimeLogin. This field is separate from the
         * outer isFirstTimeLogin, which is the one LoginPresenter reads.
         */
        public boolean isIsFirsttimeLogin() {
            return isFirsttimeLogin;
        }

        public boolean isFirsttimeLogin() {
            return isFirsttimeLogin;
        }

        public void setIsFirsttimeLogin(boolean isFirsttimeLogin) {
            this.isFirsttimeLogin = isFirsttimeLogin;
        }

        public void setFirsttimeLogin(boolean isFirsttimeLogin) {
            this.isFirsttimeLogin = isFirsttimeLogin;
        }

        public boolean isIsHalaTaxiDriver() {
            return isHalaTaxiDriver;
        }

        public boolean isHalaTaxiDriver() {
            return isHalaTaxiDriver;
        }

        public void setIsHalaTaxiDriver(boolean isHalaTaxiDriver) {
            this.isHalaTaxiDriver = isHalaTaxiDriver;
        }

        public void setHalaTaxiDriver(boolean isHalaTaxiDriver) {
            this.isHalaTaxiDriver = isHalaTaxiDriver;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNationality() {
            return nationality;
        }

        public void setNationality(String nationality) {
            this.nationality = nationality;
        }

        public String getDesignation() {
            return designation;
        }

        public void setDesignation(String designation) {
            this.designation = designation;
        }

        public int getLeaveBalance() {
            return leaveBalance;
        }

        public void setLeaveBalance(int leaveBalance) {
            this.leaveBalance = leaveBalance;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public int getUserTypeEnum() {
            return userTypeEnum;
        }

        public void setUserTypeEnum(int userTypeEnum) {
            this.userTypeEnum = userTypeEnum;
        }

        public int getNotificationUnreadCount() {
            return notificationUnreadCount;
        }

        public void setNotificationUnreadCount(int notificationUnreadCount) {
            this.notificationUnreadCount = notificationUnreadCount;
        }
    }

    /**
     * Has no annotations, so the JSON keys must match the field names exactly, such as
     * "partnerID".
     */
    public static class PartnerObjectBean {
        public String partnerID;
        public String partnerName;
        public String partnerMobile;
        public String partnerShiftTime;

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

        public String getPartnerMobile() {
            return partnerMobile;
        }

        public void setPartnerMobile(String partnerMobile) {
            this.partnerMobile = partnerMobile;
        }

        public String getPartnerShiftTime() {
            return partnerShiftTime;
        }

        public void setPartnerShiftTime(String partnerShiftTime) {
            this.partnerShiftTime = partnerShiftTime;
        }

    }
}
