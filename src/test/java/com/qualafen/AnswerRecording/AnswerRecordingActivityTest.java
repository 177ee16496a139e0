/*
 * Drives the answer screen end to end against an in-process stub server, for written, recorded and
 * video answers, for drafts, and for the questions offered next. Each test signs a user in, has
 * another user ask questions in the store, and opens the recorder through the question screen's
 * answer button with openRecorder. The test then works the pages as a user would and, where an
 * answer is posted, runs the queued upload work and checks the store with uploaded.
 * AnswerCreationEntity is a singleton shared by the screen and the tests: it carries the content
 * id, file paths and recorded time.
 */
package com.qualafen.AnswerRecording;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.syretro.AppTestSupport;
import com.syretro.app.R;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.AnswerCreationEntity;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.WorkTestSupport;
import com.syretro.ui.activities.MediaTrimActivity;
import com.syretro.ui.activities.PublicProfileActivity;
import com.syretro.ui.custom.videotrimmer.view.RangeSeekBarView;
import com.syretro.ui.activities.QuestionDetailsActivity;
import com.syretro.ui.fragments.ProfileFragment;
import com.syretro.ui.fragments.SimilarAnswerableQuestionFragment;
import com.syretro.ui.fragments.UserVokesFragment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;
import unnamed.AppUtils;
import unnamed.AudioRecorderManager;
import unnamed.LogMessageBuilder;

/** Answering a question with a recording or a written answer. */
@RunWith(RobolectricTestRunner.class)
public class AnswerRecordingActivityTest {

    /**
     * Fresh stub server from startApp for each test; every assertion on what was uploaded, asked
     * or ignored reads from it.
     */
    private Store store;
    private Application app;

    @Before
    public void setUp() throws Exception {
        store = AppTestSupport.startApp();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Clears any audio source a test fed to the shadow microphone, so it does not carry into
        // the next test.
        ShadowAudioRecord.clearSource();
        AppTestSupport.stopApp();
    }

    /** The question's screen, as a feed card opens it, and its answer button. */
    private AnswerRecordingActivity openRecorder(Store.Question question) throws Exception {
        // The Topic carries the question id as both topic and ref id and its title, which is all
        // the details screen needs to load it.
        Topic topic = new Topic();
        topic.setTopicId(question.id);
        topic.setRefId(question.id);
        topic.setTopicTitle(question.title);
        Intent intent = new Intent(app, QuestionDetailsActivity.class).putExtra("BUNDLE_TOPIC_OBJ", topic);
        QuestionDetailsActivity details = AppTestSupport.buildActivity(QuestionDetailsActivity.class, intent).setup().get();
        // The record button is only pressed once the view model holds a valid topic; earlier, the
        // screen would have nothing to answer.
        AppTestSupport.until("question loaded", () -> details.viewModel.isTopicValid());
        details.findViewById(R.id.bottom_record_view).performClick();
        // Robolectric does not start the recorder itself, so the intent the details screen asked
        // for is taken and built here by hand.
        Intent open = shadowOf(details).getNextStartedActivityForResult().intent;
        AnswerRecordingActivity recorder = AppTestSupport.buildActivity(AnswerRecordingActivity.class, open).setup().get();
        // the answer pages' buttons take no tap in the first 1.5 s of the device's clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Two seconds of looper time clears the 1.5 s window with half a second to spare.
        return recorder;
    }

    private static boolean postable(BaseAnswerFragment page) {
        // Both checks are needed: the post button can be shown but disabled, or enabled while
        // hidden, and neither counts as postable.
        return page.viewPostAnswer.getVisibility() == View.VISIBLE && page.viewPostAnswer.isEnabled();
    }

