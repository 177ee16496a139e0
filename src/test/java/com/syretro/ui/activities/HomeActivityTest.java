/*
 * These tests cover the tabs Home shows at start. Each test seeds the stub store with questions,
 * answers or polls and starts Home. It waits for the wanted tab's fragment and its list through
 * `feed` or `awaitFragment`, then polls the shown texts, because each tab loads from the server
 * asynchronously. Several tests then act on a row, by deleting, following or voting, and check the
 * store. The order in which the store's `ask` and `voiceAnswer` calls are made sets the order the
 * server reports, which the ordering assertions depend on.
 */
package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.fragments.FeedFragment;

import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import unnamed.LikeManager;

/**
 * The tabs Home opens at its start, each showing the rows the server has for it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // The signed-in user's display name is what rows for this user's own answers show.
        me = AppTestSupport.signIn(store, "9000000201", "Kiran", "kiran");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * The home feed shows the answered questions the server has, newest first, with their
     * answerers, and no card for the unanswered one; Home's start asks nothing the server lacks.
     */
    @Test
    public void homeFeedShowsTheAnsweredQuestionsNewestFirst() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.Question older = store.ask(asker, "Best way to learn the guitar?", "music");
        store.voiceAnswer(older, AppTestSupport.otherUser(store, "Meena", "meena"), 30);
        // This question never gets an answer, so it must produce no card.
        store.ask(asker, "Nobody has answered this yet?", "news");
        Store.Question newer = store.ask(asker, "Is running every day good for you?", "health");
        // Asked after `older`, this question is the newest and must be row 0.
        store.voiceAnswer(newer, AppTestSupport.otherUser(store, "Arjun", "arjun"), 45);

        RecyclerView feed = (RecyclerView) feed(start(), "feed");
        AppTestSupport.awaitRow(feed, 0, newer.title, "Arjun");
        AppTestSupport.awaitRow(feed, 1, older.title, "Meena");

        // the two cards and the chips of their categories
        assertEquals(3, feed.getAdapter().getItemCount());
        // Every request Home made at its start is checked; the request string is the failure
        // message, and any entry ending in "-> 404" fails the test.
        for (String request : AppTestSupport.requests()) {
            assertFalse(request, request.endsWith("-> 404"));
        }
    }

    /** The user's answer, deleted with its own-answer option, leaves Home's feed. */
    @Test
    public void anAnswerTheUserDeletesLeavesTheHomeFeed() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.Question other = store.ask(asker, "Best way to learn the guitar?", "music");
        store.voiceAnswer(other, AppTestSupport.otherUser(store, "Meena", "meena"), 30);
        Store.Question mine = store.ask(asker, "Is running every day good for you?", "health");
        Store.Answer answer = store.voiceAnswer(mine, me, 45);

        RecyclerView feed = (RecyclerView) feed(start(), "feed");
        AppTestSupport.awaitRow(feed, 0, mine.title, "Kiran");
        // `deleteContent` only queues the delete; the work named "DeleteAnswerWork" followed by
        // the answer id is run by hand, after which row 0 must become the other question.
        LikeManager.getInstance().deleteContent(RuntimeEnvironment.getApplication(), answer.id, mine.id);
        WorkTestSupport.runEnqueued(RuntimeEnvironment.getApplication(), "DeleteAnswerWork" + answer.id);

        AppTestSupport.awaitRow(feed, 0, other.title, "Meena");
    }

    /**
     * Bulk follow: a category chip on Home opens the category's leaders, and following them all
     * follows the category and each of them on the server.
     */
    @Test
    public void aCategoryChipOpensItsLeadersToFollowThemAll() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.User meena = AppTestSupport.otherUser(store, "Meena", "meena");
        store.voiceAnswer(store.ask(asker, "Best way to learn the guitar?", "music"), meena, 30);
        // The asker answers a health question and nothing in music, so among the music leaders
        // only the music answerer may appear.
        store.voiceAnswer(store.ask(asker, "Is running every day good for you?", "health"), asker, 30);

        HomeActivity home = start();
        RecyclerView feed = (RecyclerView) feed(home, "feed");
        // after the two cards
        AppTestSupport.awaitRow(feed, 2, home.getString(R.string.follow_top_answerers), "music", "health");
        // The chip labelled "music" on the row after the two cards is clicked, which must open the
        // bulk-follow screen for that category.
        AppTestSupport.withText(feed.findViewHolderForAdapterPosition(2).itemView, "music").performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(CategoryBulkFollowActivity.class.getName(), opened.getComponent().getClassName());

        ActivityController<CategoryBulkFollowActivity> bulk = AppTestSupport.buildActivity(CategoryBulkFollowActivity.class, opened).setup();
        List<String> leaders = AppTestSupport.awaitTexts(bulk.get().recyclerView, "Meena");
        assertFalse(leaders.contains("Ravi"));
        bulk.get().followAllButton.performClick();
        // The follow requests are asynchronous, so the test polls the user's followed tags until
        // the category appears, then checks who is followed.
        AppTestSupport.until("the category and its leaders followed", () -> me.followedTags.contains("music"));
        assertTrue(store.isFollowing(me, meena));
        assertFalse(store.isFollowing(me, asker));
    }

    /** A poll of the home feed takes the user's vote and shows its results. */
    @Test
    public void aPollInTheHomeFeedTakesTheVoteAndShowsItsResults() throws Exception {
        Store.Poll poll = store.addPoll("Tea or coffee in the morning?", "Tea", "Coffee");
        // One earlier vote for Coffee by another user means the user's Tea vote leaves one vote on
        // each option, 1 of 2, or "50%".
        poll.options.get(1).voters.add(AppTestSupport.otherUser(store, "Ravi", "ravi").id);
        Store.Poll other = store.addPoll("Hills or the sea for a holiday?", "Hills", "Sea");

        View feed = feed(start(), "feed");
        // Both polls must be shown with their options; the click then goes to the parent view of
        // the "Tea" label.
        AppTestSupport.awaitTexts(feed, poll.title, "Tea", "Coffee", other.title, "Hills", "Sea");
        ((View) AppTestSupport.withText(feed, "Tea").getParent()).performClick();

        // The vote reaches the server asynchronously, so the test waits for the user's id among
        // the Tea voters before reading the percentage.
        AppTestSupport.until("the vote reaches the server", () -> poll.options.get(0).voters.contains(me.id));
        AppTestSupport.awaitTexts(feed, "50%");
        // Tea holds exactly one voter, the user, so the vote was counted once.
        assertEquals(Collections.singleton(me.id), poll.options.get(0).voters);
    }

    /** The people tab shows the users who answer, most answers first. */
    @Test
    public void thePeopleTabShowsTheAnswerers() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.User busy = AppTestSupport.otherUser(store, "Meena", "meena");
        Store.User once = AppTestSupport.otherUser(store, "Arjun", "arjun");
        // Arjun answers once and Meena twice, so Meena must come first; Ravi only asks and must
        // not appear.
        store.voiceAnswer(store.ask(asker, "Best way to learn the guitar?", "music"), once, 20);
        store.voiceAnswer(store.ask(asker, "Which raga suits the morning?", "music"), busy, 20);
        store.voiceAnswer(store.ask(asker, "Is a capo cheating?", "music"), busy, 20);

        List<String> shown = AppTestSupport.awaitTexts(feed(start(), "people"), "Meena", "Arjun");

        assertTrue(shown.indexOf("Meena") < shown.indexOf("Arjun"));
        assertFalse(shown.contains("Ravi"));
    }

    /**
     * The Answer tab shows the questions of others the user can answer, the unanswered
     * ones apart, not the user's own.
     */
    @Test
    public void theAnswerTabShowsTheQuestionsToAnswer() throws Exception {
        Store.User asker = AppTestSupport.otherUser(store, "Ravi", "ravi");
        Store.Question waiting = store.ask(asker, "Which raga suits the morning?", "music");
        Store.Question answered = store.ask(asker, "Is a capo cheating?", "music");
        store.voiceAnswer(answered, AppTestSupport.otherUser(store, "Meena", "meena"), 20);
        // The user's own question must not be offered in the Answer tab.
        store.ask(me, "Where do I buy strings?", "music");

        HomeActivity activity = start();
        // The Answer tab is found as the fragment that is a `DispatchFeedFragment`, and its view
        // is searched for texts.
        View tab = AppTestSupport.awaitFragment(activity, "the Answer tab",
                fragment -> fragment instanceof com.syretro.ui.fragments.DispatchFeedFragment).getView();
        List<String> shown = AppTestSupport.awaitTexts(tab, waiting.title, answered.title);

        // The unanswered question must come before the answered one.
        assertTrue(shown.indexOf(waiting.title) < shown.indexOf(answered.title));
        assertFalse(shown.contains("Where do I buy strings?"));
    }

    /**
     * Home is built with no intent and taken through its full start lifecycle.
     */
    private HomeActivity start() {
        return AppTestSupport.buildActivity(HomeActivity.class).setup().get();
    }

    /** The list of Home's feed tab of that type, once the tab is there. */
    private static View feed(HomeActivity activity, String feedType) throws InterruptedException {
        // A tab counts only when its feed type matches and its list exists, since the fragment can
        // be attached before its view is made; waiting for both keeps `feed` from returning null.
        Predicate<Fragment> isFeed = fragment -> fragment instanceof FeedFragment
                && feedType.equals(((FeedFragment) fragment).feedType) && ((FeedFragment) fragment).recyclerView != null;
        View list = ((FeedFragment) AppTestSupport.awaitFragment(activity, "the " + feedType + " tab", isFeed)).recyclerView;
        assertNotNull(list);
        return list;
    }
}
