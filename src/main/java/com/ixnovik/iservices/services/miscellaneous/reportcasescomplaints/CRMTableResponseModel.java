/*
 * Models a response with an int error code, a status, three status messages and a result whose
 * item list holds records of an int id, string titles and names, and eight Object-typed fields.
 * All fields are public, and every getter and setter simply returns or assigns its field, so
 * reading the field and calling the getter give the same value. The outer object owns a single
 * ResultBean, which owns the List of ItemsBean; no method here builds, checks or converts any of
 * them.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

import java.util.List;

public class CRMTableResponseModel {

    /**
     * Being a primitive int, errorCode is 0 until assigned, so 0 alone does not show that a value
     * was ever set.
     */
    public int errorCode;
    /**
     * Null until assigned, so check it before calling getItems() on it.
     */
    public ResultBean result;
    public String status;
    /**
     * Each suffixed message is kept apart; setting one leaves the others unchanged, possibly null.
     */
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public int getErrorCode() {
        return errorCode;
    }

    public ResultBean getResult() {
        // Hands back the same ResultBean object, so edits made through it affect this model.
        return result;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * Wrapper whose only state is the item list.
     */
    public static class ResultBean {
        /**
         * Either null when never set or whatever list was assigned, possibly empty.
         */
        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            // No copy is made, so callers share the list with this object.
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A single item record; its fields are filled only by assignment.
         */
        public static class ItemsBean {

            /**
             * Object-typed, so any value or null may be stored, and a cast when reading can fail
             * if the stored type differs.
             */
            public Object channel;
            public Object forGender;
            public Object hasAttachment;
            /**
             * Primitive int, so an item never given an id reads 0.
             */
            public int id;
            public Object isDurationRequired;
            public Object isEndDateRequired;
            public Object isMandatoryAttachment;
            public Object isRelationRequired;
            /**
             * Free-form string; nothing here restricts its values.
             */
            public String lookupType;
            /**
             * Title variants are separate fields with no fallback between them.
             */
            public String titleAr;
            public String titleEn;
            public String titleUr;
            public String uniqueName;
            public Object userType;

            public Object getChannel() {
                return channel;
            }

            public Object getForGender() {
                return forGender;
            }

            public Object getHasAttachment() {
                return hasAttachment;
            }

            public int getId() {
                return id;
            }

            public Object getIsDurationRequired() {
                return isDurationRequired;
            }

            public Object getIsEndDateRequired() {
                return isEndDateRequired;
            }

            public Object getIsMandatoryAttachment() {
                return isMandatoryAttachment;
            }

            public Object getIsRelationRequired() {
                return isRelationRequired;
            }

            public String getLookupType() {
                return lookupType;
            }

            public String getTitleAr() {
                return titleAr;
            }

            public String getTitleEn() {
                return titleEn;
            }

            public String getTitleUr() {
                return titleUr;
            }

            public String getUniqueName() {
                return uniqueName;
            }

            public Object getUserType() {
                return userType;
            }

            public void setChannel(Object channel) {
                this.channel = channel;
            }

            public void setForGender(Object forGender) {
                this.forGender = forGender;
            }

            public void setHasAttachment(Object hasAttachment) {
                // Stores whatever object is passed, unchanged.
                this.hasAttachment = hasAttachment;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsDurationRequired(Object isDurationRequired) {
                this.isDurationRequired = isDurationRequired;
            }

            public void setIsEndDateRequired(Object isEndDateRequired) {
                this.isEndDateRequired = isEndDateRequired;
            }

            public void setIsMandatoryAttachment(Object isMandatoryAttachment) {
                this.isMandatoryAttachment = isMandatoryAttachment;
            }

            public void setIsRelationRequired(Object isRelationRequired) {
                this.isRelationRequired = isRelationRequired;
            }

            public void setLookupType(String lookupType) {
                this.lookupType = lookupType;
            }

            public void setTitleAr(String titleAr) {
                this.titleAr = titleAr;
            }

            public void setTitleEn(String titleEn) {
                this.titleEn = titleEn;
            }

            public void setTitleUr(String titleUr) {
                this.titleUr = titleUr;
            }

            public void setUniqueName(String uniqueName) {
                this.uniqueName = uniqueName;
            }

            public void setUserType(Object userType) {
                this.userType = userType;
            }
        }
    }
}
