/*
 * Request body for an incident report: a subject, an incident location, a share-contact flag as
 * text and a list of attachments. ServiceRequestPresenter fills it and turns it into JSON with
 * Gson. objectFromData does the reverse by matching field names.
 */
package com.ixnovik.iservices.services.miscellaneous.aman;

import com.google.gson.Gson;

import java.util.List;

public class AmanRequestModel {

    public String subject;
    public String incidentLocation;
    /**
     * The presenter never sets this field. Gson's default writer leaves out null fields, so the
     * key is absent from the sent JSON.
     */
    public String shareContactInfo;
    public List<AttachmentsEntity> attachments;

    public static AmanRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, AmanRequestModel.class);
    }

    public List<AttachmentsEntity> getAttachments() {
        return attachments;
    }

    public String getIncidentLocation() {
        return incidentLocation;
    }

    public String getShareContactInfo() {
        return shareContactInfo;
    }

    public String getSubject() {
        return subject;
    }

    public void setAttachments(List<AttachmentsEntity> attachments) {
        this.attachments = attachments;
    }

    public void setIncidentLocation(String incidentLocation) {
        this.incidentLocation = incidentLocation;
    }

    public void setShareContactInfo(String shareContactInfo) {
        this.shareContactInfo = shareContactInfo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * One attachment. byteStream holds the image as a Base64 string, which is "" when the user
     * picked nothing, and extension is a fixed label set by the presenter.
     */
    public static class AttachmentsEntity {

        public String byteStream;
        public String extension;

        public static AttachmentsEntity objectFromData(String str) {

            return new Gson().fromJson(str, AttachmentsEntity.class);
        }

        public String getByteStream() {
            return byteStream;
        }

        public String getExtension() {
            return extension;
        }

        public void setByteStream(String byteStream) {
            this.byteStream = byteStream;
        }

        public void setExtension(String extension) {
            this.extension = extension;
        }
    }
}
