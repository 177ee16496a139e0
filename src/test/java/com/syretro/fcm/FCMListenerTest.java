/*
 * Feeds FCM data messages straight into FCMListener.onMessageReceived and checks what each message
 * type does. A follow push posts a notification that opens HomeActivity. An API-headers push
 * rewrites the stored session and posts nothing. A sticky live push starts
 * StickyNotificationService, whose foreground notification the test then builds and inspects.
 * Preferences are loaded before the listener service is created, and posted notifications are read
 * from Robolectric's shadow NotificationManager.
 */
package com.syretro.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.syretro.data.db.SharedPrefs;
import com.syretro.services.StickyNotificationService;
import com.syretro.ui.activities.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class FCMListenerTest {

    private Application app;
    private FCMListener listener;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Preferences are loaded before the listener service is built and before the tests write
        // to them.
        SharedPrefs.loadAppPrefs(app);
        listener = Robolectric.buildService(FCMListener.class).create().get();
    }

    /**
     * The sender id only satisfies RemoteMessage.Builder; the listener is given just the data map.
     */
    private static RemoteMessage message(Map<String, String> data) {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build();
    }

    private List<Notification> posted() {
        // Returns every notification posted in this test's application, group summaries included.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void aNewFollowerPushPostsANotificationThatOpensHome() {
        Map<String, String> data = new HashMap<>();
        data.put("type", "FOLLOW_NOTIFY");
        data.put("heading", "New follower");
        data.put("msg", "Asha started following you");
        data.put("handle", "asha");
        data.put("user_id", "u-asha");

        listener.onMessageReceived(message(data));

        // the message itself, beside the group summary that Nougat and later show
        Notification notification = null;
        for (Notification posted : posted()) {
            // A clear FLAG_GROUP_SUMMARY bit marks a regular notification. The assertEquals(null,
            // ...) inside the loop fails the test if a second regular notification turns up.
            if ((posted.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                assertEquals(null, notification);
                notification = posted;
            }
        }
        assertNotNull(notification);
        assertEquals("New follower", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The check uses contains rather than equals, so extra text around the message still
        // passes.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("Asha started following you"));
        assertNotNull(notification.contentIntent);
        // getSavedIntent returns the Intent the PendingIntent was built from, so the target
        // activity and its extras can be checked without firing it.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("FOLLOW_NOTIFY", opens.getStringExtra("INTENT_PARAM_NOTIFICATION_TYPE"));
    }

    @Test
    public void anApiHeadersPushStoresTheNewSessionWithoutNotifying() {
        // Old values are set first, so the assertions below prove they were overwritten and not
        // just set.
        SharedPrefs.setParamSync("MY_UID", "old-user");
        SharedPrefs.setParamSync("token", "old-token");
        Map<String, String> data = new HashMap<>();
        data.put("type", "UPDATE_API_HEADERS_NOTIFY");
        data.put("user_id", "new-user");
        data.put("token", "new-token");
        // migration_ver arrives as a string and is expected back under MIGRATION_VAL.
        data.put("migration_ver", "7");

        listener.onMessageReceived(message(data));

        assertEquals("new-user", SharedPrefs.getParam("MY_UID"));
        assertEquals("new-token", SharedPrefs.getParam("token"));
        assertEquals("7", SharedPrefs.getParam("MIGRATION_VAL"));
        // An empty list shows that this message type posts no notification.
        assertTrue(posted().isEmpty());
    }

    @Test
    public void aStickyLivePushShowsItsDecodedTitle() {
        // Login is marked complete before the message arrives, so the sticky path is exercised for
        // a logged-in user.
        SharedPrefs.setBooleanParamSync("LOGIN_COMPLETE", true);
        Map<String, String> data = new HashMap<>();
        data.put("wzrk_pn", "true");
        data.put("notification_type", "LIVE_NOTIFY");
        data.put("STICKY", "true");
        // The title is URL-encoded in the payload; the expected title "Live now" shows that %20 is
        // decoded to a space before display.
        data.put("nt", "Live%20now");
        data.put("nm", "Asha is answering live");

        listener.onMessageReceived(message(data));

        // The listener only starts the service. The test builds the service from that same Intent
        // and calls onStartCommand with flags 0 and startId 1 to get its foreground notification.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StickyNotificationService.class.getName(), started.getComponent().getClassName());
        ServiceController<StickyNotificationService> service =
                Robolectric.buildService(StickyNotificationService.class, started).create().startCommand(0, 1);
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Live now", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Asha is answering live", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
