/*
 * Carries the two string fields that updateReadStatus in FragmentNotificationDetails fills and
 * that Gson serializes into the read-status request body, using the field names as keys.
 */
package com.ixnovik.iservices.services.notifications;

public class UpdateStatusRequestModel {
    public String NotificationID;
    public String isRead;

    public String getIsRead() {
        return this.isRead;
    }

    public String getNotificationID() {
        return this.NotificationID;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setNotificationID(String notificationID) {
        this.NotificationID = notificationID;
    }
}
