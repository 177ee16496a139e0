/*
 * Exercises QuestionTopicDbHelper against the app's Room database: a locally posted question
 * moving from its ref id to the server's id, a deleted question being removed from every table
 * that holds it, and bookmark pages fetched from the stub server being stored in order. Each
 * database step runs inside onDisk, which returns the block's value. The first two tests need only
 * the database, while the bookmarks test also starts the stub app and stops it in a finally block.
 */
package unnamed;

import static com.syretro.data.db.DbTestSupport.onDisk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syretro.AppTestSupport;
import com.syretro.data.db.AppDatabase;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.syretro.jobs.WorkTestSupport;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class QuestionTopicDbHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Each test reopens the database through RoomDatabaseCreator, so the one left open is
        // closed here.
        DbTestSupport.closeDatabase();
    }

    private AppDatabase db() {
        return RoomDatabaseCreator.getInstance(context).getDatabase();
    }

    /** A question stored the way QuestionUploadWork.saveQuestionTopic stores it, under its ref id. */
    private void storeLocalQuestion(String refId, String creator, String feedType, int index) {
        Topic topic = new Topic();
        topic.setTopicId(refId);
        topic.setRefId(refId);
        topic.setTopicTitle("Why is the sky blue?");
        topic.setCreatorOkId(creator);
        // The topic is stored under its ref id as the topic id, as a question that isn't yet
        // posted has no server id.
        QuestionTopicDbHelper.insertTopic(context, topic);
        TopicFeed feed = new TopicFeed();
        feed.setTopicId(refId);
        feed.setFeedType(feedType);
        feed.setIndex(index);
        QuestionTopicDbHelper.saveTopicFeed(context, feed);
    }

    /**
     * QuestionUploadWork.onQuestionPosted: the topic and its feed entry move from the ref id to the
     * server's topic id (updateTopicId(context, topicId, refId)); a new question then goes above
     * the lowest stored index (loadFeedIndex).
     */
    @Test
    public void postedQuestionMovesFromItsRefIdToTheServerId() throws Exception {
        onDisk(() -> {
            storeLocalQuestion("ref-1", "me", "me", 99);
            // The topic and its feed entry are moved by separate calls, so both are made here.
            QuestionTopicDbHelper.updateTopicId(context, "srv-9", "ref-1");
            db().topicsListDao().updateTopicFeedTopicIdWhereRefId("srv-9", "ref-1");
        });

        // The old id must find nothing, which shows the row was renamed rather than copied.
        assertNull(onDisk(() -> QuestionTopicDbHelper.loadTopic(context, "ref-1")));
        Topic moved = onDisk(() -> QuestionTopicDbHelper.loadTopic(context, "srv-9"));
        assertEquals("Why is the sky blue?", moved.getTopicTitle());
        // The ref id is kept on the moved topic.
        assertEquals("ref-1", moved.getRefId());
        assertNotNull(onDisk(() -> QuestionTopicDbHelper.loadTopicFeedByType(context, "srv-9", "me")));

        onDisk(() -> storeLocalQuestion("ref-2", "me", "me", 98));
        // After storing index 98 below the existing 99, the lowest stored index in feed "me" is
        // 98.
        assertEquals(98, (int) onDisk(() -> QuestionTopicDbHelper.loadFeedIndex(context, "me")));
        // A feed with no entries gives 0.
        assertEquals(0, (int) onDisk(() -> QuestionTopicDbHelper.loadFeedIndex(context, "nobody")));
    }

    /**
     * Deleting a question removes the topic, its feed entries in every feed and its QnA feed rows,
     * and lowers the asker's question count; other questions stay.
     */
    @Test
    public void deletedQuestionLeavesNoFeedEntriesAndLowersTheAskersCount() throws Exception {
        // WorkManager is set up before the delete runs.
        WorkTestSupport.ensureWorkManager(context);
        onDisk(() -> {
            Channel me = new Channel();
            me.setOkId("me");
            // A count of 2 for the asker should drop to 1 after one of the two questions is
            // deleted.
            me.setQuestionCount(2);
            db().channelsDao().insertChannel(me);
            storeLocalQuestion("q1", "me", "me", 99);
            storeLocalQuestion("q2", "me", "me", 98);
            // A second feed entry for q1, in "explore", checks that the delete clears every feed
            // and not just "me".
            TopicFeed explore = new TopicFeed();
            explore.setTopicId("q1");
            explore.setFeedType("explore");
            QuestionTopicDbHelper.saveTopicFeed(context, explore);
            FollowingFeedEntity qna = new FollowingFeedEntity();
            qna.setId("qna-q1");
            qna.setFeedType("home");
            qna.setTopicId("q1");
            // A QnA row in the "home" feed that points at q1 must be removed too.
            db().followingFeedDao().insert(qna);

            QuestionTopicDbHelper.deleteQuestionTopic(context, "q1");
        });

        assertNull(onDisk(() -> QuestionTopicDbHelper.loadTopic(context, "q1")));
        assertTrue(onDisk(() -> db().topicsListDao().getTopicFeedForTopic("q1")).isEmpty());
        assertTrue(onDisk(() -> db().followingFeedDao().getQnAEntriesForTopic("q1")).isEmpty());
        assertEquals(1, onDisk(() -> db().channelsDao().getChannelForOkId("me")).getQuestionCount());
        // q2 shares the asker and the feed but must stay.
        assertNotNull(onDisk(() -> QuestionTopicDbHelper.loadTopicFeedByType(context, "q2", "me")));
    }

    /**
     * ProfileFragment's bookmarks list: a later page (LoadTopicsAsyncTask with refresh false) is
     * stored after the first, so the stored list keeps the server's order.
     */
    @Test
    public void aLaterBookmarksPageIsStoredAfterTheFirst() throws Exception {
        // Only this test calls the server, so only this test starts the stub app.
        Store store = AppTestSupport.startApp();
        try {
            Store.User me = AppTestSupport.signIn(store, "9000002611", "Ravi", "ravi");
            Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
            for (String title : new String[]{"Tea or coffee?", "Hills or beaches?", "Books or films?", "Cats or dogs?"}) {
                store.ask(asha, title).bookmarkedBy.add(me.id);
            }

            List<String> served = new ArrayList<>();
            // Offsets 0 and 2 with a page size of 2 fetch the four bookmarks in two pages.
            for (int offset = 0; offset < 4; offset += 2) {
                final int page = offset;
                // Only the first page refreshes (page == 0); the second must be added after it.
                JSONArray topics = onDisk(() -> QuestionTopicDbHelper.fetchAndSaveTopics(context, me.id, "ravi", page == 0, page, 2))
                        .getJSONArray("topics");
                for (int i = 0; i < topics.length(); i++) {
                    served.add(topics.getJSONObject(i).getString("topic_id"));
                }
            }

            List<String> stored = new ArrayList<>();
            // the order the bookmarks list (TopicFeedLiveData) shows them in
            for (TopicFeed feed : onDisk(() -> db().topicsListDao().getTopicFeed("bookmarks"))) {
                stored.add(feed.getTopicId());
            }
            assertEquals(4, served.size());
            // For example, pages [a, b] then [c, d] must be stored as a, b, c, d, not c, d, a, b.
            assertEquals(served, stored);
        } finally {
            AppTestSupport.stopApp();
        }
    }
}
