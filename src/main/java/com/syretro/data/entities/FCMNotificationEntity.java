/*
 * Plain holder for one notification's ID, timestamp, title text and group, with a getter and
 * setter for each and no other logic.
 */
package com.syretro.data.entities;

public class FCMNotificationEntity{

    public int notificationId;
    /**
     * Stored as a 32-bit int; this class does no conversion on it.
     */
    public int notificationTimestamp;
    public String titleText;
    public String group;

    public String getGroup() {
        return group;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public int getNotificationTimestamp() {
        return notificationTimestamp;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setNotificationTimestamp(int notificationTimestamp) {
        this.notificationTimestamp = notificationTimestamp;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