    /**
     * Runs the upload work the screen queued for the answer and returns what the server holds: the
     * user's answer to the question, of the content type.
     */
    private Store.Answer uploaded(String workName, Store.Question question, Store.User me, int contentType) throws Exception {
        // The content id is read from the shared entity before the work runs, because the work
        // name is built from it and the server answer must carry the same id.
        String contentId = AnswerCreationEntity.getInstance().getmContentId();
        ListenableWorker.Result result = WorkTestSupport.runEnqueued(app, LogMessageBuilder.buildWorkName(workName, contentId));
        assertEquals(ListenableWorker.Result.success(), result);
        List<Store.Answer> answers = store.answers();
        // Exactly one answer is expected, so a test that posts must not leave any other answer in
        // the store.
        assertEquals(1, answers.size());
        Store.Answer answer = answers.get(0);
        assertEquals(contentId, answer.id);
        assertEquals(question.id, answer.question.id);
        assertEquals(me.id, answer.userId);
        assertEquals(contentType, answer.contentType);
        return answer;
    }

    /**
     * A written answer can be posted once long enough; the server holds it, and
     * the questions to answer next are offered: the one tapped opens, the other is passed over.
     */
    @Test
    public void aWrittenAnswerIsPostedOnceLongEnoughAndTheNextQuestionsAreOffered() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000036", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asker, "Which city has the best street food?");
        Store.Question biryani = store.ask(asker, "Where do you go for biryani?");
        Store.Question tea = store.ask(asker, "Which tea stall is the best in town?");
        AnswerRecordingActivity activity = openRecorder(question);

        activity.mTabLayout.getTabAt(activity.mRecordingPagerAdapter.getPositionForTab("TEXT")).select();
        shadowOf(Looper.getMainLooper()).idle();
        TextAnswerFragment text = activity.mRecordingPagerAdapter.mTextFragment;
        text.mEditText.setText("Lko");
        shadowOf(Looper.getMainLooper()).idle();
        // "Lko" has three letters, under the length the text page needs before its post button
        // turns on.
        assertFalse("three letters are too short to post", postable(text));

        text.mEditText.setText("Try the chaat in Lucknow");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(postable(text));
        text.viewPostAnswer.performClick();

        // Posting works off the main thread, so the test polls until the dialog of next questions
        // exists.
        AppTestSupport.until("next questions offered", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        List<CharSequence> offered = Arrays.asList(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
        // Only the two other questions are offered; the one just answered is left out.
        assertEquals(2, offered.size());
        assertTrue(offered.contains(biryani.title) && offered.contains(tea.title));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(offered.indexOf(biryani.title));
        // The tapped question is opened with its Topic in the same extra that openRecorder used.
        Topic next = shadowOf(activity).getNextStartedActivityForResult().intent.getParcelableExtra("BUNDLE_TOPIC_OBJ");
        assertEquals(biryani.id, next.getTopicId());
        AppTestSupport.until("screen closed", activity::isFinishing);

        // Written answers are stored with content type 4.
        Store.Answer answer = uploaded("TextAnswerUploadWork", question, me, 4);
        assertTrue(answer.text, answer.text.contains("Try the chaat in Lucknow"));
        // Marking the untapped question as ignored happens after the upload, so it is polled for;
        // the tapped one must stay unmarked.
        AppTestSupport.until("passed over", () -> tea.ignoredBy.contains(me.id));
        assertFalse(biryani.ignoredBy.contains(me.id));
    }

    /** From the profile: an answer in the user's answers offers similar questions to answer next. */
    @Test
    public void anAnswerOnTheProfileOffersSimilarQuestionsToAnswerNext() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000037", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        // Both questions share the "food" tag, which is what lets the second one be found as
        // similar to the first.
        Store.Question answered = store.ask(asker, "Which city has the best street food?", "food");
        Store.Question similar = store.ask(asker, "Where do you go for biryani?", "food");
        // The answer is put straight into the store, so the profile lists it without going through
        // the recorder.
        store.textAnswer(answered, me, "Lucknow, for the chaat");
        AppTestSupport.cacheOwnChannel(app, me);
        // The channel lookup runs on a worker thread through onWorker, and the profile screen it
        // starts is taken from the application's started activities.
        AppUtils.openChannel(app, WorkTestSupport.onWorker(() -> AppUtils.getChannelForOkId(app, me.id)), "Home");
        PublicProfileActivity profile = AppTestSupport.buildActivity(PublicProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ProfileFragment profileFragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("PROFILE");
        // Tab 1 is the answers tab; it only exists once the pager adapter is set and more than one
        // tab has been added.
        AppTestSupport.until("answers tab", () -> profileFragment.pagerAdapter != null && profileFragment.tabLayout.getTabCount() > 1);
        profileFragment.tabLayout.getTabAt(1).select();
        UserVokesFragment answers = (UserVokesFragment) profileFragment.pagerAdapter.fragments.get(1);
        AppTestSupport.until("answers list", () -> answers.recyclerView != null);
        AppTestSupport.awaitRow(answers.recyclerView, 0, answered.title);

        // Tapping the question text of the first answer row opens the similar-questions fragment
        // under its tag in the same fragment manager.
        answers.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.n_answerable_question_tv).performClick();
        AppTestSupport.until("similar questions", () -> answers.getFragmentManager().findFragmentByTag("SimilarAnswerableQuestion") != null);
        SimilarAnswerableQuestionFragment next = (SimilarAnswerableQuestionFragment) answers.getFragmentManager()
                .findFragmentByTag("SimilarAnswerableQuestion");
        AppTestSupport.awaitRow(next.questionsRecyclerView, 0, similar.title);
    }

