/*
 * These tests cover how Home reacts to what reaches it from outside: deep links, the open-screen
 * extra of a notification, a pushed reset, and a push received while Home is open. `setUp` signs a
 * user in and marks onboarding done, so Home starts as it would for a returning user. Pushes are
 * delivered by building `FCMListener` and calling `onMessageReceived` directly. The effects are
 * read from started activities, dialogs, notifications, preferences and the stub store.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.qualafen.onboarding.Otp.OTPActivity;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.data.db.SharedPrefs;
import com.syretro.fcm.FCMListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Home as links, notifications and a forced logout reach it. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityRoutingTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000401", "Dev", "dev");
        // With onboarding marked as done, Home's start is not diverted to interest selection.
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** A deep link and a notification's open-screen extra each open their screen. */
    @Test
    public void aLinkOrANotificationOpensItsScreen() {
        // A view intent with a link is handed to Home, which must start the language screen; the
        // launch-mode extra defaults to 0 when it is missing, so the assertion fails rather than
        // throws.
        Intent language = AppTestSupport.openedByHome(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/language")),
                LanguageSelectionActivity.class);
        assertEquals(LanguageSelectionActivity.LAUNCH_MODE_SETTINGS, language.getIntExtra("LANGUAGE_LAUNCH_MODE", 0));

        // An open-screen extra of 3 must make Home start the settings screen.
        AppTestSupport.openedByHome(new Intent().putExtra("INTENT_PARAM_OPEN_SCREEN", 3), SettingsActivity.class);
    }

    /**
     * The server's reset, pushed while Home is not open, signs the user out when the app
     * next starts and sends them to sign in again.
     */
    @Test
    public void aForcedResetSignsTheUserOutAndReopensSignIn() throws Exception {
        // The payload uses the keys the listener reads; the test passes them as they stand.
        Map<String, String> data = new HashMap<>();
        data.put("wzrk_pn", "true");
        data.put("notification_type", "NOTIFICATION_TYPE_UPDATE_MIGRATION_VAL");
        data.put("migration_val", "9");
        Robolectric.buildService(FCMListener.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // Idling runs the main-thread work the listener posted before the app is restarted.
        shadowOf(Looper.getMainLooper()).idle();
        // the process ends, and its event channels with it; the app starts again
        LiveDataEventBus.channels.clear();
        ((SyreTroApplication) RuntimeEnvironment.getApplication()).onCreate();

        // Old dialogs are cleared, so the latest dialog can only be one that Home's start shows.
        ShadowDialog.reset();
        HomeActivity home = AppTestSupport.buildActivity(HomeActivity.class).setup().get();
        AppTestSupport.until("the reset dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Each call takes one started intent off the queue, and the loop ends when none is left;
        // the next intent read, after the button click, is then the one the click starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // screens and services Home opened on its own start
        }

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(home.getString(R.string.app_reset_message), shadowOf(dialog).getMessage().toString());
        // The sign-out has already happened before the dialog is answered: the login flag is off
        // and the token is cleared.
        assertFalse(SharedPrefs.getBooleanParam("LOGIN_COMPLETE", false));
        assertEquals("", SharedPrefs.getParam("token"));
        // The positive button finishes Home and starts the sign-in screen, which is read from the
        // application's shadow.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        Intent signIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OTPActivity.class.getName(), signIn.getComponent().getClassName());
    }

    /**
     * A push received while Home is open shows on its bell, which opening the panel clears;
     * tapped, it is logged with its type and its broadcast's click.
     */
    @Test
    public void aPushOpenedOnHomeIsLoggedAndItsBroadcastClickRecorded() throws Exception {
        // Home is built before the push arrives, so the push is received while it is open.
        ActivityController<HomeActivity> controller = AppTestSupport.buildActivity(HomeActivity.class).setup();
        Map<String, String> data = new HashMap<>();
        data.put("type", "FOLLOW_NOTIFY");
        data.put("ok_type", "FOLLOW_NOTIFY");
        data.put("heading", "New follower");
        data.put("msg", "Asha started following you");
        // The server records this broadcast id as opened by the user once the push is tapped.
        data.put("bt_id", "bt-41");
        data.put("timestamp", "2026-12-14T10:00:00Z");
        Robolectric.buildService(FCMListener.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        Intent tapped = null;
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The content intent kept is that of the last posted notification that is not a group
        // summary; if there is none, `tapped` stays null.
        for (Notification posted : shadowOf(notifications).getAllNotifications()) {
            if ((posted.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                tapped = shadowOf(posted.contentIntent).getSavedIntent();
            }
        }
        // The bell shows a count of "1" for the one push; opening the panel must hide the counter.
        AppTestSupport.awaitTexts(controller.get().findViewById(R.id.fl_notifications), "1");
        controller.get().findViewById(R.id.fl_notifications).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, controller.get().findViewById(R.id.unread_notification_counter).getVisibility());

        // The tapped notification's intent goes to the running Home as a new intent, as it would
        // when Home is already open.
        controller.newIntent(tapped);

        // Logging the notice and recording the broadcast click are separate server calls, so the
        // test waits until both are seen.
        AppTestSupport.until("logged and recorded", () -> !store.noticeLogs(me).isEmpty()
                && store.broadcastOpenedBy("bt-41").contains(me.id));
        assertEquals("FOLLOW_NOTIFY", store.noticeLogs(me).get(0).type);
        // The logged date is the push's timestamp as sent, not a time taken on the device.
        assertEquals("2026-12-14T10:00:00Z", store.noticeLogs(me).get(0).date);
    }
}
