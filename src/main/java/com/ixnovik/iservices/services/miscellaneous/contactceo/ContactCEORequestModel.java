/*
 * Holds the fields of a contact-the-CEO submission and converts between them and JSON with Gson.
 * The presenter fills one through its setters and serializes it, and each class also offers
 * objectFromData to parse JSON back into an instance. Gson maps public field names straight to
 * JSON keys, so the mixed casing of CategoryID, LanguageID and WebID is exactly what appears on
 * the wire.
 */
package com.ixnovik.iservices.services.miscellaneous.contactceo;

import com.google.gson.Gson;

import java.util.List;

/**
 * A default Gson leaves null fields out when serializing, so any field never set is absent from
 * the JSON. For example, category is omitted when only setCategoryID is called.
 */
public class ContactCEORequestModel {

    public String category;
    public String shareContactInfo;
    public String subject;
    public String CategoryID;
    public String LanguageID;
    public String WebID;
    public List<AttachmentsEntity> attachments;

    public static ContactCEORequestModel objectFromData(String str) {

        return new Gson().fromJson(str, ContactCEORequestModel.class);
    }

    public List<AttachmentsEntity> getAttachments() {
        return attachments;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryID() {
        return CategoryID;
    }

    public String getLanguageID() {
        return LanguageID;
    }

    public String getShareContactInfo() {
        return shareContactInfo;
    }

    public String getSubject() {
        return subject;
    }

    public String getWebID() {
        return WebID;
    }

    public void setAttachments(List<AttachmentsEntity> attachments) {
        this.attachments = attachments;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryID(String CategoryID) {
        this.CategoryID = CategoryID;
    }

    public void setLanguageID(String LanguageID) {
        this.LanguageID = LanguageID;
    }

    public void setShareContactInfo(String shareContactInfo) {
        this.shareContactInfo = shareContactInfo;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setWebID(String WebID) {
        this.WebID = WebID;
    }

    /**
     * One attached image: byteStream carries the image data as text and extension the file suffix,
     * serialized under those two key names.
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