    /** With drafts: a written answer saved on leaving comes back from the profile's drafts. */
    @Test
    public void aDraftSavedOnLeavingReopensFromTheProfileWithItsText() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000038", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asker, "What should I cook tonight?");
        // remote config turns the written answers (and their drafts) on
        FirebaseRemoteConfig.getInstance().setDefaults(Collections.singletonMap("text_answer_enabled", true));
        AppTestSupport.cacheOwnChannel(app, me);
        AnswerRecordingActivity activity = openRecorder(question);
        activity.mTabLayout.getTabAt(activity.mRecordingPagerAdapter.getPositionForTab("TEXT")).select();
        shadowOf(Looper.getMainLooper()).idle();
        activity.mRecordingPagerAdapter.mTextFragment.mEditText.setText("Dal and rice, always");

        // Leaving with text typed asks whether to keep it; the negative button is the choice that
        // saves a draft here.
        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String draftId = AnswerCreationEntity.getInstance().getmContentId();
        // Saving runs as named work "SaveDrafts" plus the content id, and must succeed before the
        // profile can list the draft.
        assertEquals(ListenableWorker.Result.success(), WorkTestSupport.runEnqueued(app, "SaveDrafts" + draftId));

        AppUtils.openChannel(app, WorkTestSupport.onWorker(() -> AppUtils.getChannelForOkId(app, me.id)), "Home");
        PublicProfileActivity profile = AppTestSupport.buildActivity(PublicProfileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        ProfileFragment profileFragment = (ProfileFragment) profile.getSupportFragmentManager().findFragmentByTag("PROFILE");
        // The drafts tab is created after the profile loads, so the test waits for it before
        // selecting it.
        AppTestSupport.until("drafts tab", () -> profileFragment.savedAnswersTab != null);
        profileFragment.savedAnswersTab.select();
        AppTestSupport.until("draft listed", () -> {
            RecyclerView drafts = profile.findViewById(R.id.drafts_recycler_view);
            return drafts != null && drafts.findViewHolderForAdapterPosition(0) != null;
        });
        RecyclerView drafts = profile.findViewById(R.id.drafts_recycler_view);
        drafts.findViewHolderForAdapterPosition(0).itemView.performClick();

        AnswerRecordingActivity reopened = AppTestSupport.buildActivity(AnswerRecordingActivity.class,
                shadowOf(profile).getNextStartedActivityForResult().intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextAnswerFragment text = reopened.mRecordingPagerAdapter.mTextFragment;
        assertEquals("Dal and rice, always", text.mEditText.getText().toString().trim());
        // The reopened screen keeps the draft's content id, so posting it later continues that
        // draft and does not start a new answer.
        assertEquals(draftId, AnswerCreationEntity.getInstance().getmContentId());
    }

    /**
     * The recorder must reach five seconds of audio before the answer can be posted; posting then
     * uploads it and the server holds it.
     */
    @Test
    public void aRecordedAnswerCanBePostedAfterFiveSecondsAndTheServerHoldsItsAudio() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000034", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asker, "How do you keep plants alive in summer?");
        // Without these permissions the record button would not open the microphone.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers ample free space for the music directory, so the recorder's storage check lets
        // recording start.
        ShadowStatFs.registerStats(AppUtils.getMusicDirectoryPath(app), 100000, 100000, 100000);
        AppTestSupport.speakIntoTheMicrophone();
        AnswerRecordingActivity activity = openRecorder(question);
        AudioAnswerFragment audio = activity.mRecordingPagerAdapter.mAudioFragment;
        assertFalse(postable(audio));

        audio.mRecordButton.performClick();
        // the start cue plays before the microphone opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Recorded time comes from the shared entity; at just over 1000 ms the post button must
        // still be off.
        AppTestSupport.until("one second recorded", () -> AnswerCreationEntity.getInstance().getTotalRecordingTimeMs() > 1000);
        assertFalse("a second is too short to post", postable(audio));
        AppTestSupport.until("post button shown", () -> postable(audio));
        audio.viewPostAnswer.performClick();
        AppTestSupport.until("screen closed", activity::isFinishing);

        // Audio answers are stored with content type 0.
        uploaded("AudioAnswerUploadWork", question, me, 0);
    }

