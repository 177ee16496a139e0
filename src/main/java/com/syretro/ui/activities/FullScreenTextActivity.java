/*
 * Shows one answer as full-screen text. A view-model observer fills the author header, badge,
 * listen count, vote icons and title, renders the transcript as HTML, and fills a
 * related-questions list once the topic arrives. Every tap goes through one onClick that checks
 * the network first, then routes to voting, comments, sharing, options menus or closing. Some
 * actions end the screen with a result for the caller: 2402 carries a channel and 2403 carries the
 * content. The content and topic fields are written by observers and read by the click handlers,
 * most of which skip their work while those fields are still null.
 */
package com.syretro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.TextEditor.AreTextView;
import com.syretro.viewmodels.FullScreenTextViewModel;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.FeedItemClickListener;
import unnamed.FeedStorage;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import unnamed.OptionsMenuManager;
import unnamed.RelatedQuestionsAdapter;
import androidx.core.content.ContextCompat;
import unnamed.ShareQuestionDialog;

public class FullScreenTextActivity extends PlayerReactiveActivity implements View.OnClickListener, FeedItemClickListener {

    /**
     * Used both as the log tag and as the prefix of the caller label passed to the audio player's
     * pause and cancel calls.
     */
    public String TAG = FullScreenTextActivity.class.getSimpleName();

    public AppCompatTextView headerTitleTextView;
    public AppCompatTextView storyTextView;
    public AppCompatImageView storyImageView;
    public AppCompatImageView followImageView;
    public AppCompatImageView badgeImageView;
    public AppCompatTextView professionTextView;

    public AppCompatTextView votesTextView;
    public AppCompatImageView upvoteImageView;
    public AppCompatImageView downvoteImageView;
    public AppCompatTextView listensTextView;
    public AppCompatImageView listensImageView;

    public AppCompatImageView whatsappShareImageView;
    public AppCompatImageView commentImageView;

    public FrameLayout closeLayout;
    public AppCompatImageView optionsImageView;

    public AreTextView fullTextView;

    public RecyclerView relatedQuestionsRecyclerView;

    public RelatedQuestionsAdapter relatedQuestionsAdapter;

    public FullScreenTextViewModel viewModel;
    /**
     * Read from the BUNDLE_CONTENT_ID extra; it stays null when that key is absent and is passed
     * to the view model as is.
     */
    public String contentId;
    public String topicId;
    /**
     * Latest answer delivered by the content observer; it is null until the first emission, so the
     * click handlers check it before use.
     */
    public ChannelContentData content;
    /**
     * Holds whichever bundle started this instance, either the intent extras or the restored
     * state, and is written back in onSaveInstanceState so a recreated screen reads the same keys.
     */
    public Bundle extras;
    /**
     * Set only by the topic observer; the question options menu does nothing until it is present.
     */
    public Topic topic;
    /**
     * Filled only when a bundle exists; it is compared with the answer's author id to pick labels
     * and menus.
     */
    public String myUid;
    public View relatedQuestionsView;

    /**
     * Each related-question tap is logged and then opens that topic with RELATED_QUESTIONS as the
     * source.
     */
    public RelatedQuestionsAdapter.Listener relatedQuestionListener = topic -> {
        LogMessageBuilder.trackEvent("ClickQues", "RelatedQues", "Full_Text_View");
        AppUtils.openTopic(FullScreenTextActivity.this, topic, "RELATED_QUESTIONS");
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_text);

        // On a fresh launch the ids come from the intent; after recreation they come from the
        // saved state, which onSaveInstanceState filled with the same extras.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }

        if (extras != null) {

            if (extras.containsKey("BUNDLE_CONTENT_ID")) {
                contentId = extras.getString("BUNDLE_CONTENT_ID");
            }

            if (extras.containsKey("topic_id")) {
                topicId = extras.getString("topic_id");
            }

            // Read inside this block only, so myUid remains null when neither an intent bundle nor
            // saved state exists.
            myUid = SharedPrefs.getParam("MY_UID");
        }

