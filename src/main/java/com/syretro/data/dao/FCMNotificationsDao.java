/*
 * Stores, removes and reads push-notification rows in table_notifications through Room; the list
 * reads collapse rows that share a message and sort newest first.
 */
package com.syretro.data.dao;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.syretro.data.entities.FCMNotificationEntity;

import java.util.List;

@Dao
public interface FCMNotificationsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertNotification(FCMNotificationEntity notification);

    @Delete
    void deleteNotification(FCMNotificationEntity notification);

    @Delete
    void deleteNotifications(@NonNull List<FCMNotificationEntity> users);

    @Query("DELETE FROM table_notifications")
    void deleteAll();

    /**
     * Returns null when no notification has this id.
     */
    @Query("SELECT * FROM table_notifications WHERE id = :id")
    FCMNotificationEntity getNotification(int id);

    @Query("select * from table_notifications WHERE id IN (:list) GROUP BY message order by notification_date DESC")
    List<FCMNotificationEntity> getChronologicalNotificationsByGroup(String list);

    /**
     * Returns one row per distinct message, newest notification_date first; SQLite takes each
     * group's other columns from one of its rows, not necessarily the latest.
     */
    @Query("select * from table_notifications GROUP BY message order by notification_date DESC")
    List<FCMNotificationEntity> getAllNotifications();


}
