package com.syretro.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Tag;
import com.syretro.data.state.TagSelectionState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import unnamed.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class TagDetailsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private Store store;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        me = store.newUser("9000000401");
        SharedPrefs.setParamSync("MY_UID", me.id);
        SharedPrefs.setParamSync("token", store.issueToken(me));
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /** The tag's page, as a tag chip opens it. */
    private TagDetailsActivity openTag(String name) {
        Tag tag = new Tag();
        tag.setTag(name);
        AppUtils.openTag(app, tag);
        return AppTestSupport.buildActivity(TagDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * A tag's page, opened as a tag chip opens it, shows the server's counts of the tag's
     * questions and answers and the answered questions of that tag, newest first.
     */
    @Test
    public void aTagPageShowsTheQuestionsOfThatTag() throws Exception {
        Store.User asker = store.newUser("9000000402");
        Store.User answerer = store.newUser("9000000403");
        Store.Question guitar = store.ask(asker, "Acoustic or electric first?", "music");
        store.voiceAnswer(guitar, answerer, 20);
        store.voiceAnswer(store.ask(asker, "Who wins the final?", "sports"), answerer, 20);
        store.ask(asker, "Which raga suits the morning?", "music");
        Store.Question singing = store.ask(asker, "How do I warm up my voice?", "music");
        store.voiceAnswer(singing, answerer, 35);

        TagDetailsActivity activity = openTag("music");

        AppTestSupport.awaitRow(activity.recyclerView, 0, singing.title);
        AppTestSupport.awaitRow(activity.recyclerView, 1, guitar.title);
        AppTestSupport.until("no other card", () -> activity.adapter.getItemCount() == 2);
        AppTestSupport.awaitTexts(activity.tagCountView, "3 questions · 2 answers");

        // a tag without answered questions: its empty page clears the stored rows of the tag pages,
        // which show until it comes (the stub's routes wait for the store)
        TagDetailsActivity empty;
        synchronized (store) {
            empty = openTag("travel");
            AppTestSupport.awaitRow(empty.recyclerView, 0, singing.title);
        }
        AppTestSupport.until("no card of music", () -> empty.adapter.getItemCount() == 0);
    }

    /** The tag page numbers its pages from 0: the second page brings the rest, none twice. */
    @Test
    public void theSecondPageOfATagBringsTheRest() throws Exception {
        List<Store.Question> asked = elevenAnsweredMusicQuestions("Which song should I learn next");
        TagDetailsActivity activity = openTag("music");

        // scrolling to the last card of the first page asks for the next
        AppTestSupport.awaitRow(activity.recyclerView, 9, asked.get(1).title);
        AppTestSupport.awaitRow(activity.recyclerView, 10, asked.get(0).title);
        AppTestSupport.until("no card twice", () -> activity.adapter.getItemCount() == 11);
    }

    /** Eleven answered questions of the tag music, one more than a page, oldest first. */
    private List<Store.Question> elevenAnsweredMusicQuestions(String text) {
        Store.User asker = store.newUser("9000000404");
        Store.User answerer = store.newUser("9000000405");
        List<Store.Question> asked = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            Store.Question question = store.ask(asker, text + ", part " + i + "?", "music");
            store.voiceAnswer(question, answerer, 20);
            asked.add(question);
        }
        return asked;
    }

    /** Whether the stub has refused a request of the tag's feed for a page other than the first, or for any page. */
    private static boolean feedRefused(boolean laterPage) {
        for (String request : AppTestSupport.requests()) {
            if (request.startsWith("GET /feed?categories=music&") && request.endsWith("-> 403")
                    && (!laterPage || !request.contains("page=0&"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A page of the tag that fails, the first or a later one, doesn't stop the next pull to
     * refresh from loading the tag's questions.
     */
    @Test
    public void aFailedPageOfATagLoadsOnTheNextRefresh() throws Exception {
        List<Store.Question> asked = elevenAnsweredMusicQuestions("Which chord comes next");
        String token = SharedPrefs.getParam("token");

        // the first page is refused
        SharedPrefs.setParamSync("token", "no-such-token");
        TagDetailsActivity activity = openTag("music");
        AppTestSupport.until("the first page refused", () -> feedRefused(false) && !activity.viewModel.isLoading());
        SharedPrefs.setParamSync("token", token);
        activity.loadFeed(true);
        AppTestSupport.awaitRow(activity.recyclerView, 0, asked.get(10).title);

        // a later page is refused
        SharedPrefs.setParamSync("token", "no-such-token");
        AppTestSupport.awaitRow(activity.recyclerView, 9, asked.get(1).title);
        AppTestSupport.until("a later page refused", () -> feedRefused(true) && !activity.viewModel.isLoading());
        SharedPrefs.setParamSync("token", token);
        activity.loadFeed(true);
        AppTestSupport.awaitRow(activity.recyclerView, 10, asked.get(0).title);
        AppTestSupport.until("no card twice", () -> activity.adapter.getItemCount() == 11);
    }

    /**
     * A tag without answered questions says so once its empty page has come, and not before; a
     * pull to refresh after one is answered shows it.
     */
    @Test
    public void aTagWithoutAnsweredQuestionsSaysSo() throws Exception {
        TagDetailsActivity activity;
        synchronized (store) {
            activity = openTag("travel");
            AppTestSupport.until("the page asked for", () -> activity.viewModel.isLoading());
            assertEquals(View.GONE, activity.emptyTextView.getVisibility());
        }
        AppTestSupport.until("the note of an empty tag", () -> activity.emptyTextView.getVisibility() == View.VISIBLE);

        Store.Question trek = store.ask(store.newUser("9000000408"), "Is a solo trek safe?", "travel");
        store.voiceAnswer(trek, store.newUser("9000000409"), 20);
        activity.loadFeed(true);
        AppTestSupport.awaitRow(activity.recyclerView, 0, trek.title);
        assertEquals(View.GONE, activity.emptyTextView.getVisibility());
    }

    /**
     * A followed tag's page unfollows it, follows it again and unfollows it, each on the
     * server and on the device.
     */
    @Test
    public void aTagFollowedAndUnfollowedOnItsPageIsSoOnTheServer() throws Exception {
        // the user follows music, and the device holds the tags as interest selection loaded them
        store.follow(me, Collections.singletonList("music"));
        ActivityController<CategorySelectionActivity> interests = AppTestSupport.buildActivity(CategorySelectionActivity.class,
                new Intent().putExtra("BUNDLE_SELECT_INTEREST_LAUNCH_MODE", 205)).setup();
        DbTestSupport.await(interests.get().viewModel.getTagsLiveData(), tags -> !tags.isEmpty());
        interests.pause().stop().destroy();
        TagDetailsActivity activity = openTag("music");
        List<TagSelectionState> saved = new ArrayList<>();
        activity.tagViewModel.getSelectionState().observeForever(state -> {
            if (state == TagSelectionState.SUCCESS_FOLLOW_TAG) {
                saved.add(state);
            }
        });
        AppTestSupport.until("the stored follow", () -> activity.followButton.getText().toString()
                .equals(activity.getString(R.string.followed_string)));

        // unfollow, follow again, unfollow again
        for (int taps = 1; taps <= 3; taps++) {
            activity.followButton.performClick();
            Tag tapped = activity.tag;
            int done = taps;
            AppTestSupport.until("the save and the stored tag", () -> saved.size() == done && activity.tag != tapped);
            boolean following = taps % 2 == 0;
            assertEquals(activity.getString(following ? R.string.followed_string : R.string.label_follow),
                    activity.followButton.getText().toString());
            assertEquals(following, me.followedTags.contains("music"));
        }
    }
}
