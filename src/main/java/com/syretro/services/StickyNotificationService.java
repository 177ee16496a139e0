/*
 * Shows a simple foreground notification whose tap opens the home screen. The start action builds
 * it from the "nt" and "nm" extras, and its content intent sends the stop action back here. The
 * stop action opens HomeActivity on screen 12 and leaves the foreground, removing the
 * notification.
 */
package com.syretro.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;

import com.syretro.app.R;
import com.syretro.ui.activities.HomeActivity;

import unnamed.LogMessageBuilder;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

public class StickyNotificationService extends Service {

    public String contentTitle, notificationName;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            switch (action) {
                case "com.syretro.foregroundservice.action.startforeground":
                    contentTitle = intent.getStringExtra("nt");
                    // A null "nt" falls back to the app name. The "nm" text may stay null.
                    contentTitle = contentTitle == null ? getString(R.string.app_name) : contentTitle;
                    notificationName = intent.getStringExtra("nm");
                    // Despite its name, this intent carries the stop action, so tapping the
                    // notification runs the second case below.
                    Intent previousIntent = new Intent(this, StickyNotificationService.class);
                    previousIntent.setAction("com.syretro.foregroundservice.action.stopforeground");

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "channel_vokal_main");
                    mBuilder.setSmallIcon(R.drawable.ok_mono);
                    mBuilder.setContentTitle(contentTitle);
                    mBuilder.setContentText(notificationName);
                    mBuilder.setAutoCancel(false);
                    mBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                    mBuilder.setSound(Uri.parse(LogMessageBuilder.start("android.resource://").append(getPackageName()).append("/").append(R.raw.notification).toString()));
                    // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier matching
                    // PendingIntent on each start.
                    mBuilder.setContentIntent(PendingIntent.getService(this, 0,
                            previousIntent, PendingIntent.FLAG_CANCEL_CURRENT));
                    // Id 1222 keeps this notification apart from the 1221 one in
                    // NotificationMediaService. The "channel_vokal_main" channel is not created
                    // here, while NotificationMediaService creates it in updateNotification.
                    startForeground(1222, mBuilder.build());
                    break;

                case "com.syretro.foregroundservice.action.stopforeground":
                    Intent intent1 = new Intent(this, HomeActivity.class);
                    intent1.putExtra("INTENT_PARAM_OPEN_SCREEN", 12);
                    // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP
                    // brings an existing HomeActivity to the top.
                    intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    // The notification is removed, but the service itself is not stopped here.
                    stopForeground(true);
                    break;
            }
        }
        // The system will not recreate this service on its own after killing it.
        return START_NOT_STICKY;
    }
}
