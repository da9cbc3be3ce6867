/*
 * Mutable data holder for a response that carries a status, message text in three language
 * variants, an error code and a list of document-type entries. Each getter and setter only reads
 * or writes its public field, with no checks or conversion. Because the fields are public, code
 * can change them directly and bypass the accessors.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

import java.util.List;

public class GetExpiredDocsResponseModel {

    /**
     * The status is a free-form string; this class gives it no fixed set of values.
     */
    public String status;
    /**
     * The three message fields hold the same status message in one language variant each, named by
     * their suffixes En, Ur and Ar.
     */
    public String statusMessageEn;
    public String statusMessageUr;
    public String statusMessageAr;
    /**
     * An int field, so it reads 0 when never set.
     */
    public int errorCode;
    /**
     * Stays null until it is set, so callers should check it before looping over it.
     */
    public List<ResultBean> result;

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

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Each entry describes one document type, with its id, titles in three language variants and
     * flags for what extra input that type requires.
     */
    public static class ResultBean {

        /**
         * This defaults to 0 when never set.
         */
        public int id;
        public String titleEn;
        public String titleAr;
        public String titleUr;
        public int forGender;
        /**
         * The field is typed as Object, so callers must check or cast it before using its value.
         */
        public Object userType;
        public String uniqueName;
        public boolean isEndDateRequired;
        /**
         * The field is typed as Object, like userType, so any kind of value can be stored in it.
         */
        public Object channel;
        public boolean isRelationRequired;
        public boolean isDurationRequired;
        /**
         * Held as an int, unlike the boolean flags around it, so callers compare it as a number
         * rather than test it as true or false.
         */
        public int isMandatoryAttachment;
        public boolean hasAttachment;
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

        public int getForGender() {
            return forGender;
        }

        public void setForGender(int forGender) {
            this.forGender = forGender;
        }

        public Object getUserType() {
            return userType;
        }

        public void setUserType(Object userType) {
            this.userType = userType;
        }

        public String getUniqueName() {
            return uniqueName;
        }

        public void setUniqueName(String uniqueName) {
            this.uniqueName = uniqueName;
        }

        /**
         * The getter follows the boolean is-prefix pattern applied to a field that already starts
         * with is, which gives the doubled name isIs.
         */
        public boolean isIsEndDateRequired() {
            return isEndDateRequired;
        }

        public void setIsEndDateRequired(boolean isEndDateRequired) {
            this.isEndDateRequired = isEndDateRequired;
        }

        public Object getChannel() {
            return channel;
        }

        public void setChannel(Object channel) {
            this.channel = channel;
        }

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

        public int getIsMandatoryAttachment() {
            return isMandatoryAttachment;
        }

        public void setIsMandatoryAttachment(int isMandatoryAttachment) {
            this.isMandatoryAttachment = isMandatoryAttachment;
        }

        public boolean isHasAttachment() {
            return hasAttachment;
        }

        public void setHasAttachment(boolean hasAttachment) {
            this.hasAttachment = hasAttachment;
        }

        public String getLookupType() {
            return lookupType;
        }

        public void setLookupType(String lookupType) {
            this.lookupType = lookupType;
        }
    }
}
