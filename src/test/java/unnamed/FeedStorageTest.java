/*
 * Robolectric tests of FeedStorage against the Room database. The first test saves the
 * notifications panel parsed from server JSON, marks one notification read and clears them all.
 * The second inserts feed rows keyed by content id and feed type only when absent, then reads and
 * deletes them. Storage calls run through onDisk, and results are checked by onDisk reads or by
 * awaiting a LiveData query until it shows the expected list; tearDown closes the database after
 * each test.
 */
package unnamed;

import static com.syretro.data.db.DbTestSupport.await;
import static com.syretro.data.db.DbTestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.qualafen.core.pojo.responses.NotificationPanelResponse;
import com.syretro.data.db.AppDatabase;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.NotificationHistory;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedStorageTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Closes the database that db() opens through RoomDatabaseCreator, after every test.
        DbTestSupport.closeDatabase();
    }

    private AppDatabase db() {
        return RoomDatabaseCreator.getInstance(context).getDatabase();
    }

    /**
     * The notifications panel as the server sends it is stored (a null status reads unread), a
     * TOPIC_SPAM_OWNER notification deletes its question locally, marking one read reaches the
     * observed list, and clearing empties it.
     */
    @Test
    public void notificationsAreStoredMarkedReadAndCleared() throws Exception {
        // WorkManager is set up before the notification calls; the feed-row test below runs
        // without it.
        WorkTestSupport.ensureWorkManager(context);
        // The question named by the TOPIC_SPAM_OWNER notification is stored first, so its removal
        // by the save can be seen.
        Topic spam = new Topic();
        spam.setTopicId("q-spam");
        onDisk(() -> QuestionTopicDbHelper.insertTopic(context, spam));
        // n1 carries no status and n2 carries status true; the test expects them stored as 0 and
        // 1.
        NotificationPanelResponse panel = new Gson().fromJson("{\"notifications\":["
                + "{\"notify_id\":\"n1\",\"type\":\"ANSWER\",\"title\":\"New answer\",\"topic_id\":\"t1\"},"
                + "{\"notify_id\":\"n2\",\"type\":\"TOPIC_SPAM_OWNER\",\"status\":true,\"topic_id\":\"q-spam\"}]}",
                NotificationPanelResponse.class);
        // The query is taken before the save, so await sees the list change as the rows arrive.
        LiveData<List<NotificationHistory>> live = db().notificationsDao().getNotificationsWithLimit(10);

        onDisk(() -> FeedStorage.saveNotifications(context, panel));
        await(live, list -> list.size() == 2);
        NotificationHistory n1 = onDisk(() -> db().notificationsDao().getNotification("n1"));
        assertEquals("New answer", n1.getVokeTitle());
        assertEquals(0, n1.getStatus());
        assertEquals(1, onDisk(() -> db().notificationsDao().getNotification("n2")).getStatus());
        // Saving n2 deleted topic q-spam from the local database.
        assertNull(onDisk(() -> QuestionTopicDbHelper.loadTopic(context, "q-spam")));

        onDisk(() -> FeedStorage.updateNotificationStatus(context, "n1", 1));
        // Both rows now read 1, n1 from this update and n2 from the JSON; checking both keeps the
        // test independent of the list's order.
        await(live, list -> list.get(0).getStatus() == 1 && list.get(1).getStatus() == 1);

        onDisk(() -> FeedStorage.deleteAllNotifications(context));
        // deleteAllNotifications removes every row, so the observed list ends empty.
        await(live, List::isEmpty);
    }

    /** A feed row written before an upload is kept as it is when the same content comes again. */
    @Test
    public void insertFeedItemIfAbsentKeepsTheExistingRow() throws Exception {
        onDisk(() -> {
            // Three inserts for content c1: the second repeats the home key with index 0, and the
            // third uses the explore feed type.
            FeedStorage.insertFeedItemIfAbsent(context, FeedStorage.buildFeed(context, "c1", 5, "home"));
            FeedStorage.insertFeedItemIfAbsent(context, FeedStorage.buildFeed(context, "c1", 0, "home"));
            FeedStorage.insertFeedItemIfAbsent(context, FeedStorage.buildFeed(context, "c1", 7, "explore"));
        });
        // The second home insert was ignored, so the first row's index 5 stands.
        assertEquals(5, onDisk(() -> FeedStorage.getFeedItem(context, "c1", "home")).getContentIndex());
        assertNotNull(onDisk(() -> FeedStorage.getFeedItem(context, "c1", "explore")));

        // Deleting by content id and feed type removes only the home row; the explore row with
        // index 7 remains.
        onDisk(() -> FeedStorage.deleteFeedItem(context, "c1", "home"));
        assertNull(onDisk(() -> FeedStorage.getFeedItem(context, "c1", "home")));
        Feed other = onDisk(() -> FeedStorage.getFeedItem(context, "c1", "explore"));
        assertEquals(7, other.getContentIndex());
    }
}