    /** Across the pages, what was recorded before a look at the written page is what is posted. */
    @Test
    public void aRecordingPausedBeforeALookAtAnotherPageIsPostedWithItsAudio() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000039", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asker, "What do you grow on your balcony?");
        // the user is approved for video answers, so the written page lies two pages away
        SharedPrefs.setIntParamSync("approved", 1);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(AppUtils.getMusicDirectoryPath(app), 100000, 100000, 100000);
        AppTestSupport.speakIntoTheMicrophone();
        AnswerRecordingActivity activity = openRecorder(question);
        AudioAnswerFragment audio = activity.mRecordingPagerAdapter.mAudioFragment;
        audio.mRecordButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Recording runs until posting is allowed, then two more seconds, before the second tap
        // pauses it.
        AppTestSupport.until("post button shown", () -> postable(audio));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        audio.mRecordButton.performClick();
        // Paused means the recorder has stopped and the combined raw file already holds audio;
        // both are checked, since the file is written after recording ends.
        AppTestSupport.until("paused", () -> !AudioRecorderManager.isRecording()
                && new File(AnswerCreationEntity.getInstance().getCombinedRawFilePath()).length() > 0);

        // swiped over to the written page and back, so the audio page is built anew
        activity.mViewPager.setCurrentItem(activity.mRecordingPagerAdapter.getPositionForTab("TEXT"), false);
        shadowOf(Looper.getMainLooper()).idle();
        activity.mViewPager.setCurrentItem(activity.mRecordingPagerAdapter.getPositionForTab("AUDIO"), false);
        shadowOf(Looper.getMainLooper()).idle();
        AudioAnswerFragment rebuilt = activity.mRecordingPagerAdapter.mAudioFragment;
        // A new instance proves the post button below comes from state kept in the shared entity,
        // not in the old fragment.
        assertTrue(rebuilt != audio);
        AppTestSupport.until("post button shown", () -> postable(rebuilt));
        rebuilt.viewPostAnswer.performClick();
        AppTestSupport.until("screen closed", activity::isFinishing);

