/*
 * Drives the ask flow end to end on Robolectric against the stub server's store. Each test signs a
 * user in, caches their channel, and asks through one of the two ask() helpers. Those helpers type
 * the title, tap proceed, drain the main looper, take the confirmation intent into the posted
 * field, and run the queued upload work by its unique name. The tests then check the question on
 * the server and what the app shows: the home feed, the details screen, the profile's sent dialog,
 * or the invite screen opened from the posted sheet.
 */
package com.syretro.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.TextAnswerUploadWork;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.AskQuestionActivity;
import com.syretro.ui.activities.HomeActivity;
import com.syretro.ui.activities.InviteTopicActivity;
import com.syretro.ui.activities.PublicProfileActivity;
import com.syretro.ui.activities.QuestionPostedActivity;
import com.syretro.ui.activities.QuestionPostedFragment;
import com.syretro.ui.activities.QuestionDetailsActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import unnamed.AppUtils;
import unnamed.LogMessageBuilder;

@RunWith(RobolectricTestRunner.class)
public class AskQuestionFragmentTest {

    private Store store;
    private final Application app = RuntimeEnvironment.getApplication();
    /** The confirmation screen the last question asked opened. */
    private Intent posted;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        // The library content providers are started as well, since the ask and invite screens
        // depend on them.
        AppTestSupport.startLibraryProviders();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopApp();
    }

    /**
     * Builds the activity through create and resume and returns it; the intent may be null, as for
     * Home.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        return AppTestSupport.buildActivity(screen, intent).setup().get();
    }

    /** Asks the question on the Ask screen as it opens from the app, and runs the upload it enqueues. */
    private Topic ask(String title) throws Exception {
        // the Ask entry points open the screen through AppUtils.openAskQuestion
        AppUtils.openAskQuestion(app);
        // The ask screen is built from the intent openAskQuestion started, so any extras that
        // entry point adds are kept.
        Intent open = shadowOf(app).getNextStartedActivity();
        return ask(open(AskQuestionActivity.class, open), title);
    }

    /** Types the question on the ask screen, posts it and runs the upload work the app queued. */
    private Topic ask(AskQuestionActivity activity, String title) throws Exception {
        AskQuestionFragment fragment = activity.askQuestionFragment;
        fragment.titleEditText.setText(title);
        fragment.proceedText.performClick();
        // Idling the main looper runs the posted callbacks, so the confirmation screen has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        posted = shadowOf(activity).getNextStartedActivity();
        Topic asked = posted.getParcelableExtra("BUNDLE_TOPIC_OBJ");
        // The upload is found by the name buildWorkName gives for the topic id, and its result
        // must be success before the server is checked.
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app,
                LogMessageBuilder.buildWorkName("QuestionUploadWork", asked.getTopicId()));
        assertEquals(ListenableWorker.Result.success(), result);
        return asked;
    }

    private static void assertSentDialogNames(PublicProfileActivity profile, String name) throws InterruptedException {
        // The dialog is created asynchronously, after the question is posted, so the helper waits
        // until it exists and is showing before reading its text.
        AppTestSupport.until("sent dialog", () -> profile.directQuestionDialog != null && profile.directQuestionDialog.isShowing());
        assertEquals(profile.getString(R.string.user_sent_question, name),
                profile.directQuestionDialog.informUserText.getText().toString());
    }

    @Test
    public void aQuestionAskedOnTheScreenIsPostedAndHeldByTheServer() throws Exception {
        Store.User user = AppTestSupport.signIn(store, "9000000030", "Dev", "dev");
        SharedPrefs.setParamSync("MY_LANGUAGE", "en");
        AppTestSupport.cacheOwnChannel(app, user);

        // The title is typed with a space and two question marks; the server is expected to hold
        // it ending in a single question mark, as checked below.
        Topic asked = ask("which city has the best street food ??");

        List<Store.Question> questions = store.questions();
        assertEquals(1, questions.size());
        assertEquals("which city has the best street food?", questions.get(0).title);
        assertEquals(user.id, questions.get(0).userId);
        // The server keeps the device's topic id as refId, which ties the stored question to the
        // local one.
        assertEquals(asked.getTopicId(), questions.get(0).refId);
        assertEquals("en", questions.get(0).language);
        // A question asked from the plain ask screen is addressed to no one, so askedTo stays
        // null.
        assertNull(questions.get(0).askedTo);
    }

    /**
     * A question asked in the app then shows in the asker's home feed and in its details, with the
     * answer another user posted to it from the app.
     */
    @Test
    public void aQuestionAskedInTheAppShowsInItsFeedAndDetailsWithItsAnswers() throws Exception {
        Store.User asker = AppTestSupport.signIn(store, "9000000031", "Kiran", "kiran");
        // The asker's token is saved because signing in the second user overwrites it, and it is
        // restored below.
        String askerToken = SharedPrefs.getParam("token");
        AppTestSupport.cacheOwnChannel(app, asker);
        ask("Which city has the best street food?");
        Store.Question question = store.questions().get(0);
        // another user, on their device, posts a text answer to it
        AppTestSupport.signIn(store, "9000000032", "Meena", "meena");
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setTopicTitle(question.title);
        // The answer is posted by running TextAnswerUploadWork directly, with the same input the
        // app builds for a text answer, while the second user is signed in.
        ListenableWorker.Result posted = WorkTestSupport.run(app, TextAnswerUploadWork.class.getName(),
                AppUtils.buildContentUploadWork(SharedPrefs.getParam("MY_UID"), "meena", "answer-31", "HTML_TEXT", topic,
                        "<p>Lucknow, for the chaat</p>").build());
        assertEquals(ListenableWorker.Result.success(), posted);
        // Switches the device back to the asker, so Home loads the asker's feed.
        SharedPrefs.setParamSync("MY_UID", asker.id);
        SharedPrefs.setParamSync("token", askerToken);

        HomeActivity home = open(HomeActivity.class, null);
        // Home can hold several feeds; the wait is for the one whose feedType is "feed" and whose
        // list has been created.
        RecyclerView feed = ((FeedFragment) AppTestSupport.awaitFragment(home, "home's feed", fragment -> fragment instanceof FeedFragment
                && "feed".equals(((FeedFragment) fragment).feedType) && ((FeedFragment) fragment).recyclerView != null)).recyclerView;
        // a text answer's card shows its words (the card names no author of a text answer)
        List<String> card = AppTestSupport.awaitRow(feed, 0, question.title, "Lucknow, for the chaat\n\n");
        // The title appears only once on the card, so the question and its answer are drawn as a
        // single card and not as two.
        assertEquals(1, Collections.frequency(card, question.title));
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.topic_title_textview).performClick();
        QuestionDetailsActivity opened = open(QuestionDetailsActivity.class, shadowOf(home).getNextStartedActivity());

        AppTestSupport.awaitRow(opened.topicRecycler, 0, "Lucknow, for the chaat\n\n");
        // Opening the details screen is what counts the single view on the server.
        assertEquals(1, question.views);
    }

    /** Asked directly: from another user's profile the question goes to them. */
    @Test
    public void aQuestionAskedFromAProfileIsAskedToThatUserAndTheProfileSaysSo() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000031", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        AppTestSupport.cacheOwnChannel(app, me);
        Channel channel = new Channel();
        channel.setOkId(asha.id);
        channel.setHandle(asha.handle);
        channel.setName(asha.name);
        // The profile is opened the way the app does it, through openChannel with "Search" as the
        // source.
        AppUtils.openChannel(app, channel, "Search");
        Intent profileIntent = shadowOf(app).getNextStartedActivity();
        PublicProfileActivity profile = open(PublicProfileActivity.class, profileIntent);
        // The direct-ask control is only shown once the profile has loaded, so the wait makes the
        // click below land.
        AppTestSupport.until("profile loaded", () -> profile.findViewById(R.id.follow_direct_layout).isShown());

        profile.findViewById(R.id.follow_direct_layout).performClick();
        Intent open = shadowOf(profile).getNextStartedActivity();
        AskQuestionActivity ask = open(AskQuestionActivity.class, open);
        ask(ask, "what do you cook on sundays");

        assertEquals(asha.id, store.questions().get(0).askedTo);
        assertSentDialogNames(profile, "Asha");
    }

    /** Asked directly: an /askdirect link opens the user's profile with the ask screen over it. */
    @Test
    public void anAskDirectLinkAsksThatUserAndTheirProfileSaysSo() throws Exception {
        AppTestSupport.signIn(store, "9000000032", "Ravi", "ravi");
        // Marking onboarding as done lets Home handle the link instead of sending the user to
        // interest selection.
        SharedPrefs.setBooleanParamSync("INTERESTS_SELECTED_ONBOARDING", true);
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/askdirect/" + asha.id));
        ShadowActivity shadowHome = shadowOf(open(HomeActivity.class, link));
        Intent profileIntent = null;
        Intent askIntent = null;
        // Both screens may start in either order and after background work, so the loop keeps
        // idling and checking for up to five seconds.
        long end = System.currentTimeMillis() + 5000;
        while ((profileIntent == null || askIntent == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowHome.getNextStartedActivity();
            // Intents without a component, and those for other screens, are skipped.
            if (next != null && next.getComponent() != null) {
                if (next.getComponent().getClassName().equals(PublicProfileActivity.class.getName())) {
                    profileIntent = next;
                } else if (next.getComponent().getClassName().equals(AskQuestionActivity.class.getName())) {
                    askIntent = next;
                }
            }
            // The short sleep gives background threads time to post their results back to the main
            // looper.
            Thread.sleep(10);
        }
        assertTrue("profile and ask screens opened", profileIntent != null && askIntent != null);
        PublicProfileActivity profile = open(PublicProfileActivity.class, profileIntent);
        AskQuestionActivity ask = open(AskQuestionActivity.class, askIntent);
        ask(ask, "which book should I read next");

        assertEquals(asha.id, store.questions().get(0).askedTo);
        assertSentDialogNames(profile, "Asha");
    }

    /**
     * A question asked, its posted sheet's invite button, and the invite screen it opens with the
     * follower Asha chosen.
     */
    private InviteTopicActivity inviteScreenWithAshaChosen(Store.User me, Store.User asha) throws Exception {
        // The invitee is made to follow the asker, so they appear among the asker's followers on
        // the invite screen.
        store.setFollowing(asha, me, true);
        AppTestSupport.cacheOwnChannel(app, me);
        ask("what should I read this winter");
        QuestionPostedActivity sheet = open(QuestionPostedActivity.class, posted);
        QuestionPostedFragment postedSheet = (QuestionPostedFragment) sheet.getSupportFragmentManager()
                .findFragmentByTag(QuestionPostedFragment.TAG);
        // The invite button is enabled only after the posted sheet is ready, so clicking it
        // earlier would do nothing.
        AppTestSupport.until("invite enabled", () -> postedSheet.inviteTextView.isEnabled());
        postedSheet.inviteTextView.performClick();
        InviteTopicActivity invite = open(InviteTopicActivity.class, shadowOf(sheet).getNextStartedActivity());
        // The invitee's row is expected at position 2, and clicking it chooses them.
        AppTestSupport.awaitRow(invite.recyclerView, 2, "asha");
        invite.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        return invite;
    }

    /** Followers invited from the sheet of a question just posted are recorded and the screen says so. */
    @Test
    public void followersInvitedToAnswerAreRecordedAndTheScreenSaysSo() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000040", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        InviteTopicActivity invite = inviteScreenWithAshaChosen(me, asha);

        invite.inviteTextView.performClick();
        // The screen finishes once the invites have been sent, so isFinishing marks the point
        // where the server has been updated.
        AppTestSupport.until("invites sent", invite::isFinishing);

        // The server maps each invitee's id to the id of the user who invited them.
        assertEquals(me.id, store.questions().get(0).invited.get(asha.id));
        assertEquals(invite.getString(R.string.invites_sent, 1), ShadowToast.getTextOfLatestToast());
    }

    /** The server refusing the invite (the question is gone) is shown, and the choice stays to try again. */
    @Test
    public void anInviteTheServerRefusesIsShownAsFailed() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000041", "Ravi", "ravi");
        Store.User asha = AppTestSupport.otherUser(store, "Asha", "asha");
        InviteTopicActivity invite = inviteScreenWithAshaChosen(me, asha);
        // The question is removed only after the invite screen is ready, so just the invite call
        // meets a missing question.
        store.removeQuestion(store.questions().get(0));

        invite.inviteTextView.performClick();
        // sending goes back to false once the server's answer has been handled, whether that
        // answer is a success or a refusal.
        AppTestSupport.until("answer shown", () -> !invite.sending);

        assertEquals(invite.getString(R.string.invite_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(invite.isFinishing());
        // The button is enabled again and the screen stays open, so the same choice can be sent
        // again.
        assertTrue(invite.inviteTextView.isEnabled());
    }
}
