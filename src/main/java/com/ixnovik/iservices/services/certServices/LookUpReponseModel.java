/*
 * Holds the result of a lookup query: an error code, a status, that status's message in three
 * languages (En, Ar, Ur) and a list of entries. Each entry is a ResultBean carrying an id, a title
 * in the same three languages, numeric channel, gender and user-type codes, several requirement
 * flags and a lookup type. Every field is public and also has a getter and setter, so direct field
 * access and accessor calls read and write the same value.
 */
package com.ixnovik.iservices.services.certServices;

import java.util.List;

public class LookUpReponseModel {

    /**
     * Stays 0 until set, like every int field here; booleans start false and object fields null.
     */
    public int errorCode;
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;
    /**
     * Null until assigned, so a caller must check it before iterating.
     */
    public List<ResultBean> result;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this model.
     */
    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One row of the lookup list; the class is static, so it can be built without an enclosing
     * response instance.
     */
    public static class ResultBean {

        public int id;
        public String titleEn;
        public String titleAr;
        public String titleUr;
        public int channel;
        public int forGender;
        public boolean isRelationRequired;
        public boolean isDurationRequired;
        public boolean hasAttachment;
        /**
         * Unlike hasAttachment this is an int, so callers compare it against numeric codes rather
         * than test it as a flag.
         */
        public int isMandatoryAttachment;
        public int userType;
        public String uniqueName;
        public boolean isEndDateRequired;
        public String lookupType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public String getTitleAr() {
            return titleAr;
        }

        public void setTitleAr(String titleAr) {
            this.titleAr = titleAr;
        }

        public String getTitleUr() {
            return titleUr;
        }

        public void setTitleUr(String titleUr) {
            this.titleUr = titleUr;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getForGender() {
            return forGender;
        }

        public void setForGender(int forGender) {
            this.forGender = forGender;
        }

        /**
         * With the doubled "is" prefix, JavaBeans introspection sees this pair as a property named
         * isRelationRequired; the other isIs accessors below follow the same pattern.
         */
        public boolean isIsRelationRequired() {
            return isRelationRequired;
        }

        public void setIsRelationRequired(boolean isRelationRequired) {
            this.isRelationRequired = isRelationRequired;
        }

        public boolean isIsDurationRequired() {
            return isDurationRequired;
        }

        public void setIsDurationRequired(boolean isDurationRequired) {
            this.isDurationRequired = isDurationRequired;
        }

        public boolean isHasAttachment() {
            return hasAttachment;
        }

        public void setHasAttachment(boolean hasAttachment) {
            this.hasAttachment = hasAttachment;
        }

        public int getIsMandatoryAttachment() {
            return isMandatoryAttachment;
        }

        public void setIsMandatoryAttachment(int isMandatoryAttachment) {
            this.isMandatoryAttachment = isMandatoryAttachment;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getUniqueName() {
            return uniqueName;
        }

        public void setUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
        }

        public boolean isIsEndDateRequired() {
            return isEndDateRequired;
        }

        public void setIsEndDateRequired(boolean isEndDateRequired) {
            this.isEndDateRequired = isEndDateRequired;
        }

        public String getLookupType() {
            return lookupType;
        }

        public void setLookupType(String lookupType) {
            this.lookupType = lookupType;
        }
    }
}