        // Views must be bound before the observers below are attached, because each observer
        // writes straight into them.
        initViews();

        relatedQuestionsView = findViewById(R.id.related_questions_view);
        relatedQuestionsRecyclerView = findViewById(R.id.related_questions_recyclerview);

        relatedQuestionsView.setOnClickListener(this);


        // Prefetch is disabled, and the item animator is removed further down, so replacing the
        // related-question list redraws rows with no animation.
        CustomLinearLayoutmanager linearLayoutManager = new CustomLinearLayoutmanager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setItemPrefetchEnabled(false);
        relatedQuestionsAdapter = new RelatedQuestionsAdapter(this, relatedQuestionListener);
        relatedQuestionsRecyclerView.setLayoutManager(linearLayoutManager);
        relatedQuestionsRecyclerView.setAdapter(relatedQuestionsAdapter);
        LogMessageBuilder.applySpacing(0, 17, relatedQuestionsRecyclerView);
        relatedQuestionsRecyclerView.setItemAnimator(null);


        // The provider keeps one view model per activity across configuration changes, so loaded
        // data survives rotation.
        viewModel = androidx.lifecycle.ViewModelProviders.of(this).get(FullScreenTextViewModel.class);

        // Both ids are handed over before any observer is attached or any load starts, so the view
        // model knows what to fetch.
        viewModel.setContentId(contentId);
        viewModel.setTopicId(topicId);

