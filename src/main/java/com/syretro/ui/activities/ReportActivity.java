/*
 * Runs a screen where the user reports one item: a voke (content), a question (topic) or a
 * comment. Which kind it is depends on which bundle entries are present, and the kind is kept in
 * reportType, which every later step switches on. onCreate fills a header for that item and lists
 * the issue keys in a RecyclerView. A tap on an issue goes through onIssueSelected and
 * showReportDialog. Confirming it logs analytics for voke and question reports, then
 * reportContent, reportTopic or reportComment starts a background task that posts the report and
 * clears the item from local storage if the post succeeds. The callback then shows the thank-you
 * state and closes the screen, or shows the already-reported dialog, and closing that dialog also
 * leaves the screen.
 */
package com.syretro.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.async.AsyncTaskCallback;
import com.syretro.async.BaseAsyncTask;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.RoomDatabaseCreator;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.ChannelContent;
import com.syretro.data.entities.CommentsData;
import com.syretro.data.entities.Topic;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.ReportScreenViewModel;
import com.qualafen.vokalytics.Vokalytics;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionHelper;
import unnamed.AnalyticsSender;
import unnamed.AnalyticsEventBuilder;
import unnamed.AppUtils;
import unnamed.FeedStorage;
import unnamed.NetworkApi;
import androidx.lifecycle.Observer;
import unnamed.QuestionTopicDbHelper;
import unnamed.ReportIssueAdapter;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

public class ReportActivity extends BaseActivity implements ReportIssueAdapter.IssueSelectionListener {

    /**
     * Codes for the three report kinds. They are only compared against reportType in switches and
     * are never sent; the server receives the issue value passed to showReportDialog instead.
     */
    private static final int REPORT_TYPE_VOKE = 218;
    private static final int REPORT_TYPE_QUESTION = 219;
    private static final int REPORT_TYPE_COMMENT = 221;
    public static String TAG = ReportActivity.class.getSimpleName();
    public Toolbar mToolbar;
    public AppCompatImageView mVokeContentImageView, mTopicImageView, mVokeChannelImageView, mCommentChannelImageView, mTopicChannelImageView, mVokeChannelBadge, mTopicChannelBadge, mCommentChannelBadge;
    public AppCompatTextView mHeaderTextView, mSubHeaderTextView, mVokeTitleTextView, mStoryTextView, mTopicTitletTextView, mTopicUserTextView, mCommentChannelNameTextView;
    public RelativeLayout mVokeHeaderView, mTopicHeaderView, mCommentHeaderView;
    public RecyclerView mRecyclerView;
    /**
     * Issue keys for the current kind, in the order handed to the adapter. It stays null if
     * reportType matches none of the three kinds.
     */
    public ArrayList<String> reportOptions;
    public ReportIssueAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * content, comment and topic hold the parceled item read in onCreate. A method only reads the
     * one that matches its report kind.
     */
    public ChannelContentData content;
    public CommentsData comment;
    public Topic topic;
    /**
     * Set in onCreate from the bundle keys and stays 0 when none of them is present. In that case
     * no case in any switch matches, so no kind-specific view is bound or filled.
     */
    public int reportType;
    /**
     * Kept as a field so both button listeners can dismiss it. Each call replaces it with a new
     * dialog.
     */
    public AlertDialog reportDialog;

