/*
 * Gson-mapped shape of the insurance info reply: a status, three localized status messages, and a
 * result holding the category id, its Arabic and English names, and a list of attachments. Each
 * level has its own objectFromData that parses a JSON string straight into that class. The message
 * setters turn null into an empty string, but Gson assigns fields directly rather than through
 * setters, so parsed messages can still be null. FragmentInsuranceInformation reads the status,
 * the category fields and each attachment's full URL.
 */
package com.ixnovik.iservices.services.driverreports.insuranceInfo;

import com.google.gson.Gson;

import java.util.List;

public class InsuranceInfoResponseModel {
    public static InsuranceInfoResponseModel objectFromData(String str) {
        return new Gson().fromJson(str, InsuranceInfoResponseModel.class);
    }

    /**
     * Null when the JSON has no result, and the fragment then stops without updating the screen.
     */
    public ResultEntity result;
    /**
     * Only checked for null by the fragment. Its text is never compared.
     */
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;

    public ResultEntity getResult() {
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

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // Maps null to an empty string so callers of the getter need no null check, for values set
        // through this method only.
        if (statusMessageAr == null) statusMessageAr = "";
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        if (statusMessageEn == null) statusMessageEn = "";
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        if (statusMessageUr == null) statusMessageUr = "";
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * Category block of the reply. The fragment copies its three strings into text views and its
     * attachment list into the list adapter.
     */
    public static class ResultEntity {
        public static ResultEntity objectFromData(String str) {
            return new Gson().fromJson(str, ResultEntity.class);
        }

        /**
         * Shared by reference with the list adapter and also copied into the fragment's own list
         * for click lookups.
         */
        public List<AttachmentsEntity> attachments;
        public String categoryID;
        public String categoryNameAr;
        public String categoryNameEn;

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public String getCategoryID() {
            return categoryID;
        }

        public String getCategoryNameAr() {
            return categoryNameAr;
        }

        public String getCategoryNameEn() {
            return categoryNameEn;
        }

        public void setAttachments(List<AttachmentsEntity> attachments) {
            this.attachments = attachments;
        }

        public void setCategoryID(String categoryID) {
            this.categoryID = categoryID;
        }

        public void setCategoryNameAr(String categoryNameAr) {
            this.categoryNameAr = categoryNameAr;
        }

        public void setCategoryNameEn(String categoryNameEn) {
            this.categoryNameEn = categoryNameEn;
        }

        /**
         * One downloadable file. The fragment opens fileFullURL in the PDF viewer when the
         * matching row is tapped.
         */
        public static class AttachmentsEntity {
            public static AttachmentsEntity objectFromData(String str) {
                return new Gson().fromJson(str, AttachmentsEntity.class);
            }

            public String byteStream;
            public String extension;
            public String fileFullPhiscalPath;
            public String fileFullURL;
            public String fileName;

            /**
             * Declared to return Object although the field is a String, so callers need a cast to
             * treat it as text. The same holds for the physical path getter.
             */
            public Object getByteStream() {
                return byteStream;
            }

            public String getExtension() {
                return extension;
            }

            public Object getFileFullPhiscalPath() {
                return fileFullPhiscalPath;
            }

            public String getFileFullURL() {
                return fileFullURL;
            }

            public String getFileName() {
                return fileName;
            }

            public void setByteStream(String byteStream) {
                this.byteStream = byteStream;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public void setFileFullPhiscalPath(String fileFullPhiscalPath) {
                this.fileFullPhiscalPath = fileFullPhiscalPath;
            }

            public void setFileFullURL(String fileFullURL) {
                this.fileFullURL = fileFullURL;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
