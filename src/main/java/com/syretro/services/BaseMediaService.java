/*
 * Base class for a media playback service driven by intent actions, such as those fired from
 * notification buttons. onStartCommand maps each known action string to a code, then calls the
 * matching abstract hook: start foreground, stop, previous, play or next. Stop also takes the
 * service out of the foreground, removes its notification and stops the service. Subclasses supply
 * the playback behaviour; binding returns no binder, and the service asks not to be recreated
 * after being killed.
 */
package com.syretro.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import unnamed.AppUtils;

public abstract class BaseMediaService extends Service {
    public static String logTag = BaseMediaService.class.getSimpleName();
    public abstract void onForegroundStart();
    public abstract void onForegroundStop();
    public abstract void play();
    public abstract void playNext();
    public abstract void playPrevious();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            String action = intent.getAction();
            // An unknown action leaves the code at -1, which matches no case below, so the intent
            // is ignored.
            int ACTION_TYPE = -1;
            switch (action) {
                case "com.syretro.foregroundservice.action.startforeground": ACTION_TYPE = 0; break;
                case "com.syretro.foregroundservice.action.stopforeground": ACTION_TYPE = 1; break;
                case "com.syretro.foregroundservice.action.delete": ACTION_TYPE = 2; break;
                case "com.syretro.foregroundservice.action.prev": ACTION_TYPE = 3; break;
                case "com.syretro.foregroundservice.action.play": ACTION_TYPE = 4; break;
                case "com.syretro.foregroundservice.action.next": ACTION_TYPE = 5; break;
            }

            switch (ACTION_TYPE) {
                case 0:
                    AppUtils.logDebug(logTag, "START_FOREGROUND_ACTION");
                    onForegroundStart();
                    break;
                case 1:
                // Stop and delete share one path: onForegroundStop runs first so the subclass can
                // halt playback, then stopForeground(true) removes the notification and stopSelf
                // ends the service.
                case 2:
                    AppUtils.logDebug(logTag, "SLIDE_ACTION/STOP_FOREGROUND");
                    onForegroundStop();
                    stopForeground(true);
                    stopSelf();
                    break;
                case 3:
                    AppUtils.logDebug(logTag, "PREV_ACTION");
                    playPrevious();
                    break;
                case 4:
                    AppUtils.logDebug(logTag, "PLAY_ACTION");
                    play();
                    break;
                case 5:
                    AppUtils.logDebug(logTag, "NEXT_ACTION");
                    playNext();
                    break;
            }


        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // unless new start intents are pending.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {

        // No binder is returned, so the service can only be started, not bound.
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.d(logTag, "onTaskRemoved");
    }
}
