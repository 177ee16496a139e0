/*
 * Shows a list of questions similar to one topic, with share buttons, an ask-new-question action
 * and autoplay of answer media as the list scrolls. onCreate reads the topic and an EventSink
 * session from saved state or intent extras, builds the views, and connects a VisibleViewTracker,
 * the FeedActionContext adapter and SimilarQuestionViewModel, whose live data supply the list
 * items, a refreshed topic and the loading state. The visible-views listener starts video or audio
 * for the first visible Q&A answer and stops the previous one, remembering it in playingPosition,
 * playingViewHolder and playingData. Player progress and state callbacks push updates into the
 * matching rows. Adapter and widget callbacks log analytics events, then hand off to helpers, the
 * player manager or background work.
 */
package com.syretro.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentLikeEventWork;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.viewmodels.SimilarQuestionViewModel;
import com.qualafen.core.pojo.responses.ThankYouResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import unnamed.ActionGate;
import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import io.reactivex.functions.Consumer;
import unnamed.EventSink;
import unnamed.FeedActionContext;
import unnamed.FeedMediaViewHolder;
import unnamed.FeedStorage;
import unnamed.IntentExtras;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import unnamed.PlaybackPosition;
import unnamed.QnaFeedViewHolder;
import unnamed.ShareQuestionDialog;
import unnamed.UsersWidgetCallbacks;
import unnamed.VisibleViewTracker;

/**
 * Acts as the click listener for the header buttons and as the adapter's FeedActionListener, so
 * every row action comes back to a method here.
 */
public class SimilarQuestionsActivity extends PlayerReactiveActivity implements View.OnClickListener, FeedActionContext.FeedActionListener {

    /**
     * Used as the log tag and as the prefix of the tags passed to pauseOrStart and cancelPlaying.
     */
    public static final String TAG = SimilarQuestionsActivity.class.getSimpleName();

    /**
     * Created in onCreate; its items list is replaced whenever the view model emits a non-empty
     * feed.
     */
    public FeedActionContext adapter;
    /**
     * Must be non-null by the time onCreate calls create, or that call throws a
     * NullPointerException.
     */
    public SimilarQuestionViewModel.Factory viewModelFactory;
    public SimilarQuestionViewModel viewModel;
    public AppCompatImageView appShareImageView;
    public AppCompatImageView facebookImageView;
    public AppCompatImageView whatsappImageView;
    public View headerView;
    /**
     * Reused if already set, otherwise built over recyclerView in onCreate; the cancel callbacks
     * start it again with the same listener.
     */
    public VisibleViewTracker visibilityTracker;
    public Toolbar toolbar;
    public AppCompatTextView topicTitleTextView;
    public RecyclerView recyclerView;
    public AppCompatTextView askNewQuestionTextView;
    /**
     * Read from the bundle key BUNDLE_SESSION_OBJ or created empty, then given the tag "Question
     * Creation" and a new random id on every onCreate, including recreation.
     */
    public EventSink session;
    /**
     * Must be non-null after onCreate reads the bundle, because onCreate, onBackPressed and the
     * share buttons dereference it; the view model observer can later replace it with the loaded
     * copy.
     */
    public Topic topic;
    public ProgressBar progressBar;
    /**
     * -1 means nothing has been autoplayed yet; the visible-views listener compares it with the
     * first visible index so that it does not restart the same row.
     */
    public int playingPosition = -1;
    /**
     * Kept with playingViewHolder so the next autoplay can cancel the previous one by its own
     * media type.
     */
    public ChannelContentData playingData;
    public RecyclerView.ViewHolder playingViewHolder;

