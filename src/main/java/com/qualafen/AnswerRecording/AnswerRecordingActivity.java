/*
 * Runs the answer screen for one question. onCreate loads the arguments into a view model shared
 * with the answer pages, builds the pager and tabs, and picks the starting page. The tab and page
 * listeners then keep the status bar and keyboard in step with the page on screen. A page hands a
 * posted answer back through startContentWorkUpload, which queues the upload and asks the view
 * model for more questions. The next-question observer then shows them or closes the screen
 * through closeAfterPost, and postedFormat carries the posted answer's format from the upload step
 * to the close.
 */
package com.qualafen.AnswerRecording;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;
import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.tabs.TabLayout;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.app.R;
import com.qualafen.core.data.NextQuestionState;
import com.syretro.beans.TextAnswerState;
import com.syretro.jobs.AudioAnswerUploadWork;
import com.syretro.jobs.BaseWorker;
import com.syretro.jobs.TextAnswerUploadWork;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.jobs.VideoAnswerUploadWork;
import com.syretro.ui.activities.BaseActivity;
import com.syretro.viewmodels.AnswerRecordingViewModel;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AppUtils;
import unnamed.LogMessageBuilder;
import unnamed.UploadInterface;

/**
 * Answer screen for one question: a pager of the audio, video and text answer pages with their
 * tabs below. The video tab is shown only to users approved for video answers. The pages hand a
 * posted answer back here, and the upload runs as unique work named after the answer's content
 * id. Needs "BUNDLE_TOPIC_OBJ" in the extras; without a topic the screen closes.
 */
public class AnswerRecordingActivity extends BaseActivity implements UploadInterface {
    /**
     * Log tag, also used by the static isStorageValid for its error line.
     */
    public static final String TAG = AnswerRecordingActivity.class.getSimpleName();
    /**
     * Below this much free space in the recordings folder no recording is started.
     */
    public static final long MIN_FREE_STORAGE_BYTES = 50L * 1024 * 1024;

    /**
     * Injected before onCreate and also passed explicitly there, so the activity and its pages get
     * the same view model instance from the same store.
     */
    public AnswerRecordingViewModel.Factory factory;
    /**
     * Shared with the answer pages; it holds the topic, the approval flag, the pending and
     * recording state, and the next-question stream.
     */
    public AnswerRecordingViewModel viewModel;
    public RecordingPagerAdapter mRecordingPagerAdapter;
    public ViewPager mViewPager;
    public TabLayout mTabLayout;
    /**
     * Read in onCreate before any page can turn the bar black, so leaving the video page restores
     * the theme's colour.
     */
    public int defaultStatusBarColor;
    /**
     * Format of the answer handed to the upload, until the screen closes after it.
     */
    public String postedFormat;

    /**
     * True when the recordings folder has room for a recording; otherwise a toast tells the user
     * and the caller closes the screen.
     */
    public static boolean isStorageValid(Activity activity) {
        // When isActivityValid rejects the activity, false is returned without a toast.
        if (!AppUtils.isActivityValid(activity)) {
            return false;
        }
        long availableBytes;
        try {
            // StatFs throws IllegalArgumentException for a path it cannot read; that case counts
            // as zero free bytes, so the check fails and the toast is shown.
            availableBytes = new StatFs(AppUtils.getMusicDirectoryPath(activity)).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            AppUtils.logError(TAG, LogMessageBuilder.start("isStorageValid: ").append(e.getMessage()).toString());
            availableBytes = 0;
        }
        // 50 MiB is 52428800 bytes; with 49 MiB (51380224 bytes) free, the check fails.
        if (availableBytes < MIN_FREE_STORAGE_BYTES) {
            AppUtils.showToast(activity, activity.getString(R.string.storage_low_for_recording));
            return false;
        }
        return true;
    }

