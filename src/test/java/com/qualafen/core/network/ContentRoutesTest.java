/*
 * Runs the app's network clients against the stub server's store under Robolectric. setUp starts
 * the app, signs a user in and takes the feed API from the application's repository; tearDown
 * stops the app after every test. The first test seeds questions and answers straight into the
 * store, then checks through the Retrofit API three things: likers, direct questions together with
 * ignoring one, and category leaders together with bulk follow. The second test checks bookmarks
 * and invites through NetworkApi's hand-built client. Every call blocks until its response is
 * read, so assertions see the finished result.
 */
package com.qualafen.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.qualafen.core.pojo.requests.IgnoreDirectRequest;
import com.qualafen.core.pojo.responses.LeaderProfileBulkFollow;
import com.qualafen.core.pojo.responses.UserFeed;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswerItem;
import com.qualafen.core.pojo.responses.feed.QuestionAndAnswersFeedItem;
import com.qualafen.core.pojo.responses.profile.FollowerItem;
import com.syretro.AppTestSupport;
import com.syretro.SyreTroApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import unnamed.AppUtils;
import unnamed.NetworkApi;

/**
 * The routes of the jobs whose screens are still being joined (likers, direct questions, bulk
 * follow, bookmarks, invites) answer as the app's own clients and response classes read them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentRoutesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;
    private NewFeedAPIs api;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = AppTestSupport.signIn(store, "9000000901", "Kiran", "kiran");
        api = ((SyreTroApplication) app).getRepository().newFeedAPIs;
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    @Test
    public void likersDirectQuestionsAndCategoryLeadersReadAsTheAppsResponses() {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.User meena = AppTestSupport.otherUser(store, "Meena", "meena");
        Store.Answer answer = store.voiceAnswer(store.ask(asker, "Best way to learn the guitar?", "music"), meena, 20);
        // Only the asker likes this answer, so the likers call must return exactly that one name.
        answer.likedBy.add(asker.id);
        // Two more music answers, one by each of the other users, so that both appear among the
        // music category's leaders.
        store.voiceAnswer(store.ask(asker, "Is a capo cheating?", "music"), meena, 20);
        store.voiceAnswer(store.ask(asker, "Which raga suits the morning?", "music"), asker, 20);
        Store.Question direct = store.ask(asker, "Kiran, which book got you started?", "career");
        // Addressing the question to the signed-in user is what makes it appear among their direct
        // questions.
        direct.askedTo = me.id;

        List<FollowerItem> likers = AppUtils.handleApiResponse(api.getLikers(answer.id, 20, 0)).blockingGet().getLikersList();
        assertEquals(Collections.singletonList("Ravi"), names(likers));

        UserFeed waiting = AppUtils.handleApiResponse(api.getDirectQuestions(10, 0, 0)).blockingGet();
        QuestionAndAnswerItem item = ((QuestionAndAnswersFeedItem) waiting.getFeedItems().get(0)).getItems().get(0);
        assertEquals(direct.title, item.getTopicTitle());
        assertEquals(0, item.getAdStatus());
        AppUtils.handleApiResponse(api.ignoreDirectQuestion(new IgnoreDirectRequest(direct.id))).blockingGet();
        // After the ignore, the query with last argument 0 comes back empty, while the same query
        // with 2 still returns one item, so that argument decides which direct questions are
        // listed.
        assertTrue(AppUtils.handleApiResponse(api.getDirectQuestions(10, 0, 0)).blockingGet().getFeedItems().isEmpty());
        assertEquals(1, AppUtils.handleApiResponse(api.getDirectQuestions(10, 0, 2)).blockingGet().getFeedItems().size());

        List<LeaderProfileBulkFollow.NewLeaderProfile> leaders =
                AppUtils.handleApiResponse(api.getCategoryUsersList("music")).blockingGet().getListLeaderProfile();
        assertEquals(Arrays.asList("Meena", "Ravi"), Arrays.asList(leaders.get(0).getName(), leaders.get(1).getName()));
        // Following the category must follow both listed leaders and also add the tag to the
        // user's followed tags.
        AppUtils.handleApiResponse(api.categoryTagFollow("music")).blockingGet();
        // Compared as sets, since the order of the following list is not part of what is checked.
        assertEquals(new HashSet<>(Arrays.asList(meena, asker)), new HashSet<>(store.following(me)));
        assertTrue(me.followedTags.contains("music"));
    }

    @Test
    public void bookmarksAndInvitesGoThroughTheHandBuiltClient() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.User meena = AppTestSupport.otherUser(store, "Meena", "meena");
        Store.Question question = store.ask(asker, "Best way to learn the guitar?", "music");
        NetworkApi client = NetworkApi.getInstance(app);

        // Bookmarking with true must make the question the first bookmarked topic, carrying its id
        // and its category tag; calling again with false must remove it, leaving the question's
        // bookmarkedBy empty.
        assertTrue(NetworkApi.isSuccessful(client.bookmarkTopic(me.id, "kiran", question.id, true)));
        JSONArray topics = client.getBookmarkedTopics(me.id, "kiran", 10, 0).getJSONArray("topics");
        assertEquals(question.id, topics.getJSONObject(0).getString("topic_id"));
        assertEquals("music", topics.getJSONObject(0).getJSONArray("tags").getJSONObject(0).getString("title"));
        assertTrue(NetworkApi.isSuccessful(client.bookmarkTopic(me.id, "kiran", question.id, false)));
        assertTrue(question.bookmarkedBy.isEmpty());

        assertTrue(NetworkApi.isSuccessful(client.inviteToTopic(question.id, me.id, Collections.singleton("meena"))));
        // The invite is recorded per invitee id, with the inviting user as the value.
        assertEquals(me.id, question.invited.get(meena.id));
    }

    /**
     * Reduces the likers to their display names so they can be compared as a plain list.
     */
    private static List<String> names(List<FollowerItem> users) {
        List<String> names = new ArrayList<>();
        for (FollowerItem user : users) {
            names.add(user.getName());
        }
        return names;
    }
}
