/*
 * Gson-mapped shape of the memo list reply: a status, three localized status messages, and a list
 * of memos. Each memo carries an id, Arabic and English subjects and titles, validity dates as
 * strings, and its attachments. FragmentMemos requires the status to be exactly "SUCCESS" before
 * passing the list to its grid adapter. Attachment lists reach MemoAdapter, which reads only
 * fileFullURL. The message setters map null to an empty string, but Gson fills fields directly and
 * skips them.
 */
package com.ixnovik.iservices.services.driverreports.memos;

import com.google.gson.Gson;

import java.util.List;

public class MemoResponseModel {
    public static MemoResponseModel objectFromData(String str) {
        return new Gson().fromJson(str, MemoResponseModel.class);
    }

    /**
     * The memo fragment compares it with "SUCCESS" using equals, so a reply without a status makes
     * that call throw.
     */
    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;
    /**
     * A non-empty list goes to the grid adapter. An empty list triggers the "No data found."
     * alert.
     */
    public List<ResultEntity> result;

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

    public List<ResultEntity> getResult() {
        return result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        // Normalizes null to an empty string for values set through this method.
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

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    /**
     * One memo as shown in the grid.
     */
    public static class ResultEntity {
        public static ResultEntity objectFromData(String str) {
            return new Gson().fromJson(str, ResultEntity.class);
        }

        /**
         * A primitive int, so Gson leaves it at 0 when the JSON has no id.
         */
        public int id;
        public String subjectAr;
        public String subjectEn;
        public String titleAr;
        public String titleEn;
        /**
         * The validity dates are kept as raw strings. Nothing in this model parses or checks them.
         */
        public String validFromDate;
        public String validToDate;
        /**
         * Passed on to the detail pager, which treats a null list as zero pages.
         */
        public List<AttachmentsEntity> attachments;

        public int getId() {
            return id;
        }

        public String getSubjectAr() {
            return subjectAr;
        }

        public String getSubjectEn() {
            return subjectEn;
        }

        public String getTitleAr() {
            return titleAr;
        }

        public String getTitleEn() {
            return titleEn;
        }

        public String getValidFromDate() {
            return validFromDate;
        }

        public String getValidToDate() {
            return validToDate;
        }

        public List<AttachmentsEntity> getAttachments() {
            return attachments;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSubjectAr(String subjectAr) {
            this.subjectAr = subjectAr;
        }

        public void setSubjectEn(String subjectEn) {
            this.subjectEn = subjectEn;
        }

        public void setTitleAr(String titleAr) {
            this.titleAr = titleAr;
        }

        public void setTitleEn(String titleEn) {
            this.titleEn = titleEn;
        }

        public void setValidFromDate(String validFromDate) {
            this.validFromDate = validFromDate;
        }

        public void setValidToDate(String validToDate) {
            this.validToDate = validToDate;
        }

        public void setAttachments(List<AttachmentsEntity> attachments) {
            this.attachments = attachments;
        }

        /**
         * One memo attachment. The physical path and byte stream are typed Object, so Gson fills
         * them with its own generic types, such as a String for a JSON text value.
         */
        public static class AttachmentsEntity {
            public static AttachmentsEntity objectFromData(String str) {
                return new Gson().fromJson(str, AttachmentsEntity.class);
            }

            public Object fileFullPhiscalPath;
            public String fileFullURL;
            public String fileName;
            public String extension;
            public Object byteStream;

            public Object getFileFullPhiscalPath() {
                return fileFullPhiscalPath;
            }

            /**
             * MemoAdapter shows the fallback image when this is null or empty and loads it with
             * Picasso otherwise.
             */
            public String getFileFullURL() {
                return fileFullURL;
            }

            public String getFileName() {
                return fileName;
            }

            public String getExtension() {
                return extension;
            }

            public Object getByteStream() {
                return byteStream;
            }

            public void setFileFullPhiscalPath(Object fileFullPhiscalPath) {
                this.fileFullPhiscalPath = fileFullPhiscalPath;
            }

            public void setFileFullURL(String fileFullURL) {
                this.fileFullURL = fileFullURL;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setExtension(String extension) {
                this.extension = extension;
            }

            public void setByteStream(Object byteStream) {
                this.byteStream = byteStream;
            }
        }
    }
}
