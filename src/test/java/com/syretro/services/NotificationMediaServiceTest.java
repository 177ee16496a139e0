/*
 * Checks the path from an unheard-answers push to the player notification. The test makes a
 * question with another user's voice answer and fetches it so the device holds the answer, then
 * sets a remote config default for sticky_notification_visibility. It hands FCMListener a push
 * whose data names the answer, checks that the service it started is NotificationMediaService, and
 * starts that service with the captured intent. It then advances the main looper in 100 ms steps
 * until the STICKY_NOTIFICATION notification is posted. Finally it checks the decoded title and
 * the answerer's name in the big content view.
 */
package com.syretro.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.fcm.FCMListener;
import com.syretro.media.FeedAudioPlayerManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationMediaServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        AppTestSupport.signIn(store, "9000001401", "Ravi", "ravi");
    }

    @After
    public void tearDown() {
        // Playback is cancelled before the app stops, so the player the service started does not
        // outlive the test.
        FeedAudioPlayerManager.cancelPlaying("test", true);
        AppTestSupport.stopApp();
    }

    /** The unheard-answers push plays its answer and shows it in the player notification. */
    @Test
    public void theUnheardAnswersPushShowsItsAnswer() throws Exception {
        // an answer the device holds from the question it was shown in
        Store.Question question = store.ask(store.newUser("9000001402"), "Tea or coffee?");
        Store.Answer answer = store.voiceAnswer(question, AppTestSupport.otherUser(store, "Asha", "asha"), 30);
        AppTestSupport.fetchAnswers(question);
        // the server's remote config shows the player notification (mode 1)
        Map<String, Object> config = new HashMap<>();
        config.put("sticky_notification_visibility", 1);
        // The value is set as a default, so it applies without a fetch as long as no fetched value
        // overrides it.
        FirebaseRemoteConfig.getInstance().setDefaults(config);

        Map<String, String> data = new HashMap<>();
        data.put("type", "UNHEARD_ANS_NOTIFICATION");
        // The heading is percent-encoded, and the title check below expects spaces, so the app
        // decodes it on the way to the notification.
        data.put("heading", "Answers%20you%20missed");
        data.put("content_id", answer.id);
        // Robolectric creates the listener service, and its onMessageReceived is called directly
        // with a RemoteMessage built from the data map.
        Robolectric.buildService(FCMListener.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build());
        // getNextStartedService only returns the intent the listener started, so the test has to
        // start the service itself.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(NotificationMediaService.class.getName(), started.getComponent().getClassName());
        // create followed by startCommand runs onCreate and then onStartCommand with the
        // listener's intent, flags 0 and start id 1.
        Robolectric.buildService(NotificationMediaService.class, started).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the player's clock runs on while it loads the audio
        AppTestSupport.until("the player notification", () -> {
            // Each poll moves the main looper's clock on by 100 ms, so the player's timed steps
            // posted there run while the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(manager).getNotification("STICKY_NOTIFICATION", 1221) != null;
        });
        Notification shown = shadowOf(manager).getNotification("STICKY_NOTIFICATION", 1221);
        assertEquals("Answers you missed", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // whose answer it plays
        TextView answerer = shown.bigContentView.apply(app, new FrameLayout(app)).findViewById(R.id.tvUserName);
        assertEquals("Asha", answerer.getText().toString());
    }
}