    /**
     * The answer pages get the shared view model through ViewModelProviders.of(activity) without
     * a factory, so the injected factory is the default one. It is injected before super.onCreate,
     * where restored pages may already ask for it.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return factory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_recording);
        Vokalytics.track("activity_" + AnswerRecordingActivity.class.getSimpleName());

        // Saved state wins over the intent extras because onSaveInstanceState copies mArgs into
        // it, so the same arguments come back after recreation; an empty bundle is used when
        // neither exists, so loadArguments never gets null.
        mArgs = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (mArgs == null) {
            mArgs = new Bundle();
        }

        viewModel = ViewModelProviders.of(this, factory).get(AnswerRecordingViewModel.class);
        viewModel.loadArguments(mArgs);
        // On this early return the pager, tabs and observers stay unset, which is why
        // getSelectedFragment checks for null.
        if (viewModel.getTopic() == null) {
            AppUtils.logError(TAG, "No topic to answer");
            finish();
            return;
        }

        defaultStatusBarColor = getWindow().getStatusBarColor();
        mViewPager = findViewById(R.id.recording_view_pager);
        mTabLayout = findViewById(R.id.recording_tab_layout);

        // Approval gate: the video page only for approved answerers (stored "approved" == 1).
        mRecordingPagerAdapter = new RecordingPagerAdapter(getSupportFragmentManager(), this,
                viewModel.isApproved(), false, true, mArgs);
        mViewPager.setAdapter(mRecordingPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // Every tab first gets its plain custom view; the starting tab is swapped for the selected
        // style further down.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mRecordingPagerAdapter.getTabView(i));
            }
        }
        // With a single page the tab strip is hidden.
        mTabLayout.setVisibility(mRecordingPagerAdapter.getCount() > 1 ? View.VISIBLE : View.GONE);
        mTabLayout.addOnTabSelectedListener(new RecordingTabSelectedListener(this));
        mViewPager.addOnPageChangeListener(new RecordingPageChangeListener(this));

        // The page asked for by the caller (AUDIO / VIDEO / TEXT), else the first one.
        int position = mViewPager.getCurrentItem();
        // After recreation the pager keeps its restored page, so the page asked for by the caller
        // applies only on a fresh start; a negative position from getPositionForTab is clamped to
        // 0, the first page.
        if (savedInstanceState == null) {
            position = Math.max(mRecordingPagerAdapter.getPositionForTab(viewModel.getOpenScreen()), 0);
            mViewPager.setCurrentItem(position, false);
        }
        // The old view is cleared first so that the selected-style view replaces the plain one set
        // in the loop above.
        TabLayout.Tab selectedTab = mTabLayout.getTabAt(position);
        if (selectedTab != null) {
            selectedTab.setCustomView(null);
            selectedTab.setCustomView(mRecordingPagerAdapter.getSelectedTabView(position));
        }
        // The listeners do this on later page changes; here it is done once for the starting page.
        handleStatusBar(mRecordingPagerAdapter.tabAtPosition(position));
        handleKeyboardVisibility(mRecordingPagerAdapter.tabAtPosition(position));

        // Channel 21: the page on screen tells whether its answer is long enough to post (more
        // than 5 s recorded, more than 3 characters written); its post button follows. The channel
        // keeps its last value, so the one of an earlier answer screen is dropped first.
        LiveDataEventBus.channels.remove(21);
        // Only the page on screen is updated, and a null value counts as false.
        LiveDataEventBus.observeChannel(21, this, postable -> {
            BaseAnswerFragment fragment = getSelectedFragment();
            if (fragment != null) {
                fragment.showPostButton(Boolean.TRUE.equals(postable));
                fragment.updatePostingButtonState(Boolean.TRUE.equals(postable));
            }
        });

        // The questions to answer next, asked for once an answer is posted.
        viewModel.getNextQuestionLiveData().observe(this, next -> {
            // A successful non-empty list opens the dialog, which closes the screen when
            // dismissed; any other status except FIRST_EMPTY closes the screen at once, and
            // FIRST_EMPTY is ignored. Until an answer is posted, closeAfterPost does nothing.
            if (next.status == NextQuestionState.SUCCESS && next.data != null && !next.data.isEmpty()) {
                showNextQuestions(next.data);
            } else if (next.status != NextQuestionState.FIRST_EMPTY) {
                closeAfterPost();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Put back so onCreate reads the same arguments from saved state after recreation.
        if (mArgs != null) {
            outState.putAll(mArgs);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * The camera page is shown edge to edge on black; the other pages get the theme's colour.
     */
    public void handleStatusBar(String tabType) {
        // A null or any other type gets the saved default colour.
        if (TextUtils.equals(tabType, "VIDEO")) {
            getWindow().setStatusBarColor(Color.BLACK);
        } else {
            getWindow().setStatusBarColor(defaultStatusBarColor);
        }
    }

    /**
     * The keyboard belongs to the text page only.
     */
    public void handleKeyboardVisibility(String tabType) {
        // Any page but TEXT, including a null type, hides the keyboard.
        if (!TextUtils.equals(tabType, "TEXT")) {
            AppUtils.hideKeyboard(this);
        }
    }

    public BaseAnswerFragment getSelectedFragment() {
        // Null while the pager is not built, for example after onCreate returned early for lack of
        // a topic; callers must check.
        if (mRecordingPagerAdapter == null || mViewPager == null) {
            return null;
        }
        return mRecordingPagerAdapter.getSelectedFragment(mViewPager.getCurrentItem());
    }

