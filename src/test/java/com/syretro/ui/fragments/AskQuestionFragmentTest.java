package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.work.ListenableWorker;

import com.facebook.FacebookSdk;
import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.DbTestSupport;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.AskQuestionActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.PublicProfileActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ContentRoutes;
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
        store = AppTestSupport.startStub().store();
        app = RuntimeEnvironment.getApplication();
        WorkTestSupport.ensureWorkManager(app);
        // a database of this test's own: the stub's ids start again with each test
        DbTestSupport.closeDatabase();
        // on a device facebook-core's init provider does this; Robolectric runs no providers
        FacebookSdk.sdkInitialize(app);
    }

    @After
    public void tearDown() {
        DbTestSupport.closeDatabase();
        StubServer.stop();
    }

    /** Types the question on the ask screen, posts it and runs the upload work the app queued. */
    private Topic ask(AskQuestionActivity activity, String question) throws Exception {
        AskQuestionFragment fragment = activity.askQuestionFragment;
        fragment.titleEditText.setText(question);
        fragment.proceedText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Topic asked = shadowOf(activity).getNextStartedActivity().getParcelableExtra("BUNDLE_TOPIC_OBJ");
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.buildWorkName("QuestionUploadWork", asked.getTopicId()));
        assertEquals(ListenableWorker.Result.success(), result);
        return asked;
    }

    private static void assertSentDialogNames(PublicProfileActivity profile, String name) throws InterruptedException {
        AppTestSupport.until("sent dialog", () -> profile.directQuestionDialog != null && profile.directQuestionDialog.isShowing());
        assertEquals(profile.getString(R.string.user_sent_question, name),
                profile.directQuestionDialog.informUserText.getText().toString());
    }

    @Test
    public void aQuestionAskedOnTheScreenIsPostedAndHeldByTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000030", "Ravi", "ravi");
        SharedPrefs.setParamSync("MY_LANGUAGE", "en");
        AppTestSupport.cacheOwnChannel(app, user);

        // the Ask entry points open the screen through AppUtils.openAskQuestion
        AppUtils.openAskQuestion(app);
        Intent open = shadowOf(app).getNextStartedActivity();
        AskQuestionActivity activity = Robolectric.buildActivity(AskQuestionActivity.class, open).setup().get();
        Topic asked = ask(activity, "which city has the best street food ??");

        List<ContentRoutes.Question> questions = ContentRoutes.questions(store);
        assertEquals(1, questions.size());
        assertEquals("which city has the best street food?", questions.get(0).title);
        assertEquals(user.id, questions.get(0).userId);
        assertEquals(asked.getTopicId(), questions.get(0).refId);
        assertEquals("en", questions.get(0).language);
        assertNull(questions.get(0).askedTo);
    }

    /** Job 30, asked directly: from another user's profile the question goes to them. */
    @Test
    public void aQuestionAskedFromAProfileIsAskedToThatUserAndTheProfileSaysSo() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000031", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        AppTestSupport.cacheOwnChannel(app, me);
        Channel channel = new Channel();
        channel.setOkId(asha.id);
        channel.setHandle(asha.handle);
        channel.setName(asha.name);
        AppUtils.openChannel(app, channel, "Search");
        Intent profileIntent = shadowOf(app).getNextStartedActivity();
        PublicProfileActivity profile = Robolectric.buildActivity(PublicProfileActivity.class, profileIntent).setup().get();
        AppTestSupport.until("profile loaded", () -> profile.findViewById(R.id.follow_direct_layout).isShown());

        profile.findViewById(R.id.follow_direct_layout).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, open).setup().get();
        ask(ask, "what do you cook on sundays");

        assertEquals(asha.id, ContentRoutes.questions(store).get(0).askedTo);
        assertSentDialogNames(profile, "Asha");
    }

    /** Job 30, asked directly: an /askdirect link opens the user's profile with the ask screen over it. */
    @Test
    public void anAskDirectLinkAsksThatUserAndTheirProfileSaysSo() throws Exception {
        AppTestSupport.signIn(store, "9000000032", "Ravi", "ravi");
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/askdirect/" + asha.id));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, link).setup();
        ShadowActivity shadowHome = shadowOf(home.get());
        Intent profileIntent = null;
        Intent askIntent = null;
        long end = System.currentTimeMillis() + 5000;
        while ((profileIntent == null || askIntent == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowHome.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(PublicProfileActivity.class.getName())) {
                    profileIntent = next;
                } else if (next.getComponent().getClassName().equals(AskQuestionActivity.class.getName())) {
                    askIntent = next;
                }
            }
            Thread.sleep(10);
        }
        assertTrue("profile and ask screens opened", profileIntent != null && askIntent != null);
        PublicProfileActivity profile = Robolectric.buildActivity(PublicProfileActivity.class, profileIntent).setup().get();
        AskQuestionActivity ask = Robolectric.buildActivity(AskQuestionActivity.class, askIntent).setup().get();
        ask(ask, "which book should I read next");

        assertEquals(asha.id, ContentRoutes.questions(store).get(0).askedTo);
        assertSentDialogNames(profile, "Asha");
        // a Home left alive would still hear the app's event channels in the next test
        home.pause().stop().destroy();
    }
}
