/*
 * Mutable request body for submitting documents. It pairs a document type, given both as a name
 * and as a numeric ID, with a list of attachments, each described only by strings. The accessors
 * read and write the public fields directly.
 */
package com.ixnovik.iservices.services.miscellaneous.uploadRenewedDocuments;

import java.util.List;

public class SubmitExpiredDocsRequestModel {

    /**
     * attachments : [{"fileFullPhiscalPath":"string","fileFullURL":"string","extension":"string","fileName":"string","byteStream":"string","fileURL":"string"}]
     * documentType : string
     * documentTypeID : 0
     */

    public List<AttachmentsBean> attachments;
    /**
     * The document type is held twice: as a name here and as a numeric ID below.
     */
    public String documentType;
    /**
     * This defaults to 0 when the ID is never set.
     */
    public int documentTypeID;

    /**
     * Returns the stored list itself, so changes made through it alter this request.
     */
    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public int getDocumentTypeID() {
        return documentTypeID;
    }

    public void setDocumentTypeID(int documentTypeID) {
        this.documentTypeID = documentTypeID;
    }

    /**
     * Describes one attachment; all six fields are strings and stay null until they are set.
     */
    public static class AttachmentsBean {
        /**
         * fileFullPhiscalPath : string
         * fileFullURL : string
         * extension : string
         * fileName : string
         * byteStream : string
         * fileURL : string
         */

        public String fileFullPhiscalPath;
        public String fileFullURL;
        public String extension;
        public String fileName;
        public String byteStream;
        public String fileURL;

        public String getFileFullPhiscalPath() {
            return fileFullPhiscalPath;
        }

        public void setFileFullPhiscalPath(String fileFullPhiscalPath) {
            this.fileFullPhiscalPath = fileFullPhiscalPath;
        }

        public String getFileFullURL() {
            return fileFullURL;
        }

        public void setFileFullURL(String fileFullURL) {
            this.fileFullURL = fileFullURL;
        }

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getByteStream() {
            return byteStream;
        }

        public void setByteStream(String byteStream) {
            this.byteStream = byteStream;
        }

        public String getFileURL() {
            return fileURL;
        }

        public void setFileURL(String fileURL) {
            this.fileURL = fileURL;
        }
    }
}