    /**
     * Each page decides how to leave: it asks about a recording or a draft and closes the screen.
     */
    @Override
    public void onBackPressed() {
        // With no attached page, the default back handling closes the screen.
        BaseAnswerFragment fragment = getSelectedFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The pages ask for permissions through checkPermissions of this activity, so the result is
     * handed to the page on screen.
     */
    @Override
    public void runOnPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // A result that arrives while no page is attached is dropped.
        BaseAnswerFragment fragment = getSelectedFragment();
        if (fragment != null && fragment.isAdded()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Queues the upload of a posted answer: the worker is chosen by the answer's format, and the
     * unique work name is the worker's name followed by the content id, so a re-post of the same
     * answer replaces the pending one. The questions to answer next are then asked for, and the
     * screen closes after them.
     */
    @Override
    public void startContentWorkUpload(Data.Builder data) {
        // Built once, so the format and content id are read from the same data that the worker
        // receives.
        Data inputData = data.build();
        String format = inputData.getString("CONTENT_FORMAT");
        String contentId = inputData.getString("CONTENT_UPLOAD_ID");

        Class<? extends ListenableWorker> workerClass;
        String workName;
        // Any format other than VIDEO_ANSWER or HTML_TEXT, including a missing one, goes to the
        // audio worker; for example, HTML_TEXT selects TextAnswerUploadWork under the name
        // "TextAnswerUploadWork".
        if (TextUtils.equals(format, "VIDEO_ANSWER")) {
            workerClass = VideoAnswerUploadWork.class;
            workName = "VideoAnswerUploadWork";
        } else if (TextUtils.equals(format, "HTML_TEXT")) {
            workerClass = TextAnswerUploadWork.class;
            workName = "TextAnswerUploadWork";
        } else {
            workerClass = AudioAnswerUploadWork.class;
            workName = "AudioAnswerUploadWork";
        }
        AppUtils.logDebug(TAG, LogMessageBuilder.start("startContentWorkUpload: ").append(workName).append(" ").append(contentId).toString());

        // Tagged with the worker name and content id, the request runs under the shared default
        // constraints and retries with exponential backoff starting at 10 seconds.
        OneTimeWorkRequest.Builder uploadWork = LogMessageBuilder.withTag(workName, contentId,
                new OneTimeWorkRequest.Builder(workerClass)
                        .setConstraints(BaseWorker.defaultConstraints())
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10L, TimeUnit.SECONDS));
        uploadWork.setInputData(inputData);
        // The work is queued with the application context, not with this activity.
        WorkManager.getInstance(getApplicationContext()).enqueueUniqueWork(
                LogMessageBuilder.buildWorkName(workName, contentId), ExistingWorkPolicy.REPLACE, uploadWork.build());

        // The answer is now handed off, so it is marked neither pending nor being recorded.
        viewModel.setPendingAnswer(false);
        viewModel.storeRecordingState(false);
        // Set before loadMoreQuestions, so whatever result the observer gets, closeAfterPost has a
        // format to act on.
        postedFormat = format;
        viewModel.loadMoreQuestions();
    }

    /**
     * After a post: more questions of the answered one's section. A tap opens the recorder for
     * that question; the others, seen and passed over, are marked seen so they are not offered
     * again. The screen closes with the list.
     */
    public void showNextQuestions(List<TopicFeedJoinEntity> questions) {
        // Titles are URL-decoded for display, and each offered question is reported as viewed
        // along with its position.
        String[] titles = new String[questions.size()];
        for (int i = 0; i < questions.size(); i++) {
            titles[i] = AppUtils.urlDecode(questions.get(i).topicTitle);
            viewModel.trackSuggestedQuestionViewed(i, questions.get(i));
        }
        // A one-element array lets the click lambda record the picked index for the dismiss
        // lambda; -1 means nothing was picked.
        int[] chosen = {-1};
        new AlertDialog.Builder(this)
                .setTitle(R.string.next_questions_to_answer)
                .setItems(titles, (dialog, which) -> {
                    chosen[0] = which;
                    // A tap on an item also closes the dialog, so the dismiss listener runs next
                    // and closes this screen.
                    AppUtils.openRecordingScreen(this, questions.get(which).buildTopicObj(), "SuggestedQues", viewModel.getAskMode());
                })
                .setOnDismissListener(dialog -> {
                    // For example, with three questions and the second tapped, chosen is 1 and
                    // questions 0 and 2 are marked seen; backing out leaves chosen at -1 and all
                    // three are marked.
                    for (int i = 0; i < questions.size(); i++) {
                        if (i != chosen[0]) {
                            viewModel.markQuestionSeen(questions.get(i));
                        }
                    }
                    closeAfterPost();
                })
                .show();
    }

    /**
     * A text answer goes to POST_ANSWER, on which its page closes the screen; an audio or video
     * answer closes it here.
     */
    public void closeAfterPost() {
        // Null when nothing was posted or the screen already closed once, so a second call, for
        // example from the observer and then from the dialog, does nothing.
        if (postedFormat == null) {
            return;
        }
        if (TextUtils.equals(postedFormat, "HTML_TEXT")) {
            viewModel.getAnswerState().setValue(TextAnswerState.POST_ANSWER);
        } else {
            AppUtils.showToast(this, getString(R.string.answer_posted));
            setResult(Activity.RESULT_OK);
            finish();
        }
        postedFormat = null;
    }
}
