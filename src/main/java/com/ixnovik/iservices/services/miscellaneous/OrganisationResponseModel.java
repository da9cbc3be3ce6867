/*
 * Holds a parsed server reply made of a status, a status message in three languages and a list of
 * file entries, each with a name, extension, URL, stream and path. Instances come from
 * objectFromData, where Gson fills the public fields by matching JSON keys to field names. The
 * accessors only read and write those fields. The setters for the messages are the only place
 * where a null message becomes an empty string.
 */
package com.ixnovik.iservices.services.miscellaneous;

import com.google.gson.Gson;

import java.util.List;

public class OrganisationResponseModel {

    public String status;
    public String statusMessageAr;
    public String statusMessageEn;
    public String statusMessageUr;
    public List<ResultEntity> result;

    /**
     * Gson writes the fields directly and does not call the setters. A missing or empty input
     * string gives null rather than an object, and malformed JSON makes Gson throw.
     */
    public static OrganisationResponseModel objectFromData(String str) {

        return new Gson().fromJson(str, OrganisationResponseModel.class);
    }

    public List<ResultEntity> getResult() {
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

    public void setResult(List<ResultEntity> result) {
        this.result = result;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * A null argument is stored as "" so that callers can use the message without a null check.
     * Objects built by objectFromData skip this step, so their messages can still be null.
     */
    public void setStatusMessageAr(String statusMessageAr) {
        if (statusMessageAr == null)
            statusMessageAr = "";
        this.statusMessageAr = statusMessageAr;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        if (statusMessageEn == null)
            statusMessageEn = "";
        this.statusMessageEn = statusMessageEn;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        if (statusMessageUr == null)
            statusMessageUr = "";
        this.statusMessageUr = statusMessageUr;
    }

    /**
     * One file entry in the result list, parsed with the same field-name matching as the outer
     * reply.
     */
    public static class ResultEntity {

        /**
         * byteStream and fileFullPhiscalPath are typed Object, so Gson stores whatever JSON it
         * finds there. That is null, a String, a Double, a map or a list, and a reader has to cast
         * them according to the shape that actually arrived.
         */
        public Object byteStream;
        public String extension;
        public Object fileFullPhiscalPath;
        public String fileFullURL;
        public String fileName;

        public static ResultEntity objectFromData(String str) {

            return new Gson().fromJson(str, ResultEntity.class);
        }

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

        public void setByteStream(Object byteStream) {
            this.byteStream = byteStream;
        }

        public void setExtension(String extension) {
            this.extension = extension;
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
    }
}
