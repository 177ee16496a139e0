/*
 * Deletes the stored notification records returned by the DAO's getAllNotifications; the intent's
 * contents are ignored. The list is read first and passed back for deletion, so an empty table
 * leads to no delete call.
 */
package com.syretro.services;

import android.app.IntentService;
import android.content.Intent;

import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.FCMNotificationEntity;

import java.util.List;

import unnamed.AppUtils;

public class FCMNotificationsClearanceService extends IntentService {
    public static final String logTag = FCMNotificationsClearanceService.class.getSimpleName();


    public FCMNotificationsClearanceService() {
        // The log tag doubles as the name of the IntentService worker thread.
        super(logTag);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        List<FCMNotificationEntity> fcmNotificationsList =
                RoomDatabaseCreator.getInstance(this).getDatabase().fcmNotificationsDao().getAllNotifications();
        if(fcmNotificationsList!=null && fcmNotificationsList.size()>0){
            AppUtils.logInfo(logTag, "Deleting FCM Notifications: "+fcmNotificationsList.size());
            RoomDatabaseCreator.getInstance(this).getDatabase().fcmNotificationsDao().deleteNotifications(fcmNotificationsList);
        }
    }
}
