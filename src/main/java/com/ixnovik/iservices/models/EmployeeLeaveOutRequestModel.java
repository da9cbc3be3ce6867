/*
 * Request body for a leave-out on one date: the date, start and end times, a type ID, a reason,
 * and a list of file attachments. The date and times are plain strings that are never parsed, so
 * nothing here checks that the end follows the start. Each attachment pairs file content held as a
 * string with its extension.
 */
package com.ixnovik.iservices.models;

import java.util.List;

public class EmployeeLeaveOutRequestModel {

    public String endtime;
    public String leaveDate;
    public String leaveOutTypeID;
    public String reasonforleave;
    public String starttime;
    /**
     * May be null or empty. setAttachments stores the caller's list by reference, so later changes
     * made by the caller show up here.
     */
    public List<AttachmentsBean> attachments;

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getLeaveOutTypeID() {
        return leaveOutTypeID;
    }

    public String getReasonforleave() {
        return reasonforleave;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public void setLeaveOutTypeID(String leaveOutTypeID) {
        this.leaveOutTypeID = leaveOutTypeID;
    }

    public void setReasonforleave(String reasonforleave) {
        this.reasonforleave = reasonforleave;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    /**
     * Static nested; holds the content as a String field together with the file extension, with no
     * check that the two match.
     */
    public static class AttachmentsBean {

        public String byteStream;
        public String extension;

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
