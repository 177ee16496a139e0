package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.facebook.FacebookSdk;
import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.data.db.DbTestSupport;
import com.syretro.jobs.TextAnswerUploadWork;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.AskQuestionActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.QuestionDetailsActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.Store;
import stubserver.StubServer;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionFragmentTest {

    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        DbTestSupport.closeDatabase();
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        WorkTestSupport.ensureWorkManager(app);
        // on a device facebook-core's init provider does this; Robolectric runs no providers
        FacebookSdk.sdkInitialize(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        DbTestSupport.closeDatabase();
    }

    /** Asks the question on the Ask screen as it opens from the app, and runs the upload it enqueues. */
    private Topic ask(String title) throws Exception {
        // the Ask entry points open the screen through AppUtils.openAskQuestion
        AppUtils.openAskQuestion(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        AskQuestionActivity activity = Robolectric.buildActivity(AskQuestionActivity.class, open).setup().get();
        AskQuestionFragment fragment = activity.askQuestionFragment;
        fragment.titleEditText.setText(title);
        fragment.proceedText.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent posted = shadowOf(activity).getNextStartedActivity();
        Topic asked = posted.getParcelableExtra("BUNDLE_TOPIC_OBJ");
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.buildWorkName("QuestionUploadWork", asked.getTopicId()));
        assertEquals(ListenableWorker.Result.success(), result);
        return asked;
    }

    @Test
    public void aQuestionAskedOnTheScreenIsPostedAndHeldByTheServer() throws Exception {
        Store.User user = store.newUser("9000000030");
        SharedPrefs.setParamSync("MY_UID", user.id);
        SharedPrefs.setParamSync("token", store.issueToken(user));
        SharedPrefs.setParamSync("MY_LANGUAGE", "en");

        Topic asked = ask("which city has the best street food ??");

        List<Store.Question> questions = store.questions();
        assertEquals(1, questions.size());
        assertEquals("which city has the best street food?", questions.get(0).title);
        assertEquals(user.id, questions.get(0).userId);
        assertEquals(asked.getTopicId(), questions.get(0).refId);
        assertEquals("en", questions.get(0).language);
    }

    /**
     * A question asked in the app then shows in the asker's home feed and in its details, with the
     * answer another user posted to it from the app.
     */
    @Test
    public void aQuestionAskedInTheAppShowsInItsFeedAndDetailsWithItsAnswers() throws Exception {
        Store.User asker = AppTestSupport.signIn(store, "9000000031", "Kiran", "kiran");
        String askerToken = SharedPrefs.getParam("token");
        ask("Which city has the best street food?");
        Store.Question question = store.questions().get(0);
        // another user, on their device, posts a text answer to it
        AppTestSupport.signIn(store, "9000000032", "Meena", "meena");
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);
        ListenableWorker.Result posted = WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(),
                AppUtils.buildContentUploadWork(SharedPrefs.getParam("MY_UID"), "meena", "answer-31", "HTML_TEXT", topic,
                        "<p>Lucknow, for the chaat</p>").build());
        assertEquals(ListenableWorker.Result.success(), posted);
        SharedPrefs.setParamSync("MY_UID", asker.id);
        SharedPrefs.setParamSync("token", askerToken);

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        RecyclerView feed = findFeed(home.get().getSupportFragmentManager().getFragments());
        List<String> card = AppTestSupport.awaitRow(feed, 0, question.title, "Meena");
        assertEquals(1, Collections.frequency(card, question.title));
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topic_title_textview).performClick();
        Intent details = shadowOf(home.get()).getNextStartedActivity();
        ActivityController<QuestionDetailsActivity> opened = Robolectric.buildActivity(QuestionDetailsActivity.class, details).setup();

        AppTestSupport.awaitRow(opened.get().topicRecycler, 0, "Meena");
        assertEquals(1, question.views);
        opened.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    private RecyclerView findFeed(List<Fragment> fragments) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView feed = feedOf(fragments);
            if (feed != null) {
                return feed;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("home never showed its feed");
    }

    private static RecyclerView feedOf(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof FeedFragment && "feed".equals(((FeedFragment) fragment).feedType)
                    && ((FeedFragment) fragment).recyclerView != null) {
                return ((FeedFragment) fragment).recyclerView;
            }
            RecyclerView child = fragment.isAdded() ? feedOf(fragment.getChildFragmentManager().getFragments()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
