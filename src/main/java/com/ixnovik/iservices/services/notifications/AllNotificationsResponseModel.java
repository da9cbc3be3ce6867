/*
 * Holds the reply to the all-notifications request: a status, status messages in English, Arabic
 * and Urdu, an error code, and a result with read counts and the notification list.
 * FirebaseNotificationListener drops a reply whose status is null. It copies result.notifications
 * only to log their number, and sets the app's notification count from result.tCount.unread for
 * the launcher badge. Each class is a plain holder with public fields, so code may read them
 * directly as well as through getters and setters that add no checks.
 */
package com.ixnovik.iservices.services.notifications;

import java.util.List;

public class AllNotificationsResponseModel {

    /**
     * A null status makes the listener drop the whole reply.
     */
    public String status;
    public String statusMessageEn;
    public String statusMessageAr;
    public String statusMessageUr;
    /**
     * Defaults to 0 when never set.
     */
    public int errorCode;
    /**
     * Read by the listener once status is non-null; both the counts and the list come from here.
     */
    public ResultBean result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessageEn() {
        return statusMessageEn;
    }

    public void setStatusMessageEn(String statusMessageEn) {
        this.statusMessageEn = statusMessageEn;
    }

    public String getStatusMessageAr() {
        return statusMessageAr;
    }

    public void setStatusMessageAr(String statusMessageAr) {
        this.statusMessageAr = statusMessageAr;
    }

    public String getStatusMessageUr() {
        return statusMessageUr;
    }

    public void setStatusMessageUr(String statusMessageUr) {
        this.statusMessageUr = statusMessageUr;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Only unread is used by the listener: it becomes MyApp.notifCount, and 0 removes the
         * badge. Example: unread 3 puts 3 on the launcher icon.
         */
        public TCountBean tCount;
        /**
         * Copied whole by the listener only to log its size.
         */
        public List<NotificationsBean> notifications;

        public TCountBean getTCount() {
            return tCount;
        }

        public void setTCount(TCountBean tCount) {
            this.tCount = tCount;
        }

        public List<NotificationsBean> getNotifications() {
            return notifications;
        }

        public void setNotifications(List<NotificationsBean> notifications) {
            this.notifications = notifications;
        }

        /**
         * Counts of notifications; nothing here keeps total equal to read plus unread.
         */
        public static class TCountBean {

            public int total;
            public int read;
            public int unread;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getRead() {
                return read;
            }

            public void setRead(int read) {
                this.read = read;
            }

            public int getUnread() {
                return unread;
            }

            public void setUnread(int unread) {
                this.unread = unread;
            }
        }

        /**
         * One notification as received; no field is checked or derived in this class.
         */
        public static class NotificationsBean {

            public int id;
            public String title;
            public String message;
            /**
             * Exposed as isIsRead, since the getter adds "is" to a name that already has it;
             * isSent follows the same pattern.
             */
            public boolean isRead;
            public String readSource;
            /**
             * sentDate, readDate, scheduledDate and createdDate are kept as strings, with no
             * parsing in this class.
             */
            public String sentDate;
            public String readDate;
            public boolean isSent;
            public String scheduledDate;
            public String createdDate;
            /**
             * Null until set; the getter returns the list as it was set.
             */
            public List<AttachmentsBean> attachments;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public boolean isIsRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public String getReadSource() {
                return readSource;
            }

            public void setReadSource(String readSource) {
                this.readSource = readSource;
            }

            public String getSentDate() {
                return sentDate;
            }

            public void setSentDate(String sentDate) {
                this.sentDate = sentDate;
            }

            public String getReadDate() {
                return readDate;
            }

            public void setReadDate(String readDate) {
                this.readDate = readDate;
            }

            public boolean isIsSent() {
                return isSent;
            }

            public void setIsSent(boolean isSent) {
                this.isSent = isSent;
            }

            public String getScheduledDate() {
                return scheduledDate;
            }

            public void setScheduledDate(String scheduledDate) {
                this.scheduledDate = scheduledDate;
            }

            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public List<AttachmentsBean> getAttachments() {
                return attachments;
            }

            public void setAttachments(List<AttachmentsBean> attachments) {
                this.attachments = attachments;
            }

            /**
             * Describes one attached file by name, paths and URLs, and optionally its content as a
             * string with an extension.
             */
            public static class AttachmentsBean {

                public String fileName;
                public String fileFullPhiscalPath;
                public String fileFullURL;
                public String fileURL;
                /**
                 * Holds file content as text; nothing in this class decodes it.
                 */
                public String byteStream;
                public String extension;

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

                public String getFileURL() {
                    return fileURL;
                }

                public void setFileURL(String fileURL) {
                    this.fileURL = fileURL;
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
            }
        }
    }
}