        uploaded("AudioAnswerUploadWork", question, me, 0);
    }

    /** A device with a front camera whose recorder can make 720p video. */
    private static void aFrontCamera() {
        // Camera 0 is registered as front-facing, and the 720p profile is added for that same
        // camera id.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        // The profile's 1280 by 720 frame size matches its QUALITY_720P level.
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_720P, ShadowCamcorderProfile.createProfile(
                0, CamcorderProfile.QUALITY_720P, MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264,
                2000000, 30, 1280, 720, MediaRecorder.AudioEncoder.AAC, 96000, 44100, 1));
    }

    /** What the media layer reads back from a video file: one H.264 track. */
    private static void videoFile(String path) throws IOException {
        // 65536 bytes of filler stand in as file contents; only a non-empty file and the extractor
        // track matter to the code that reads it.
        byte[] frames = new byte[64 * 1024];
        Arrays.fill(frames, (byte) 7);
        Files.write(new File(path).toPath(), frames);
        // Registering the track under the same path makes the shadow extractor report one AVC
        // video track at 1280 by 720 for that file.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path),
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1280, 720), frames);
    }

    /** A video answer cut on the trim screen goes to the server. */
    @Test
    public void aVideoAnswerTrimmedOnItsTrimScreenIsUploaded() throws Exception {
        Store.User me = AppTestSupport.signIn(store, "9000000035", "Ravi", "ravi");
        Store.User asker = AppTestSupport.otherUser(store, "Asha", "asha");
        Store.Question question = store.ask(asker, "Show us your morning walk?");
        // the user is approved for video answers
        SharedPrefs.setIntParamSync("approved", 1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowStatFs.registerStats(AppUtils.getMusicDirectoryPath(app), 100000, 100000, 100000);
        aFrontCamera();
        AnswerRecordingActivity activity = openRecorder(question);
        activity.mTabLayout.getTabAt(activity.mRecordingPagerAdapter.getPositionForTab("VIDEO")).select();
        shadowOf(Looper.getMainLooper()).idle();
        VideoAnswerFragment video = activity.mRecordingPagerAdapter.mVideoFragment;
        // Robolectric does not create the camera surface, so every callback is told by hand that
        // it exists; a copy of the list is walked in case a callback changes it.
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(video.mCameraView).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) {
            callback.surfaceCreated(surface);
        }

        video.mRecordButton.performClick();
        // The file is written after recording starts, because only then does the entity hold the
        // path of the first recorded segment at key 0.
        videoFile(AnswerCreationEntity.getInstance().getmRecordedFilesMap().get(0));
        // the recording timer counts wall-clock time: five seconds of video take five seconds
        long end = System.currentTimeMillis() + 10000;
        while (!postable(video) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue("posting after five seconds", postable(video));
        // The first tap stops recording; the done button then hands the file to the trim screen.
        video.mRecordButton.performClick();
        video.mBtnRecordingDone.performClick();
        AppTestSupport.until("trim screen", () -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent trimIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        MediaTrimActivity trim = AppTestSupport.buildActivity(MediaTrimActivity.class, trimIntent).setup().get();
        ShadowVideoView player = shadowOf(trim.trimmerView.getVideoView());
        // The trim screen only lays out its timeline once the player reports a duration and is
        // prepared, both set by hand here.
        player.setDuration(8000);
        player.getOnPreparedListener().onPrepared(new MediaPlayer());
        // the first two seconds are dragged off
        RangeSeekBarView range = trim.findViewById(R.id.timeLineBar);
        // The drag starts half a thumb in, on the left thumb, and moves it a quarter of the bar:
        // over 8000 ms that is about 2000 ms.
        float x = range.getThumbWidth() / 2;
        range.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + range.getWidth() / 4f, 5, 0));
        range.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + range.getWidth() / 4f, 5, 0));
        trim.findViewById(R.id.btn_post).performClick();
        AppTestSupport.until("trimmed", trim::isFinishing);
        // The trim screen flags the trimmed video in the shared entity, and the test writes the
        // trimmed file at the combined path the upload reads.
        assertTrue(AnswerCreationEntity.getInstance().isHasTrimmedVideo());
        videoFile(AnswerCreationEntity.getInstance().getCombinedRawFilePath());
        // Robolectric does not pass results between activities, so the trim screen's result code
        // and intent are handed back to the answer screen by hand.
        shadowOf(activity).receiveResult(trimIntent, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        AppTestSupport.until("answer screen closed", activity::isFinishing);

        // Video answers are stored with content type 2.
        uploaded("VideoAnswerUploadWork", question, me, 2);
    }
}