    /**
     * The value passed in is the issue code of the tapped option, which ReportIssueAdapter maps
     * from the option's key. It reaches the server as a string.
     */
    public void showReportDialog(final int report) {
        // Stops here if the activity is no longer usable, so no dialog is attached to a finishing
        // screen.
        if (!AppUtils.isActivityValid(this)) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        // The same layout also backs showAlreadyReportedDialog. Here the button row is made
        // visible explicitly so the user can confirm or cancel.
        View dialogView = inflater.inflate(R.layout.popup_already_reported, null);
        reportDialog = new AlertDialog.Builder(this).create();
        AppCompatTextView yesButton = dialogView.findViewById(R.id.yes_button);
        AppCompatTextView noButton = dialogView.findViewById(R.id.no_button);
        AppCompatTextView reportStatusTextView = dialogView.findViewById(R.id.report_status_textview);
        LinearLayout buttonLayout = dialogView.findViewById(R.id.button_layout);
        // Picks the prompt text by kind. If reportType matches none of them, the text stays as
        // inflated.
        switch (reportType) {
            case REPORT_TYPE_VOKE:
                reportStatusTextView.setText(getString(R.string.report_this_voke));
                break;
            case REPORT_TYPE_COMMENT:
                reportStatusTextView.setText(getString(R.string.report_this_comment));
                break;
            case REPORT_TYPE_QUESTION:
                reportStatusTextView.setText(getString(R.string.report_this_question));
                break;
        }

        buttonLayout.setVisibility(View.VISIBLE);
        reportDialog.setView(dialogView);
        reportDialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before the listeners are attached, which is fine because clicks can
        // only arrive after show returns control to the UI.
        reportDialog.show();

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only voke and question reports send an analytics event; comment reports go
                // straight to the network call.
                switch (reportType) {
                    case REPORT_TYPE_VOKE:

                        // The event records the issue value as Action, the content's handle as
                        // Voker and the stored MY_UID as Reporter.
                        String contentHandle = content.handle;
                        AnalyticsEventBuilder vokeEvent = new AnalyticsEventBuilder("Report_Voke_Submit");
                        vokeEvent.addProperty("Action", String.valueOf(report));
                        vokeEvent.addProperty("Voker", contentHandle);
                        vokeEvent.addProperty("Reporter", SharedPrefs.getParam("MY_UID"));

                        // The app version is added to the builder before build, so it is part of
                        // the tracker that both senders receive.
                        ActionHelper.addAppVersion(vokeEvent, ReportActivity.this);

                        ActionHelper vokeTracker = vokeEvent.build();
                        // The same built tracker is passed to both sendEvent and trackEvent.
                        AnalyticsSender.sendEvent(ReportActivity.this, vokeTracker);
                        AnalyticsSender.trackEvent(vokeTracker);
                        // The analytics event is already sent by this point, so it is logged even
                        // when reportContent returns early, for example when offline or when the
                        // handle or id is invalid.
                        reportContent(report);
                        break;
                    case REPORT_TYPE_COMMENT:
                        reportComment(report);
                        break;
                    case REPORT_TYPE_QUESTION:

                        final String topicHandle = topic.getCreatorHandle();
                        AnalyticsEventBuilder topicEvent = new AnalyticsEventBuilder("Report_Topic_Submit");
                        topicEvent.addProperty("Action", String.valueOf(report));
                        topicEvent.addProperty("Voker", topicHandle);
                        topicEvent.addProperty("Reporter", SharedPrefs.getParam("MY_UID"));

                        ActionHelper.addAppVersion(topicEvent, ReportActivity.this);
                        ActionHelper topicTracker = topicEvent.build();
                        AnalyticsSender.sendEvent(ReportActivity.this, topicTracker);
                        AnalyticsSender.trackEvent(topicTracker);

                        reportTopic(report);
                        break;
                }
                // Dismissal happens right after the task is started, not after it ends. The result
                // arrives later through the callback in the report method.
                if (reportDialog != null && reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
            }
        });

        // Cancel only closes the dialog; the issue list stays visible so another issue can be
        // chosen.
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (reportDialog != null && reportDialog.isShowing()) {
                    reportDialog.dismiss();
                }
            }
        });
    }

    /**
     * Checks in order that the activity is usable, content exists and the network is up, then that
     * the handle and content id are non-empty. Only if all pass does it start ReportContentTask
     * with the issue value.
     */
    public final void reportContent(final int report) {

        AppUtils.logDebug(TAG, "REPORT ID: " + report);
        if (!AppUtils.isActivityValid(this)) {
            return;
        }

        if (content == null) {
            return;
        }

        // When offline the user gets a toast and no task is started, so the dialog has already
        // closed with nothing sent.
        if (!(AppUtils.isNetworkAvailable(this))) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }

        String contentChannelHandle = content.handle;
        String contentId = content.contentId;
        // A missing handle or content id ends the call silently, with no toast or dialog.
        if (!AppUtils.isValidString(contentChannelHandle) || !AppUtils.isValidString(contentId)) {
            return;
        }
        ReportContentTask reportContentTask = new ReportContentTask(this, contentChannelHandle, contentId, report, new AsyncTaskCallback() {
            @Override
            public void onPostExecute(Object result) {
                JSONObject response = (JSONObject) result;
                // A successful response closes the screen. Any other response, or none, is shown
                // as "already reported". The task also returns null when its context is
                // gone, so that case shows the same dialog.
                if (response != null && NetworkApi.isSuccessful(response)) {
                    // On success the header first switches to the thank-you text, then
                    // onBackPressed leaves the screen.
                    setThankYouState(true);
                    AppUtils.showToast(ReportActivity.this, getString(R.string.thankyou_for_reporting_voke));
                    onBackPressed();
                } else {
                    showAlreadyReportedDialog();
                }
            }

            @Override
            public void onPreExecute() {

            }
        });

        reportContentTask.execute();
    }

    /**
     * Same flow as reportContent, for a topic. The task is started only when the topic id is
     * non-empty; otherwise the method ends with no feedback.
     */
    public final void reportTopic(final int report) {
        AppUtils.logDebug(TAG, "TOPIC REPORT ID: " + report);
        if (!AppUtils.isActivityValid(this)) {
            return;
        }

        if (topic == null) {
            return;
        }

        if (!(AppUtils.isNetworkAvailable(this))) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }

        if (AppUtils.isValidString(topic.getTopicId())) {
            ReportTopicTask reportTopicTask = new ReportTopicTask(this, topic.getTopicId(), report, new AsyncTaskCallback() {
                @Override
                public void onPostExecute(Object result) {
                    JSONObject response = (JSONObject) result;
                    // Success leads to the thank-you state and closing the screen. Anything else
                    // opens the already-reported dialog, which also closes the screen when
                    // dismissed.
                    if (NetworkApi.isSuccessful(response)) {
                        setThankYouState(true);
                        AppUtils.showToast(ReportActivity.this, getString(R.string.thankyou_for_reporting_question));
                        onBackPressed();
                    } else {
                        showAlreadyReportedDialog();
                    }
                }

                @Override
                public void onPreExecute() {

                }
            });

            reportTopicTask.execute();
        }
    }

    /**
     * Same flow as reportContent, for a comment. The comment's handle, comment id and content id
     * are passed to ReportCommentTask.
     */
    public final void reportComment(final int report) {
        AppUtils.logDebug(TAG, "REPORT ID: " + report);
        if (!AppUtils.isActivityValid(this)) {
            return;
        }

        if (comment == null) {
            return;
        }

        if (!(AppUtils.isNetworkAvailable(this))) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }

        String childHandle = comment.getHandle();
        String commentId = comment.getCommentId();
        String contentId = comment.getContentId();

        // Only the handle and comment id must be non-empty. The content id is passed on unchecked
        // and is used by the task to find the parent content row to update.
        if (!AppUtils.isValidString(childHandle) || !AppUtils.isValidString(commentId)) {
            return;
        }
        ReportCommentTask reportCommentTask = new ReportCommentTask(this, childHandle, commentId, contentId, report, new AsyncTaskCallback() {
            @Override
            public void onPostExecute(Object result) {
                JSONObject response = (JSONObject) result;
                if (NetworkApi.isSuccessful(response)) {
                    setThankYouState(true);
                    AppUtils.showToast(ReportActivity.this, getString(R.string.thankyou_for_reporting_comment));
                    onBackPressed();
                } else {
                    showAlreadyReportedDialog();
                }
            }

            @Override
            public void onPreExecute() {

            }
        });

        reportCommentTask.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This one layout holds the header views for all three kinds; the switches below show only
        // the one that fits reportType.
        setContentView(R.layout.layout_voke_report);


        Vokalytics.track("activity_" + ReportActivity.class.getSimpleName());

        // The keys are read in the order topic, content, comment, and each one overwrites
        // reportType, so the last key present wins. A bundle with both BUNDLE_TOPIC_OBJ and
        // BUNDLE_COMMENT_DATA ends as REPORT_TYPE_COMMENT, with topic still set.
        if (mArgs != null) {
            if (mArgs.containsKey("BUNDLE_TOPIC_OBJ")) {
                topic = mArgs.getParcelable("BUNDLE_TOPIC_OBJ");
                reportType = REPORT_TYPE_QUESTION;
            }
            if (mArgs.containsKey("BUNDLE_CONTENT_DATA")) {
                content = mArgs.getParcelable("BUNDLE_CONTENT_DATA");
                reportType = REPORT_TYPE_VOKE;
            }


            if (mArgs.containsKey("BUNDLE_COMMENT_DATA")) {
                comment = mArgs.getParcelable("BUNDLE_COMMENT_DATA");
                reportType = REPORT_TYPE_COMMENT;
            }


        }
        AppCompatImageView imageView = findViewById(R.id.imageview);
        mSubHeaderTextView = findViewById(R.id.report_voke_subheader);
        mHeaderTextView = findViewById(R.id.report_voke_header);
        mToolbar = findViewById(R.id.toolbar_layout);
        mToolbar.setNavigationIcon(R.drawable.ic_arrow_back_24_px);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mRecyclerView = findViewById(R.id.issue_recycler_view);

        // Binds only the views for the current kind; the other kinds' view fields stay null, so
        // later code may touch only the fields matching reportType.
        switch (reportType) {
            case REPORT_TYPE_VOKE:
                mVokeTitleTextView = findViewById(R.id.voke_title_textview);
                mVokeContentImageView = findViewById(R.id.voke_content_imageview);
                mVokeChannelImageView = findViewById(R.id.voke_channel_imageview);
                mVokeChannelBadge = findViewById(R.id.voke_channel_badge);

                mStoryTextView = findViewById(R.id.story_textview);
                mVokeHeaderView = findViewById(R.id.voke_header_view);
                break;
            case REPORT_TYPE_COMMENT:
                mCommentChannelImageView = findViewById(R.id.comment_channel_imageview);
                mCommentChannelBadge = findViewById(R.id.comment_channel_badge);
                mCommentChannelNameTextView = findViewById(R.id.comment_channel_name_textview);
                mCommentHeaderView = findViewById(R.id.comment_header_view);
                AppCompatTextView mTextCreationTextView = findViewById(R.id.comment_creation_textview);
                break;
            case REPORT_TYPE_QUESTION:
                mTopicTitletTextView = findViewById(R.id.topic_title_textview);
                mTopicUserTextView = findViewById(R.id.topic_user_textview);
                mTopicChannelImageView = findViewById(R.id.topic_channel_imageview);
                mTopicChannelBadge = findViewById(R.id.topic_channel_badge);
                mTopicImageView = findViewById(R.id.topic_imageview);
                mTopicHeaderView = findViewById(R.id.topic_header_view);
                break;
        }

        // For each kind this sets the toolbar colour and title and the header text, and shows that
        // kind's header view. It then fills the header view from the item only if the item is
        // non-null.
        switch (reportType) {
            case REPORT_TYPE_VOKE:
                mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                mToolbar.setTitle(getString(R.string.report_this_answer));
                mHeaderTextView.setText(getString(R.string.issue_with_voke));
                mVokeHeaderView.setVisibility(View.VISIBLE);
                if (content != null) {
                    AppUtils.logDebug(TAG, "Voke UI: " + content.toString());
                    // For an anonymous voke the anonymous icon goes into the badge view and the
                    // name line shows the vokal_user string. The channel image is not set in this
                    // branch.
                    if (content.isAnonymous) {
                        mVokeChannelBadge.setImageResource(R.drawable.icon_anonymous_profile);
                        mStoryTextView.setText(getString(R.string.vokal_user));
                    } else {
                        if (AppUtils.isValidString(content.logo)) {
                            AppUtils.loadImage(this, content.logo, mVokeChannelImageView, R.drawable.ic_profile_placeholder);
                        } else {
                            mVokeChannelImageView.setImageResource(R.drawable.ic_profile_placeholder);
                        }
                        mVokeChannelImageView.setVisibility(View.VISIBLE);

                        // The creator badge is shown only when creatorMode is a non-empty string.
                        if (AppUtils.isValidString(content.creatorMode)) {
                            mVokeChannelBadge.setVisibility(View.VISIBLE);
                        } else {
                            mVokeChannelBadge.setVisibility(View.GONE);
                        }


                        if (AppUtils.isValidString(content.name)) {
                            // The name is trimmed and passed to setDecodedText, so the shown text
                            // is the decoded form of the stored name.
                            AppUtils.setDecodedText(mStoryTextView, content.name.trim());
                            mStoryTextView.setVisibility(View.VISIBLE);
                        } else {
                            mStoryTextView.setVisibility(View.GONE);
                        }
                    }

                    // Uses the content image when it has a URL, with the question icon as
                    // placeholder. Otherwise it sets the question icon directly, so the view is
                    // never left without an image.
                    if (AppUtils.isValidString(content.contentImg)) {
                        AppUtils.loadImage(this, content.contentImg, (ImageView) mVokeContentImageView, R.drawable.ic_question_icon);
                    } else {
                        mVokeContentImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_question_icon));
                    }
                    mVokeContentImageView.setVisibility(View.VISIBLE);

                    if (AppUtils.isValidString(content.contentTitle)) {
                        AppUtils.setDecodedText(mVokeTitleTextView, content.contentTitle.trim());
                        mVokeTitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        mVokeTitleTextView.setVisibility(View.GONE);
                    }
                }
                break;
            case REPORT_TYPE_QUESTION:
                mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.TransparentBlack));
                mToolbar.setTitle(getString(R.string.report_this_question));
                mHeaderTextView.setText(getString(R.string.issue_with_question));
                mTopicHeaderView.setVisibility(View.VISIBLE);
                // Image loads are also guarded by isActivityValid here, so no load starts on a
                // finishing activity.
                if (topic != null && AppUtils.isActivityValid(this)) {
                    if (AppUtils.isValidString(topic.getTopicImage())) {
                        AppUtils.loadImage(this, topic.getTopicImage(), (ImageView) mTopicImageView, R.drawable.ic_question_icon);
                    } else {
                        mTopicImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_question_icon));
                    }
                    mTopicImageView.setVisibility(View.VISIBLE);

                    if (AppUtils.isValidString(topic.getCreatorLogo())) {
                        AppUtils.loadImage(this, topic.getCreatorLogo(), mTopicChannelImageView, R.drawable.ic_profile_placeholder);
                    } else {
                        mTopicChannelImageView.setImageResource(R.drawable.ic_profile_placeholder);
                    }
                    mTopicChannelImageView.setVisibility(View.VISIBLE);

                    if (AppUtils.isValidString(topic.getTopicTitle())) {
                        AppUtils.setDecodedText(mTopicTitletTextView, topic.getTopicTitle().trim());
                        mTopicTitletTextView.setVisibility(View.VISIBLE);
                    } else {
                        mTopicTitletTextView.setVisibility(View.GONE);
                    }

                    if (AppUtils.isValidString(topic.getCreatorName())) {
                        AppUtils.setDecodedText(mTopicUserTextView, topic.getCreatorName().trim());
                        mTopicUserTextView.setVisibility(View.VISIBLE);
                    } else {
                        mTopicUserTextView.setVisibility(View.GONE);
                    }
                }
                break;
            case REPORT_TYPE_COMMENT:
                mToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
                mToolbar.setTitle(getString(R.string.report_this_comment));
                mHeaderTextView.setText(getString(R.string.issue_with_comment));
                mCommentHeaderView.setVisibility(View.VISIBLE);
                if (comment != null) {
                    // Unlike the voke case, an anonymous comment puts the anonymous icon into the
                    // channel image view itself and shows the vokal_user string as the name.
                    if (comment.isCommentAnonymous()) {
                        mCommentChannelImageView.setImageResource(R.drawable.icon_anonymous_profile);
                        mCommentChannelImageView.setVisibility(View.VISIBLE);
                        mCommentChannelNameTextView.setText(getString(R.string.vokal_user));
                        mCommentChannelNameTextView.setVisibility(View.VISIBLE);
                    } else {
                        if (AppUtils.isValidString(comment.getLogo())) {
                            AppUtils.loadImage(this, comment.getLogo(), mCommentChannelImageView, R.drawable.ic_profile_placeholder);
                        } else {
                            mCommentChannelImageView.setImageResource(R.drawable.ic_profile_placeholder);
                        }
                        mCommentChannelImageView.setVisibility(View.VISIBLE);

                        // The comment badge follows the same rule as the voke badge: it is visible
                        // only when creatorMode is non-empty.
                        if (AppUtils.isValidString(comment.getCreatorMode())) {
                            mCommentChannelBadge.setVisibility(View.VISIBLE);
                        } else {
                            mCommentChannelBadge.setVisibility(View.GONE);
                        }

                        if (AppUtils.isValidString(comment.getName())) {
                            AppUtils.setDecodedText(mCommentChannelNameTextView, comment.getName().trim());
                            mCommentChannelNameTextView.setVisibility(View.VISIBLE);
                        } else {
                            mCommentChannelNameTextView.setVisibility(View.GONE);
                        }
                    }
                }
                break;
        }


        // Builds the issue keys for the current kind. The adapter receives them in this order, and
        // whatever int it hands back through onIssueSelected becomes the report value, sent
        // unchanged as a string.
        switch (reportType) {
            case REPORT_TYPE_VOKE:
                reportOptions = new ArrayList<>();
                reportOptions.add("voke_no_sound");
                reportOptions.add("voke_abusive");
                reportOptions.add("voke_spam");
                reportOptions.add("voke_not_relevant");
                reportOptions.add("voke_not_like");
                reportOptions.add("voke_others");
                break;

            case REPORT_TYPE_QUESTION:
                reportOptions = new ArrayList<>();
                reportOptions.add("topic_spam");
                reportOptions.add("topic_bad_words");
                reportOptions.add("topic_not_like");
                reportOptions.add("topic_others");
                break;

            case REPORT_TYPE_COMMENT:
                reportOptions = new ArrayList<>();
                reportOptions.add("comment_abusive");
                reportOptions.add("comment_no_sound");
                reportOptions.add("comment_not_relevant");
                reportOptions.add("comment-Others");
                break;
        }

        // The activity is passed both as the context and as the IssueSelectionListener, so taps on
        // the list come back to onIssueSelected.
        adapter = new ReportIssueAdapter(ReportActivity.this, reportOptions, ReportActivity.this);
        layoutManager = new CustomLinearLayoutmanager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Sets the starting state: subheader hidden and the "issue with" header text for the
        // current kind.
        setThankYouState(false);
        // Only the question screen reads channel data, to decide whether to show the topic
        // creator's badge. The view model is given the creator id taken from the topic.
        if (reportType == REPORT_TYPE_QUESTION) {
            ReportScreenViewModel reportScreenViewModel = ViewModelProviders.of(this).get(ReportScreenViewModel.class);
            reportScreenViewModel.setChannelId(topic.getCreatorOkId());
            // The observer is tied to this activity's lifecycle. Each channel value it receives is
            // passed to setBadgeFromChannel.
            reportScreenViewModel.getChannel().observe(this, new Observer() {
                @Override
                public void onChanged(Object object) {
                    Channel channel = (Channel) object;
                    setBadgeFromChannel(ReportActivity.this, channel);

                }
            });
        }

    }

    /**
     * Static helper that forwards the channel to updateBadge on the given activity.
     */
    public static void setBadgeFromChannel(ReportActivity target, Channel channel) {
        target.updateBadge(channel);

    }

    /**
     * Only the topic badge is changed, so this is meaningful only on the question screen, where
     * mTopicChannelBadge is bound. A null channel leaves the badge as it is. Otherwise a non-empty
     * badge string shows it and an empty one hides it.
     */
    public final void updateBadge(Channel channel) {
        if (channel != null) {
            if (AppUtils.isValidString(channel.getBadge())) {
                mTopicChannelBadge.setVisibility(View.VISIBLE);
            } else {
                mTopicChannelBadge.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The launch arguments are copied into the saved state before the superclass adds its own
        // entries, so the report item and its kind are kept together with the rest of the saved
        // state.
        outState.putAll(mArgs);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onIssueSelected(int pos) {
        // Passes the adapter's int through unchanged; showReportDialog treats it as the report
        // value.
        showReportDialog(pos);
    }

    /**
     * With true, it hides the issue list, shows the subheader and puts in the thank-you header for
     * the kind. With false, it hides the subheader and puts back the "issue with" header; the
     * list's visibility is left as it is.
     */
    public final void setThankYouState(boolean showThankyouLayout) {

        if (showThankyouLayout) {
            mSubHeaderTextView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            switch (reportType) {
                case REPORT_TYPE_VOKE:
                    mHeaderTextView.setText(getString(R.string.thankyou_for_reporting_voke));
                    break;
                case REPORT_TYPE_QUESTION:
                    mHeaderTextView.setText(getString(R.string.thankyou_for_reporting_question));
                    break;
                case REPORT_TYPE_COMMENT:
                    mHeaderTextView.setText(getString(R.string.thankyou_for_reporting_comment));
                    break;
            }
        } else {
            mSubHeaderTextView.setVisibility(View.GONE);
            switch (reportType) {
                case REPORT_TYPE_VOKE:
                    mHeaderTextView.setText(getString(R.string.issue_with_voke));
                    break;
                case REPORT_TYPE_QUESTION:
                    mHeaderTextView.setText(getString(R.string.issue_with_question));
                    break;
                case REPORT_TYPE_COMMENT:
                    mHeaderTextView.setText(getString(R.string.issue_with_comment));
                    break;
            }
        }
    }

    /**
     * Shows a notice after a report that did not succeed. The notice has no buttons of its own
     * here, and any dismissal, including a tap outside, calls onBackPressed, so the screen always
     * closes afterwards.
     */
    public final void showAlreadyReportedDialog() {

        if (!AppUtils.isActivityValid(this)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.popup_already_reported, null);
        AppCompatTextView reportStatusTextView = dialogView.findViewById(R.id.report_status_textview);


        switch (reportType) {
            case REPORT_TYPE_VOKE:
                reportStatusTextView.setText(getString(R.string.already_reported_this_voke));
                break;
            case REPORT_TYPE_COMMENT:
                reportStatusTextView.setText(getString(R.string.already_reported_this_question));
                break;
            case REPORT_TYPE_QUESTION:
                reportStatusTextView.setText(getString(R.string.already_reported_this_question));
                break;
        }

        // This dialog is local and is not stored in reportDialog, so the confirm listeners never
        // dismiss it.
        AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.setView(dialogView);
        builder.setCanceledOnTouchOutside(true);
        // Routing every dismissal to onBackPressed ties closing the notice to leaving the screen.
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onBackPressed();
            }
        });
        builder.show();
    }

    /**
     * Posts a comment report in the background. On success it deletes the comment from local
     * storage and lowers the stored comment count of its parent content. Its reportType field
     * holds the issue value, not one of the activity's REPORT_TYPE codes.
     */
    public static class ReportCommentTask extends BaseAsyncTask<Object, Void, JSONObject> {

        public String handle;
        public String commentId;
        public String contentId;
        public int reportType;

        public ReportCommentTask(Context context, String handle, String commentId, String contentId, int reportType, AsyncTaskCallback<JSONObject> callback) {
            super(context);
            this.callback = callback;
            this.handle = handle;
            this.commentId = commentId;
            this.contentId = contentId;
            this.reportType = reportType;

        }

        @Override
        public JSONObject doInBackground(Object[] params) {
            // If the context is gone, it returns null without any network call.
            if (contextRef.get() != null) {
                JSONObject jsonBody = new JSONObject();
                try {
                    // The issue value goes into the body as a string, so an issue value of 3 is
                    // sent as "3".
                    jsonBody.put("report", String.valueOf(reportType));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject commentReportResponse = NetworkApi.getInstance(getContext()).reportComment(handle, commentId, contentId, jsonBody);
                if (NetworkApi.isSuccessful(commentReportResponse)) {
                    try {
                        // Local cleanup runs inside try/catch. Any failure there is only logged,
                        // and the successful response is still returned, so the screen still shows
                        // the thank-you path.
                        FeedStorage.deleteCommentById(contextRef.get(), commentId);
                        ChannelContent channelContent = RoomDatabaseCreator.getInstance(contextRef.get()).getDatabase().contentsDao().getContentSync(contentId);
                        if (channelContent != null) {
                            // The parent content's comment count drops by one and the row is saved
                            // back, so a count of 5 becomes 4. This is skipped when no content row
                            // matches contentId.
                            channelContent.setContentNoOfComments(channelContent.getContentNoOfComments() - 1);
                            AppUtils.updateContent(contextRef.get(), channelContent);
                        }
                    } catch (Exception e) {
                        AppUtils.logError(BaseAsyncTask.TAG, "handleCommentDeletion: Exception : " + e.toString());
                    }
                }
                return commentReportResponse;
            }
            return null;
        }
    }

    /**
     * Reports a topic by sending the topic update to updateTopicPrivacy with the issue value. On
     * success the topic is deleted from local storage.
     */
    public static class ReportTopicTask extends BaseAsyncTask<Object, Void, JSONObject> {

        public String topicId;
        public int reportType;

        public ReportTopicTask(Context context, String topicId, int reportType, AsyncTaskCallback<JSONObject> callback) {
            super(context);
            this.callback = callback;
            this.topicId = topicId;
            this.reportType = reportType;
        }

        @Override
        public JSONObject doInBackground(Object[] params) {
            if (contextRef != null && contextRef.get() != null) {
                JSONObject jsonBody = new JSONObject();
                try {
                    // The body carries allow=false together with the issue value as a string, for
                    // example {"allow": false, "report": "2"}.
                    jsonBody.put("allow", false);
                    jsonBody.put("report", String.valueOf(reportType));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                JSONObject topicReportResponse = NetworkApi.getInstance(getContext()).updateTopicPrivacy(topicId, jsonBody);
                if (NetworkApi.isSuccessful(topicReportResponse)) {
                    // Runs only after a successful response, so a failed report leaves the local
                    // topic in place.
                    QuestionTopicDbHelper.deleteQuestionTopic(contextRef.get(), topicId);
                }
                return topicReportResponse;
            }

            return null;
        }
    }

    /**
     * Posts a content report for the given handle and content id, and deletes the content locally
     * when the server reports success.
     */
    public static class ReportContentTask extends BaseAsyncTask<Object, Void, JSONObject> {

        public String handle;
        public String contentId;
        public int reportType;

        public ReportContentTask(Context context, String handle, String contentId, int reportType, AsyncTaskCallback<JSONObject> callback) {
            super(context);
            this.callback = callback;
            this.handle = handle;
            this.contentId = contentId;
            this.reportType = reportType;

        }

        @Override
        public JSONObject doInBackground(Object[] params) {
            // A null or cleared context reference returns null, which the callback in
            // reportContent treats the same as a failed report.
            if (contextRef == null || contextRef.get() == null) {
                return null;
            }
            JSONObject jsonBody = new JSONObject();
            try {
                jsonBody.put("report", String.valueOf(reportType));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            JSONObject jsonObject = NetworkApi.getInstance(getContext()).reportContent(handle, contentId, jsonBody);
            // The raw response is returned even when the request was not successful, and the
            // callback checks it for success.
            if (NetworkApi.isSuccessful(jsonObject)) {
                // Deleting by content id only after success keeps the local copy when the report
                // fails.
                AppUtils.deleteContent(contextRef.get(), contentId);
            }
            return jsonObject;

        }
    }
}
