/*
 * Holds the body of a case submission, which ReportCasesPresenter fills and turns into JSON with
 * Gson. The field names become the JSON keys as written, so renaming a field changes what is sent
 * to the server.
 */
package com.ixnovik.iservices.services.miscellaneous.reportcasescomplaints;

import java.util.List;

public class ReportCasesRequestModel {

    public String case_type_c;
    public String category_c;
    public String description;
    public List<AttachmentsBean> attachments;

    public String getCase_type_c() {
        return case_type_c;
    }

    public void setCase_type_c(String case_type_c) {
        this.case_type_c = case_type_c;
    }

    public String getCategory_c() {
        return category_c;
    }

    public void setCategory_c(String category_c) {
        this.category_c = category_c;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    /**
     * Describes one attached file. The presenter sets only byteStream, which carries the base64
     * image data, and extension, which is fixed to ".png". The other fields stay null, and Gson's
     * default settings leave them out of the JSON.
     */
    public static class AttachmentsBean {

        public String fileName;
        public String fileFullPhiscalPath;
        public String fileFullURL;
        public String byteStream;
        public String extension;
        public String fileURL;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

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

        public String getByteStream() {
            return byteStream;
        }

        public void setByteStream(String byteStream) {
            this.byteStream = byteStream;
        }

        public String getExtension() {
            return extension;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }

        public String getFileURL() {
            return fileURL;
        }

        public void setFileURL(String fileURL) {
            this.fileURL = fileURL;
        }
    }
}
