/*
 * Declares the notification history storage calls: batch insert and delete, a single update, a
 * lookup by id, a full synchronous read, clear-all, and a limit-bounded LiveData list.
 */
package com.syretro.data.dao;

import androidx.lifecycle.LiveData;

import com.syretro.data.entities.NotificationHistory;

import java.util.List;

public interface NotificationsDao {
    void insertNotifications(List<NotificationHistory> history);

    void deleteNotifications(List<NotificationHistory> historyList);

    List<NotificationHistory> getAllNotificationsSync();

    NotificationHistory getNotification(String notificationId);


    void deleteAll();


    LiveData<List<NotificationHistory>> getNotificationsWithLimit(int limit);

    void updateNotification(NotificationHistory history);

}