    /**
     * Static toggle between the two states: true hides the progress bar and shows the list, false
     * does the opposite.
     */
    public static void setContentVisible(SimilarQuestionsActivity activity, boolean isContentVisible) {
        if (isContentVisible) {
            activity.progressBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs the comment intent with its subType, logs the commentors screen with the content's
     * handle, then opens the comments for that content.
     */
    @Override
    public void onCommentClicked(ChannelContentData channelContentData, String subType) {
        VEvent event = new VEvent("CommentIntent", "PostedQues", "NewQuestion");
        event.getProperties().subType = subType;
        Vokalytics.track(event);
        ActionHelper.logCommentorsScreen(this, subType, channelContentData.handle);
        AppUtils.openComments(this, channelContentData);
    }

    /**
     * function initialize all the views required
     */
    @Override
    public void initViews() {
        // Must run before the tracker and adapter setup in onCreate, which use recyclerView.
        recyclerView = findViewById(R.id.recyclerTopicSuggestion);
        askNewQuestionTextView = findViewById(R.id.ask_new_question);
        toolbar = findViewById(R.id.toolbar);
        findViewById(R.id.noInternetView);
        headerView = findViewById(R.id.header_view_new_question);
        topicTitleTextView = findViewById(R.id.topic_title_textview);
        facebookImageView = findViewById(R.id.img_facebook);
        appShareImageView = findViewById(R.id.img_vokal);
        whatsappImageView = findViewById(R.id.img_whatsapp);
        toolbar.setNavigationIcon(R.drawable.icon_back_greyish);
        // Routes the toolbar's back arrow through onBackPressed so the topic title result is still
        // set.
        toolbar.setNavigationOnClickListener(view -> SimilarQuestionsActivity.this.onBackPressed());
        progressBar = findViewById(R.id.progress_bar);
        // All four views share onClick, which tells them apart by view id.
        askNewQuestionTextView.setOnClickListener(this);
        facebookImageView.setOnClickListener(this);
        appShareImageView.setOnClickListener(this);
        whatsappImageView.setOnClickListener(this);
    }

    /**
     * Returns the current topic title with RESULT_OK; because the title comes from the topic
     * field, the caller receives the loaded topic's title if the view model replaced it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(IntentExtras.EXTRA_TOPIC_TITLE, topic.getTopicTitle());
        setResult(Activity.RESULT_OK, intent);
        AppUtils.hideKeyboard(SimilarQuestionsActivity.this);
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each share case logs its own analytics; Facebook also logs the share medium, the app
        // share only tracks the event, and WhatsApp goes through LogMessageBuilder instead of
        // Vokalytics.
        switch (view.getId()) {
            case R.id.ask_new_question:
                Vokalytics.track(new VEvent("NewQues", "PostedQues", "NewQuestion"));
                openAskQuestion();
                break;
            case R.id.back_imageview:
                onBackPressed();
                break;
            case R.id.img_facebook:
                // The topic title is passed through urlDecode before it goes into the share title
                // string.
                AppUtils.shareLink(this, topic.getLink(), "FB",
                        getString(R.string.own_topic_share_title,
                                AppUtils.urlDecode(topic.getTopicTitle())));
                AppUtils.logShare(this, SharedPrefs.getParam("MY_UID"),
                        SharedPrefs.getParam("CHANNEL_HANDLE"),
                        topic.getTopicId(), "FB", "link");
                ActionHelper.logShareTopicMedium(this, "Facebook", topic.getType());
                Vokalytics.track(new VEvent("ShareQues", "Question", "Q&AllAnswers"));
                break;
            case R.id.img_vokal:
                AppUtils.shareOnVokal(this, topic);
                Vokalytics.track(new VEvent("ShareQues", "Question", "Q&AllAnswers"));
                break;
            case R.id.img_whatsapp:
                AppUtils.shareLink(this, topic.getLink(), "WHATSAPP",
                        getString(R.string.own_topic_share_title,
                                AppUtils.urlDecode(topic.getTopicTitle())));
                AppUtils.logShare(this, SharedPrefs.getParam("MY_UID"),
                        SharedPrefs.getParam("CHANNEL_HANDLE"),
                        topic.getTopicId(), "WHATSAPP", "link");
                LogMessageBuilder.trackEvent("ShareQues", "Question"
                        , "Q&AllAnswers");
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews looks up the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_questions);
        Vokalytics.track("activity_" + SimilarQuestionsActivity.class.getSimpleName());

        // With no saved state, the intent extras are read instead, so the same keys work for a
        // first launch and a recreation; on recreation the saved bundle holds whatever
        // onSaveInstanceState copied from mArgs.
        if (savedInstanceState == null) {
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState != null) {
            session = savedInstanceState.getParcelable("BUNDLE_SESSION_OBJ");
            topic = savedInstanceState.getParcelable("BUNDLE_TOPIC_OBJ");
        }

        if (session == null) {
            session = new EventSink();
        }

        // A fresh session id is generated each time, so a recreated activity starts a new session
        // even when the object was restored.
        session.setSessionTag("Question Creation");
        session.setSessionId(java.util.UUID.randomUUID().toString());

        initViews();

        // The tracker reports visible row indexes to visibleViewsListener, which decides what to
        // autoplay.
        if (visibilityTracker != null) {
            visibilityTracker.start(visibleViewsListener);
        } else {
            visibilityTracker = new VisibleViewTracker(recyclerView);
            visibilityTracker.start(visibleViewsListener);
        }
        // The adapter gets this activity as both context and listener, plus the tracker, so rows
        // can report actions and visibility.
        adapter = new FeedActionContext(this, this, visibilityTracker);
        adapter.usersWidgetListener = cardActionListener;
        //Build Linear layout manager
        CustomLinearLayoutmanager layoutManager = new CustomLinearLayoutmanager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Without an item animator, the notifyItemChanged calls from player and mute updates
        // redraw the row in place with no change animation.
        recyclerView.setItemAnimator(null);

        viewModel = viewModelFactory.create(SimilarQuestionViewModel.class);
        // A null or empty emission is ignored, so the list keeps its current items instead of
        // being cleared.
        viewModel.getFeedLiveData().observe(this, contents -> {
            if (contents != null && !contents.isEmpty()) {
                adapter.items = contents;
                adapter.notifyDataSetChanged();
                // The one-pixel scroll is posted so it runs after the new items are laid out,
                // giving scroll-driven logic a pass over them.
                recyclerView.post(() -> recyclerView.scrollBy(0, 1));
            }
        });

        // Loads the stored topic by id; a null result is ignored, otherwise it replaces the field
        // so later shares and the back result use the loaded data.
        viewModel.loadTopicByRef(topic.getTopicId()).observe(this, topicLocal -> {
            if (topicLocal == null) {
                return;
            }
            AppUtils.logDebug(TAG, "TOpic: " + topicLocal.toString());
            topic = topicLocal;
        });

        // The observer type "SIMILAR_QNA" is the same mode string that the play event work is
        // queued with below.
        setObserverType("SIMILAR_QNA");
        setSubscriptionToContentPlayer(true);
        viewModel.getResourceState().observe(this, resourceState -> {
            if (resourceState == null) {
                return;
            }
            // LOADING shows the progress bar, SUCCESS and ERROR show the list
            switch (resourceState) {
                case LOADING:
                    setContentVisible(SimilarQuestionsActivity.this, false);
                    break;
                case SUCCESS:
                case ERROR:
                    setContentVisible(SimilarQuestionsActivity.this, true);
                    break;
            }
        });
        // The fetch uses the title of the topic as it is at this point, which is the one read from
        // the bundle unless the topic observer has already run.
        viewModel.fetchSimilarQuestions(topic.getTopicTitle());
        AppUtils.setDecodedText(topicTitleTextView, topic.getTopicTitle());
        headerView.setVisibility(View.VISIBLE);
    }

    /**
     * Only the first visible index counts. For example, with visible ids [3, 4] and
     * playingPosition 1 holding a video, the video on the old holder is cancelled, the player is
     * stopped, row 3's answer starts, and playingPosition becomes 3.
     */
    public VisibleViewTracker.Listener visibleViewsListener = visibleViewIds -> {
        AppUtils.logDebug(TAG, "Visible views -> " + visibleViewIds.toString());
        // Once the user has cancelled an autoplay, the cancel flag stops this listener from
        // starting anything new.
        if (AppUtils.isCancelPressed()) {
            return;
        }
        if (!visibleViewIds.isEmpty()) {
            int playIndex = visibleViewIds.get(0);
            if (playingPosition == playIndex) return;
            // This local shadows the field; below, the bare name is the new row's holder and
            // this.playingViewHolder is the previous one.
            RecyclerView.ViewHolder playingViewHolder =
                    recyclerView.findViewHolderForAdapterPosition(playIndex);
            FeedActionContext modifiedAdapter = adapter;
            ChannelContentData answerData = null;

            // The bounds check and the "qna" type test mean only Q&A rows that have a QnA entity
            // yield an answer to play.
            if (modifiedAdapter.items != null && modifiedAdapter.items.size() > playIndex) {
                String type = modifiedAdapter.items.get(playIndex).getUiItemType();
                FollowingFeedEntity followingFeedEntity = modifiedAdapter.items.get(playIndex);
                if (followingFeedEntity != null && followingFeedEntity.getmQnAFeedEntity() != null
                        && TextUtils.equals("qna", type)) {
                    answerData = followingFeedEntity.getmQnAFeedEntity().getAnswer();
                }
            }

            // Nothing starts while feed voice is playing; rows without an answer leave the
            // previous playing state as it was.
            if (answerData != null && !FeedAudioPlayerManager.isFeedVoicePlaying()) {
                if (playingData != null) {
                    if (playingData.hasVideo()) {
                        adapter.cancelVideoAutoPlay(this.playingViewHolder);
                    } else if (playingData.hasAudio()) {
                        adapter.cancelAudioAutoPlay(this.playingViewHolder);
                    }
                }
                // The player is stopped after the previous row's autoplay UI is cancelled and
                // before the new row starts.
                FeedAudioPlayerManager.cancelPlaying(TAG, true);
                if (answerData.hasVideo()) {
                    adapter.startVideoAutoPlay(playingViewHolder);
                } else if (answerData.hasAudio()) {
                    adapter.startAudioAutoPlay(playingViewHolder);
                }
                // The state is updated only after a start, so the next callback with the same
                // index returns early.
                playingPosition = playIndex;
                this.playingViewHolder = playingViewHolder;
                this.playingData = answerData;
            }
        }
    };

    @Override
    public void onNewPlayerProgress(PlaybackPosition playbackPosition) {
        // Maps the playing content id to its adapter position and then to a holder, which is null
        // if that row is not laid out.
        RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(adapter.getPositionForContent(playbackPosition.getMediaItem().contentId));
        AppUtils.logDebug(TAG, "Position: " + adapter.getPositionForContent(playbackPosition.getMediaItem().contentId));
        // Remaining time is clamped at zero; for example, duration 30000 and current time 31000
        // give -1000, which becomes 0.
        long timeRemain = playbackPosition.getDuration() - playbackPosition.currentMediaTime;
        if (timeRemain < 0) timeRemain = 0;
        // Only Q&A and feed media holders show progress; a null holder or any other type is
        // skipped.
        if (viewHolder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) viewHolder).updateProgress(playbackPosition.getMediaItem().contentType, timeRemain, playbackPosition.getDuration());
        } else if (viewHolder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) viewHolder).updateProgress(playbackPosition.getMediaItem().contentType,
                    timeRemain, playbackPosition.getDuration());
        }
    }

    @Override
    public void onNewPlayerState(AnswerRepository activePlayback) {
        AppUtils.logDebug(TAG, "onNewPlayerState: " + activePlayback.playState);
        // Records the content that now owns playback in the inherited mCurrentContentData field.
        mCurrentContentData = activePlayback.owner.feedInfo.contentData;

        if (adapter != null) {
            FeedActionContext adapterRef = adapter;
            // The adapter takes the new playback state first, then the row at its playingPosition
            // is redrawn, unless that position is -1.
            adapterRef.updatePlayback(activePlayback);
            adapterRef = adapter;
            if (adapterRef.playingPosition != -1) {
                adapterRef.notifyItemChanged(adapterRef.playingPosition);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The inherited mArgs are copied in before the superclass saves its own state, so onCreate
        // can read them back on recreation.
        if (mArgs != null) {
            outState.putAll(mArgs);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        AppUtils.hideKeyboard(this);
        super.onStart();
    }

    /**
     * Fills the event with the topic's title, id, creator and hashtag before opening it; a playing
     * video answer is released first so it does not keep playing behind the topic screen.
     */
    @Override
    public void openTopicDetailsScreen(Topic topic, String subType, int position) {
        VEvent event = new VEvent("ClickQues", "PostedQues", "NewQuestion");
        EventProperties eventProperties = event.getProperties();
        eventProperties.questionTitle = topic.getTopicTitle();
        eventProperties.questionId = topic.getTopicId();
        eventProperties.creatorUserHandle = topic.getCreatorHandle();
        eventProperties.creatorUserId = topic.getCreatorOkId();
        eventProperties.tagNameEn = topic.getTopicHashTag();
        eventProperties.subType = subType;
        Vokalytics.track(event);
        if (FeedAudioPlayerManager.isVideoAnswerPlaying()) {
            FeedAudioPlayerManager.instance.releasePlayer();
        }
        AppUtils.openTopic(this, topic, null);
    }

    /**
     * Opens the ask question screen on the home activity and closes this one
     */
    public void openAskQuestion() {
        // Opens HomeActivity through a deep link URI for the ask screen, then finishes without
        // setting a result, unlike onBackPressed.
        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.setData(Uri.parse("https://app.example/feed/ask"));
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void onVideoClicked(ChannelContentData channelContentData, int position,
                               ViewGroup listView, String subType, String channelName, String comingFromName) {
        // Clicking the content that is already loaded calls pauseOrStart, and a fresh playVideo
        // only happens if that returns false. Other content logs a play event with its position,
        // stops the current player and plays. With no network only a toast is shown.
        if (AppUtils.isActivityValid(this) && channelContentData != null) {
            if (AppUtils.isNetworkAvailable(this)) {
                if (FeedAudioPlayerManager.isSameContent(channelContentData)) {
                    if (!FeedAudioPlayerManager.instance
                            .pauseOrStart(TAG + "HandleVideoClick")) {
                        playVideo(channelContentData, channelName, position, listView);
                    }
                } else {
                    ContentPlayEventWork.enqueueWithMode(channelContentData, subType,
                            "Video", position, "SIMILAR_QNA", comingFromName);
                    FeedAudioPlayerManager.cancelPlaying("", true);
                    playVideo(channelContentData, channelName, position, listView);
                }
            } else {
                AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            }
        }
    }

    /**
     * Video runs with the player service disabled; the paused flag takes the value onMuteChanged
     * stored under PLAY_CLIP_ON_MUTE.
     */
    public final void playVideo(ChannelContentData channelContentData, String channelName, int position,
                                ViewGroup listView) {
        FeedAudioPlayerManager.create(this, channelContentData, channelName,
                position, listView);
        FeedAudioPlayerManager.instance.setServiceEnabled(false);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }


    /**
     * Null content is ignored; the answer details screen gets the content id and topic id in a
     * bundle.
     */
    @Override
    public void onContentClicked(ChannelContentData channelContentData) {
        if (channelContentData == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_CONTENT_ID", channelContentData.contentId);
        bundle.putString("topic_id", channelContentData.topicId);
        AppUtils.openAnswerDetails(this, bundle);
    }

    /**
     * A null channel does nothing; otherwise the click is logged, the channel opens and the
     * keyboard is hidden.
     */
    public void openChannelProfile(Channel channel, String childPosition) {
        if (channel != null) {
            LogMessageBuilder.trackEvent("ClickUser", "PostedQues",
                    "NewQuestion");
            AppUtils.openChannel(this, channel, childPosition);
            AppUtils.hideKeyboard(this);
        }
    }

    /**
     * The share event is tracked even for a null topic; the dialog receives the topic under the
     * same bundle key that onCreate reads.
     */
    @Override
    public void onTopicShared(Topic topic, String subType) {
        VEvent event = new VEvent("ShareQues", subType,
                "NewQuestion");
        event.getProperties().subType = subType;
        Vokalytics.track(event);
        if (topic == null) {
            return;
        }
        ShareQuestionDialog shareQuestionDialog = new ShareQuestionDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        shareQuestionDialog.setArguments(bundle);
        shareQuestionDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Mirrors onVideoClicked, but the play event is queued with position -1 and a PlayAns event is
     * also tracked for new content.
     */
    @Override
    public void onAudioClicked(ChannelContentData channelContentData, int position, String channelName, String subType, String comingFromName) {
        if (AppUtils.isActivityValid(this) && channelContentData != null) {
            if (AppUtils.isNetworkAvailable(this)) {
                if (FeedAudioPlayerManager.isSameContent(channelContentData)) {
                    if (!FeedAudioPlayerManager.instance
                            .pauseOrStart(TAG + "HandleAudioPlayOnFeed")) {
                        playAudio(channelContentData, channelName, position);
                    }
                } else {
                    ContentPlayEventWork.enqueueWithMode(channelContentData, subType,
                            "Audio", -1, "SIMILAR_QNA", comingFromName);
                    VEvent event = new VEvent("PlayAns", "PostedQues",
                            "NewQuestion");
                    event.getProperties().subType = subType;
                    Vokalytics.track(event);
                    FeedAudioPlayerManager.cancelPlaying("", true);
                    playAudio(channelContentData, channelName, position);
                }
            } else {
                AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            }
        }
    }

    /**
     * Unlike playVideo, audio runs with the player service enabled.
     */
    public final void playAudio(ChannelContentData channelContentData, String channelName, int position) {
        FeedAudioPlayerManager.create(this, channelContentData, channelName,
                position);
        FeedAudioPlayerManager.instance.setServiceEnabled(true);
        FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        FeedAudioPlayerManager.instance.playCurrent();
    }

    @Override
    public void onShareAnswerClicked(ChannelContentData channelContentData, String subType) {
        VEvent event = new VEvent("ShareAns", "PostedQues",
                "NewQuestion");
        event.getProperties().subType = subType;
        Vokalytics.track(event);
        if (channelContentData != null) {
            // The share text is built from the content's share URL, handle and title.
            AppUtils.shareToWhatsApp(this, channelContentData, channelContentData.shareUrl, channelContentData.handle, channelContentData.title);
            ActionHelper.logClipWhatsappShare(this, "Top_Answer_Card", channelContentData.shareUrl, "NewQuestion");
        }
    }

    @Override
    public void onChannelSelected(Channel channel, boolean proceedForPublicUser) {
        openChannelProfile(channel, "Q&ACard");
    }

    /**
     * The player mode changes only if a player instance exists, but the adapter, the preference
     * and the playing row update in every case.
     */
    @Override
    public void onMuteChanged(boolean mute, int position) {
        AppUtils.logDebug(TAG, "To be Muted: " + mute);
        AppUtils.logDebug(TAG, "Current Volume: " + mCurrentVolume);
        VEvent event = new VEvent("AnswerPlayMode", "PostedQues",
                "NewQuestion");
        event.getProperties().value = AppUtils.getAudioOutputName(mute);
        Vokalytics.track(event);

        if (FeedAudioPlayerManager.instance != null) {

            FeedAudioPlayerManager.instance.setPlayerMode(mute);
        }

        adapter.setMuted(mute);
        SharedPrefs.setBooleanParamSync("PLAY_CLIP_ON_MUTE", mute);
        // This local shadows the field with the same reference and is used only to redraw the
        // playing row.
        FeedActionContext adapter = this.adapter;
        if (adapter.playingPosition != -1) {
            adapter.notifyItemChanged(adapter.playingPosition);
        }

        // Unmuting clears the stored button position to -1; muting stores the position only when
        // it is above 0, so muting at position 0 leaves the previous value in place.
        if (!mute) {
            SharedPrefs.setIntParam("muted_button_position", -1);
        } else {
            if (position > 0) {
                SharedPrefs.setIntParam("muted_button_position", position);
            }
        }
    }

    /**
     * Sets the global cancel flag, which makes visibleViewsListener skip further autoplay, then
     * restarts the tracker with the same listener.
     */
    @Override
    public void onVideoAutoPlayCancelled(AutoPlayableViewHolder autoPlayableViewHolder) {
        AppUtils.setCancelPressed(true);
        adapter.cancelVideoAutoPlay(autoPlayableViewHolder);
        visibilityTracker.start(visibleViewsListener);
        Vokalytics.track(new VEvent("CancelPlay", "Q&ACard",
                "Feed"));
    }

    @Override
    public void onLikeClicked(String type, ChannelContentData comment, String childPosition) {
        // If the gate refuses, nothing is logged or queued; a type other than LIKE or DISLIKE
        // skips the switch but still queues the like event below.
        if (!ActionGate.isAllowed(comment.creatorName, type, this, true)) return;
        switch (type) {
            case "LIKE":
                VEvent event = new VEvent("LikeAns", "PostedQues",
                        "NewQuestion");
                event.getProperties().subType = childPosition;
                Vokalytics.track(event);
                LikeManager.getInstance().updateLike(this, comment, "ACTION_LIKE", childPosition);
                break;
            case "DISLIKE":
                VEvent disLikeEvent = new VEvent("DislikeAns", "PostedQues",
                        "NewQuestion");
                EventProperties eventProperties = disLikeEvent.getProperties();
                eventProperties.answerFormat = comment.contentType;
                eventProperties.answerId = comment.contentId;
                // toTopic is called for each property, once for the id and once for the title.
                eventProperties.questionId = comment.toTopic().getTopicId();
                eventProperties.questionTitle = comment.toTopic().getTopicTitle();
                eventProperties.likeCount = String.valueOf(comment.noOfLikes);
                eventProperties.creatorUserId = comment.okId;
                eventProperties.creatorUserHandle = comment.handle;
                eventProperties.subType = childPosition;
                Vokalytics.track(disLikeEvent);
                LikeManager.getInstance().updateLike(this, comment, "ACTION_DISLIKE", childPosition);
                break;
        }
        // The like event is queued with the current network state, so the work knows whether the
        // device was online at click time.
        ContentLikeEventWork.enqueueLikeEvent(comment, childPosition, "NewQuestion",
                AppUtils.isNetworkAvailable(this));
    }

    @Override
    public void onTopicReported(Topic topic, String subType) {
        VEvent event = new VEvent("ReportQues", "PostedQues",
                "NewQuestion");
        event.getProperties().subType = subType;
        Vokalytics.track(event);
        AppUtils.openReport(this, topic);
    }

    @Override
    public void onViewEvent(View view, String action) {
    }

    @Override
    public void onThankClicked(String questionReferenceId, String questionType,
                               String referenceId, Consumer<ThankYouResponse> okSuccess,
                               Consumer<Throwable> okError) {
        LogMessageBuilder.trackEvent("ThankyouAns", "PostedQues",
                "NewQuestion");
        // Only the reference id is passed on; the success and error consumers go to the view model
        // unchanged.
        viewModel.thankAnswerer(referenceId, okSuccess, okError);
    }

    @Override
    public void onContentShared(ChannelContentData channelContentData, String type) {
        LogMessageBuilder.trackEvent("ShareAns", "PostedQues",
                "NewQuestion");
        if (channelContentData != null) {
            // The shared text joins the content title and handle.
            FeedStorage.shareContent(this, channelContentData,
                    AppUtils.joinWithHash(channelContentData.title, channelContentData.handle));
        }
    }

    @Override
    public void onTopicClicked(Topic topic) {
        AppUtils.openTopic(this, topic, null);
    }

    @Override
    public void onContentDetailsClicked(ChannelContentData channelContentData) {
        AppUtils.openAnswer(this, channelContentData, false);
    }

    @Override
    public void onAudioAutoPlayCancelled(AutoPlayableViewHolder autoPlayableViewHolder) {
        AppUtils.setCancelPressed(true);
        adapter.cancelAudioAutoPlay(autoPlayableViewHolder);
        visibilityTracker.start(visibleViewsListener);
        Vokalytics.track(new VEvent("CancelPlay", "Q&ACard",
                "Feed"));
    }

    /**
     * Handles the users widget inside the list: view all opens the answer leaderboard on its
     * TOPVOKER tab, follow and channel clicks go to this activity's methods, and onWidgetShown
     * does nothing.
     */
    public UsersWidgetCallbacks.Listener cardActionListener = new UsersWidgetCallbacks.Listener() {
        @Override
        public void onViewAllClicked(String s, FeedUsersWidget.WidgetType widgetType) {
            Context context = SimilarQuestionsActivity.this;
            Bundle bundle = new Bundle();
            bundle.putString("ANSWER_LEADERBOARD_DEFAULT_TAB", "TOPVOKER");
            Intent intent = new Intent(context, AnswerLeaderboardActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }

        @Override
        public void onFollowClicked(Channel channel, String subType) {
            SimilarQuestionsActivity.this.followChannel(channel, subType);
        }

        @Override
        public void onChannelClicked(Channel channel, boolean b, String s) {
            SimilarQuestionsActivity.this.openChannelProfile(channel, s);
        }

        @Override
        public void onWidgetShown(String s) {

        }
    };

    @Override
    public void followChannel(Channel channel, String subType) {
        // Only a non-null channel that is not already followed is handled, and the action gate can
        // still stop it. The event carries the follower count, and the follow work is scheduled
        // with the current following flag, which is false on this path.
        if (channel != null && !channel.isFollowing()) {
            if (!ActionGate.isAllowed(channel.getName(), "FOLLOW", this, true)) {
                return;
            }
            VEvent event = new VEvent("FollowUser", subType,
                    "NewQuestion");
            EventProperties eventProperties = event.getProperties();
            eventProperties.value = String.valueOf(channel.getFollowersCount());
            eventProperties.creatorUserHandle = channel.getHandle();
            eventProperties.creatorUserId = channel.getOkId();
            Vokalytics.track(event);
            FollowStatusWork.scheduleFollowStatus(this, channel.getHandle(),
                    channel.getOkId(),
                    channel.isFollowing(), subType);
        }
    }

}