        viewModel.getContentLiveData().observe(this, content -> {

            if (content != null) {
                AppUtils.logDebug(TAG, "Content: " + content.toString());
                this.content = content;

                if (this.content != null) {

                    String profilePicUrl = content.logo;
                    String name = content.name;
                    // True when the signed-in user wrote this answer; in that case an anonymous
                    // answer is labelled as "your answer" instead of with a generic user name.
                    boolean isMyAnswer = TextUtils.equals(content.okId, myUid);

                    boolean isAnonymous = content.isAnonymous;

                    // For an anonymous answer, the author's logo, name and headline are replaced
                    // by the anonymous icon, a fixed label and an "answered anonymously" line.
                    if (isAnonymous) {

                        storyImageView.setImageResource(R.drawable.icon_anonymous_profile);
                        if (isMyAnswer) {
                            storyTextView.setText(getString(R.string.your_answer));
                        } else {
                            storyTextView.setText(getString(R.string.vokal_user));
                        }
                        professionTextView.setText(getString(R.string.answered_anonymously));
                        professionTextView.setVisibility(View.VISIBLE);
                    } else {
                        // A missing or invalid logo URL falls back to the placeholder drawable
                        // rather than leaving the previous image in place.
                        if (AppUtils.isValidString(profilePicUrl)) {
                            AppUtils.loadImage(this, profilePicUrl, storyImageView, R.drawable.ic_profile_placeholder);
                        } else {
                            storyImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_profile_placeholder));
                        }

                        AppUtils.setDecodedText(storyTextView, name);

                        // The headline is URL-decoded for display, and its line is hidden when the
                        // headline is not a valid string.
                        String headline = content.headline;
                        if (AppUtils.isValidString(headline)) {
                            professionTextView.setText(AppUtils.urlDecode(headline));
                            professionTextView.setVisibility(View.VISIBLE);
                        } else {
                            professionTextView.setVisibility(View.GONE);
                        }
                    }

                    // The badge view is shown only while a valid badge URL exists, so an answer
                    // without a badge collapses it.
                    if (AppUtils.isValidString(this.content.badge)) {
                        badgeImageView.setVisibility(View.VISIBLE);
                        AppUtils.loadImage(this, this.content.badge, badgeImageView);
                    } else {
                        badgeImageView.setVisibility(View.GONE);
                    }

                    // A count of 0 or less hides both the number and its icon; for example, 12
                    // plays shows "12" next to the icon.
                    int noOfListens = content.noOfPlays;
                    if (noOfListens > 0) {
                        listensTextView.setText(String.valueOf(noOfListens));
                        listensTextView.setVisibility(View.VISIBLE);
                        listensImageView.setVisibility(View.VISIBLE);
                    } else {
                        listensTextView.setText("");
                        listensTextView.setVisibility(View.GONE);
                        listensImageView.setVisibility(View.GONE);
                    }
                    // Disabling the author views for anonymous answers stops their clicks from
                    // reaching onClick, so an anonymous author's channel cannot be opened.
                    professionTextView.setEnabled(!isAnonymous);
                    storyImageView.setEnabled(!isAnonymous);
                    storyTextView.setEnabled(!isAnonymous);
                }

                if (this.content != null) {
                    String contentTitle = this.content.contentTitle;
                    // Titles arrive URL-encoded and are decoded before they are shown in the
                    // header.
                    contentTitle = AppUtils.urlDecode(contentTitle);
                    headerTitleTextView.setText(contentTitle);
                }


                if (this.content != null) {
                    // The author's own answer shows both vote icons as inactive. For anyone else
                    // the icons reflect their own votes; for example, isLiked true with isDisliked
                    // false gives STATE_UPVOTED and STATE_DOWNVOTE.
                    boolean isOwnVoke = TextUtils.equals(this.content.okId, SharedPrefs.getParam("MY_UID"));

                    boolean isLikedByMe = this.content.isLiked;
                    boolean isDislikedByMe = this.content.isDisliked;
                    String upVoteState = "STATE_UPVOTE";
                    String downVoteState = "STATE_DOWNVOTE";

                    if (isOwnVoke) {
                        upVoteState = "STATE_UPVOTE_INACTIVE";
                        downVoteState = "STATE_DOWNVOTE_INACTIVE";
                    } else {
                        if (isLikedByMe) {
                            upVoteState = "STATE_UPVOTED";
                        }
                        if (isDislikedByMe) {
                            downVoteState = "STATE_DOWNVOTED";
                        }
                    }

                    int upVotes = content.noOfLikes;
                    int noOfComments = content.noOfComments;
                    String shares = content.shares;

                    // The count is set first, and then both icons are updated from the states
                    // chosen above.
                    setUpvoteCount(upVotes);
                    setUpvoteState(upVoteState);
                    setDownvoteState(downVoteState);
                }
            }
        });

        // Similar topics can only be requested once the topic is known, so loading them is chained
        // off this observer; the results arrive through getSimilarTopics.
        viewModel.getTopicLiveData().observe(this, topic -> {
            if (topic != null) {
                this.topic = topic;
                viewModel.loadSimilarTopics(this.topic);
            }
        });

        // An empty or invalid transcript leaves the text view as it was instead of clearing it.
        viewModel.getTranscribedTextLiveData().observe(this, transcript -> {
            if (AppUtils.isValidString(transcript)) {
                fullTextView.fromHtml(transcript);
            }
        });

        // A null list is ignored; an empty list hides the whole related-questions section, and any
        // other list shows it.
        viewModel.getSimilarTopics().observe(this, topics -> {
            if (topics == null) {
                return;
            }

            relatedQuestionsAdapter.setData(topics);
            relatedQuestionsView.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
        });

        // The transcript load starts after every observer is registered, so its result is rendered
        // by the observer above.
        viewModel.loadTranscribedText();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The original extras are copied into the saved state so onCreate can read
        // BUNDLE_CONTENT_ID and topic_id from it after recreation.
        outState.putAll(extras);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View view) {

        // This check runs before the switch, so every tap, including close, shows a toast and does
        // nothing while offline.
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }

        switch (view.getId()) {
            // For the author's own answer the upvote icon opens the answer screen instead of
            // casting a vote.
            case R.id.upvote_imageview:
                if (content == null) {
                    break;
                }
                if (TextUtils.equals(content.okId, SharedPrefs.getParam("MY_UID"))) {
                    openAnswer(content);
                } else {
                    handleVote("LIKE", content, "Q&ACard");
                }
                break;
            // Authors cannot downvote their own answer; they get a toast instead of a vote.
            case R.id.downvote_imageview:
                if (content == null) {
                    break;
                }
                if (TextUtils.equals(content.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(this, "You can not dislike your own answer");
                } else {
                    handleVote("DISLIKE", content, "Q&ACard");
                }
                break;
            // A tap on the author's picture or name returns that author's channel to the caller
            // through result 2402 and closes the screen.
            case R.id.story_imageview:
            case R.id.story_textview:
                if (content != null) {
                    finishWithChannelSource(content.toChannel(), "Full_Text_View");
                }
                break;
            case R.id.comment_imageview:
                if (content == null) {
                    break;
                }

                // pauseOrStart toggles playback, so it is called only while audio is playing; this
                // makes it act as a pause before the comments screen opens.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    FeedAudioPlayerManager.instance.pauseOrStart(TAG + "PerformCommentAction");
                }

                String handle = content.handle;
                // The comments-screen visit is logged with the author's handle before the comments
                // screen is opened.
                ActionHelper.logCommentorsScreen(this, "Full_Text_View", handle);
                AppUtils.openComments(this, content);
                break;
            case R.id.whatsapp_share_imageview:
                if (!AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                    return;
                }

                shareAnswerAndTrack(content, "Q&ACard");
                break;
            case R.id.options_imageview:
                if (!AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                    return;
                }

                // The question menu depends on the question's creator, so nothing is shown until
                // the topic observer has run.
                if (topic == null) {
                    break;
                }

                String menuId;

                // The creator of the question gets the own-question menu; every other user gets
                // the general Q&A menu.
                if (TextUtils.equals(topic.getCreatorOkId(), SharedPrefs.getParam("MY_UID"))) {
                    menuId = "MENU_OWN_QUESTION";
                } else {
                    menuId = "MENU_QNA_TOPIC";
                }

                // Each menu item id maps to one action. DELETE_QUESTION does not delete anything
                // here; it opens the topic detail screen.
                OptionsMenuManager.getInstance().showMenu(this, optionsImageView, menuId, itemId -> {
                    switch (itemId) {
                        case "SHARE_QUESTION":
                            shareQuestion(topic, "Q&ACard");
                            break;
                        case "BLOCK_QUESTION":
                            ActionHelper.logReportTopic(this, topic.getTopicTitle(), "Topic_Card");
                            reportQuestion(topic, "Q&ACard");
                            break;
                        case "DELETE_QUESTION":
                            openTopicDetail(topic);
                            break;
                        case "SHARE_VOKE":
                            shareAnswerWithTracking(this.content, "Qna_3Dots");
                            break;
                    }

                });
                break;
            // Closing goes through onBackPressed, so open fragments are popped before the activity
            // finishes.
            case R.id.close_layout:
                onBackPressed();
                break;
            case R.id.iv_options:
                if (!AppUtils.isNetworkAvailable(this)) {
                    AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                }

                // The answer's author gets a menu with delete and share; anyone else gets a menu
                // with report and share.
                if (TextUtils.equals(content.okId, myUid)) {
                    OptionsMenuManager.getInstance().showMenu(this, optionsImageView, "MENU_OWN_VOKE", action -> {
                        switch (action) {
                            case "DELETE_VOKE":
                                if (content != null) {
                                    final String contentId = content.contentId;
                                    // Without a valid content id there is nothing to delete, so
                                    // the callback returns early.
                                    if (!AppUtils.isValidString(contentId)) {
                                        return;
                                    }

                                    if (!AppUtils.isNetworkAvailable(this)) {
                                        AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
                                    }

                                    // If this answer is the one currently playing, playback is
                                    // cancelled before the delete request is sent.
                                    if (FeedAudioPlayerManager.isSameContent(content)) {
                                        FeedAudioPlayerManager.cancelPlaying(TAG + "onMenuItemClick", true);
                                    }

                                    // The delete is passed both the answer id and its topic id.
                                    LikeManager.getInstance().deleteContent(this, contentId, content.topicId);
                                }
                                break;
                            case "SHARE_VOKE":
                                shareAnswerExternal(content);
                                break;
                        }
                    });
                } else {
                    OptionsMenuManager.getInstance().showMenu(this, optionsImageView, "MENU_VOKE", action -> {
                        switch (action) {
                            case "BLOCK_VOKE":
                                // Playback is paused before reporting; as above, pauseOrStart is
                                // called only while audio is playing.
                                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                                    FeedAudioPlayerManager.instance.pauseOrStart(TAG + "BlockAnswerClick");
                                }
                                ActionHelper.logReportVoke(this, "Full_Text_View");
                                if (content != null) {
                                    // The report itself is left to the caller: the answer goes
                                    // back in the result bundle under BUNDLE_CONTENT_DATA with
                                    // code 2403, and the screen closes.
                                    Bundle contentData = new Bundle();
                                    contentData.putParcelable("BUNDLE_CONTENT_DATA", content);
                                    finishWithResult(2403, contentData);
                                }
                                break;
                            case "SHARE_VOKE":
                                shareAnswerExternal(content);
                                break;
                        }
                    });
                }
                break;
        }
    }

    @Override
    public void initViews() {
        headerTitleTextView = findViewById(R.id.header_topic_title);
        storyTextView = findViewById(R.id.story_textview);
        storyImageView = findViewById(R.id.story_imageview);
        badgeImageView = findViewById(R.id.imgBadge);
        storyTextView = findViewById(R.id.story_textview);
        professionTextView = findViewById(R.id.tvProfession);
        listensTextView = findViewById(R.id.listens_textview);
        listensImageView = findViewById(R.id.listens_imageview);
        upvoteImageView = findViewById(R.id.upvote_imageview);
        downvoteImageView = findViewById(R.id.downvote_imageview);
        votesTextView = findViewById(R.id.votes_textview);
        whatsappShareImageView = findViewById(R.id.whatsapp_share_imageview);

        // These later bindings replace the earlier listens views, so the content observer writes
        // to the answer_listens views.
        listensTextView = findViewById(R.id.answer_listens_textview);
        listensImageView = findViewById(R.id.answer_listens_imageview);

        commentImageView = findViewById(R.id.comment_imageview);

        findViewById(R.id.text_preview_layout);
        closeLayout = findViewById(R.id.close_layout);
        fullTextView = findViewById(R.id.full_text_textview);
        optionsImageView = findViewById(R.id.options_imageview);

        followImageView = findViewById(R.id.imgFollow);
        // Following is not offered on this screen, so the follow icon is hidden as soon as the
        // views are bound.
        followImageView.setVisibility(View.GONE);

        storyImageView.setOnClickListener(this);
        storyTextView.setOnClickListener(this);
        professionTextView.setOnClickListener(this);
        upvoteImageView.setOnClickListener(this);
        downvoteImageView.setOnClickListener(this);
        whatsappShareImageView.setOnClickListener(this);
        commentImageView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
        optionsImageView.setOnClickListener(this);
    }

    /**
     * Shares the answer through FeedStorage with a share text made by joining its share URL and
     * handle with joinWithHash; no analytics event is sent.
     */
    public void shareAnswerExternal(ChannelContentData content) {
        if (content == null) {
            return;
        }

        String urlShare = AppUtils.joinWithHash(content.shareUrl, content.handle);
        FeedStorage.shareContent(FullScreenTextActivity.this, content, urlShare);
    }

    /**
     * Works like shareAnswerExternal, but first logs a ShareAns event with the given source; that
     * event is logged even when content is null.
     */
    public void shareAnswerWithTracking(ChannelContentData content, String source) {
        LogMessageBuilder.trackEvent("ShareAns", source, "");
        if (content == null) {
            return;
        }

        String shareText = AppUtils.joinWithHash(content.shareUrl, content.handle);
        FeedStorage.shareContent(this, content, shareText);
    }

    /**
     * Logs a ShareAns event with the given source, then, when content exists, sends its URL,
     * handle and title to WhatsApp and logs that share under the fixed Top_Answer_Card label.
     */
    public void shareAnswerAndTrack(ChannelContentData content, String source) {

        LogMessageBuilder.trackEvent("ShareAns", source, "");

        if (content != null) {
            AppUtils.shareToWhatsApp(FullScreenTextActivity.this, content,
                    content.shareUrl,
                    content.handle,
                    content.contentTitle);

            String title = content.contentTitle;
            ActionHelper.logClipWhatsappShare(this, "Top_Answer_Card", title, "");
        }
    }

    /**
     * A count of zero or below shows the "upvote" label instead of a number; for example, 0 shows
     * the label and 5 shows "5".
     */
    public void setUpvoteCount(int upvotes) {
        if (upvotes > 0) {
            votesTextView.setText(String.valueOf(upvotes));
        } else {
            votesTextView.setText(getString(R.string.upvote));
        }
    }

    /**
     * The inactive state uses the same unselected drawable as STATE_UPVOTE; any other string
     * leaves the icon unchanged.
     */
    public void setUpvoteState(String upVoteState) {

        switch (upVoteState) {
            case "STATE_UPVOTE":
                upvoteImageView.setImageResource(R.drawable.icon_upvote_unselected);
                break;
            case "STATE_UPVOTED":
                upvoteImageView.setImageResource(R.drawable.icon_upvote_selected);
                break;
            case "STATE_UPVOTE_INACTIVE":
                upvoteImageView.setImageResource(R.drawable.icon_upvote_unselected);
                break;
        }
    }

    /**
     * Mirrors setUpvoteState: the inactive state reuses the unselected drawable, and an unknown
     * string changes nothing.
     */
    public void setDownvoteState(String downVoteState) {
        switch (downVoteState) {
            case "STATE_DOWNVOTE":
                downvoteImageView.setImageResource(R.drawable.icon_downvote_unselected);
                break;
            case "STATE_DOWNVOTED":
                downvoteImageView.setImageResource(R.drawable.icon_downvote_selected);
                break;
            case "STATE_DOWNVOTE_INACTIVE":
                downvoteImageView.setImageResource(R.drawable.icon_downvote_unselected);
                break;
        }
    }

    /**
     * content must be non-null because its name is read first; the callers in onClick check this.
     * When ActionGate refuses, no event, vote update or queued work happens.
     */
    public void handleVote(String voteType, ChannelContentData content, String source) {

        if (!ActionGate.isAllowed(content.name, voteType, this, true)) {
            return;
        }

        switch (voteType) {
            case "DISLIKE": {

                // A downvote sends a detailed analytics event with the answer, question and author
                // fields, shows a snackbar and sends ACTION_DISLIKE to LikeManager.
                VEvent downVoteEvent = new VEvent("DislikeAns", "Q&ACard", "Feed");
                EventProperties eventProperties = downVoteEvent.getProperties();
                eventProperties.answerFormat = content.contentType;
                eventProperties.answerId = content.contentId;
                eventProperties.questionId = content.toTopic().getTopicId();
                eventProperties.questionTitle = content.toTopic().getTopicTitle();
                eventProperties.likeCount = String.valueOf(content.noOfLikes);
                eventProperties.creatorUserId = content.okId;
                eventProperties.creatorUserHandle = content.handle;

                Vokalytics.track(downVoteEvent);

                AppUtils.showDownvoteSnackbar(this, downvoteImageView);
                String action = "ACTION_DISLIKE";
                LikeManager.getInstance().updateLike(this, content, action, source);
                break;
            }
            case "LIKE": {

                // An upvote sends only a plain LikeAns event and then ACTION_LIKE.
                VEvent upVoteEvent = new VEvent("LikeAns", source, "");
                Vokalytics.track(upVoteEvent);

                String action = "ACTION_LIKE";
                LikeManager.getInstance().updateLike(this, content, action, source);
                break;
            }
        }

        // This runs for every vote that passes the gate, whatever its type, and passes along
        // whether the network is available at that moment.
        ContentLikeEventWork.enqueueLikeEvent(content, source, "", AppUtils.isNetworkAvailable(this));
    }


    public void shareQuestion(Topic topic, String source) {

        // The share event is logged before the null check, so it is recorded even when no topic
        // exists.
        LogMessageBuilder.trackEvent("ShareQues", source, "");

        if (topic == null) {
            return;
        }

        ShareQuestionDialog shareQuestionDialog = new ShareQuestionDialog();
        Bundle bundle = new Bundle();
        // The dialog receives the activity's topic field; the options menu passes that same field
        // in as the topic argument.
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", this.topic);
        shareQuestionDialog.setArguments(bundle);
        shareQuestionDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Sends a ReportQues event with the source as its category, then opens the report screen for
     * the topic.
     */
    public void reportQuestion(Topic topic, String source) {
        String action = "ReportQues";
        String category = source;
        String label = "";

        VEvent eventReportQuestion = new VEvent(action, category, label);
        Vokalytics.track(eventReportQuestion);

        AppUtils.openReport(this, topic);
    }

    public void openTopicDetail(Topic topic) {
        // Opens the topic only when it exists and has a non-empty id; otherwise the tap does
        // nothing.
        if ((topic != null) && (!TextUtils.isEmpty(topic.getTopicId()))) {
            AppUtils.openTopic(this, topic, null);
        }
    }

    public void openAnswer(ChannelContentData content) {
        // Opens the full answer screen for the author's own answer; the upvote handler calls this
        // instead of voting.
        AppUtils.openAnswer(FullScreenTextActivity.this, content, false);
    }

    @Override
    public void onChannelClick(Channel channel, boolean enableToolTips, String source) {
    }

    @Override
    public void onTopicClick(Topic topic, View sharedElement, String source) {
    }

    public void finishWithChannelSource(Channel aChannel, String source) {

        // A null channel is ignored, so the screen stays open.
        if (aChannel != null) {
            finishWithChannel(aChannel, source);
        }
    }

    // Hands the selected channel back to the calling screen.
    public void finishWithChannel(Channel aChannel, String source) {

        if (aChannel != null) {
            // The caller receives the channel under mChannelObj, BUNDLE_OPEN_MODE set to false and
            // the source under OPENED_FROM, with result code 2402.
            Bundle bundle = new Bundle();
            bundle.putParcelable("mChannelObj", aChannel);
            bundle.putBoolean("BUNDLE_OPEN_MODE", false);
            bundle.putString("OPENED_FROM", source);

            Intent resultIntent = new Intent();
            resultIntent.putExtras(bundle);

            setResult(2402, resultIntent);
            finish();
        }
    }

    /**
     * Finishes with the given code; a null bundle still returns an empty intent, so the caller
     * always gets one.
     */
    public final void finishWithResult(int resultCode, Bundle contentData) {
        Intent resultIntent = new Intent();

        if (contentData != null) {
            resultIntent.putExtras(contentData);
        }
        setResult(resultCode, resultIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // A back press first pops a fragment such as an open dialog; the activity handles the back
        // press itself only when nothing was popped.
        if (fm.popBackStackImmediate()) {
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onTopicSelected(Topic topic) {
        AppUtils.openTopic(this, topic, null);
    }

    @Override
    public void onWidgetClick(String relatedVokeViewType, FeedUsersWidget.WidgetType widgetType) {

    }
}
