/*
 * Request body for a leave application that Gson maps to and from JSON. Gson reads and writes
 * fields, not these accessors, so each key matches its field name exactly, including the
 * capitalised PaidInAdvance, Relation and SLCertificateTypIE. Attachments nest as a list of
 * extension and content-string pairs.
 */
package com.ixnovik.iservices.services.driverrequest;

import com.google.gson.Gson;

import java.util.List;

public class LeaveRequestModel {

    public String duration;
    public String endDate;
    public String leaveType;
    /**
     * Boxed Boolean, so it stays null when the key is absent and the getter can return null.
     */
    public Boolean PaidInAdvance;
    public String remark;
    public String Relation;
    public String SLCertificateTypIE;
    public String startDate;
    /**
     * Null when the JSON has no attachments key. It is not an empty list in that case.
     */
    public List<AttachmentsEntity> attachments;

    /**
     * Builds a new Gson on each call. Malformed JSON makes fromJson throw JsonSyntaxException.
     */
    public static LeaveRequestModel objectFromData(String str) {

        return new Gson().fromJson(str, LeaveRequestModel.class);
    }

    public List<AttachmentsEntity> getAttachments() {
        return attachments;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public Boolean getPaidInAdvance() {
        return PaidInAdvance;
    }

    public String getRelation() {
        return Relation;
    }

    public String getRemark() {
        return remark;
    }

    public String getSLCertificateTypIE() {
        return SLCertificateTypIE;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setAttachments(List<AttachmentsEntity> attachments) {
        this.attachments = attachments;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    /**
     * Writes the capitalised field, which is the key name serialised for this value.
     */
    public void setPaidInAdvance(Boolean paidInAdvance) {
        PaidInAdvance = paidInAdvance;
    }

    public void setRelation(String relation) {
        Relation = relation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSLCertificateTypIE(String SLCertificateTypIE) {
        this.SLCertificateTypIE = SLCertificateTypIE;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * One attached file, with its content held as a string next to its extension, so callers must
     * turn file bytes into text before calling setByteStream.
     */
    public static class AttachmentsEntity {

        public String extension;
        public String byteStream;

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
