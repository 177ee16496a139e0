/*
 * Shows channel content full screen in a horizontal pager, one item per page, and keeps audio
 * playback and a story-style progress strip in step with the pages. onCreate reads the content and
 * feed type from the intent or from saved state and maps the feed type to a mode. It then loads
 * either one item (modes 1 and 3) or a topic's answer list (mode 2) through the view model, and
 * showAnswers lands on the requested item by scrolling to it or by starting playback. The player
 * callbacks onNewPlayerState, onNewPlayerProgress and onNewFeedPosition update currentPosition,
 * playState, the adapter's controller and the progress bars, while the scroll listener plays
 * whichever page settles fully visible. The fields pendingPosition, redirectDone and
 * currentPosition keep the one-time redirect from clashing with later scrolling driven by
 * playback.
 */
package com.syretro.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.StoryStatusView;
import com.syretro.viewmodels.FullScreenPlayerViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.ActionGate;
import unnamed.ActionHelper;
import unnamed.AnswerViewHolder;
import unnamed.AppUtils;
import unnamed.AudioAnswerViewHolder;
import unnamed.ContentInfo;
import unnamed.EventSink;
import unnamed.FeedStorage;
import unnamed.FullScreenPlayerAdapter;
import unnamed.LikeManager;
import unnamed.LogMessageBuilder;
import androidx.recyclerview.widget.PagerSnapHelper;
import unnamed.AnswerRepository;
import unnamed.PlaybackPosition;
import unnamed.TimeFormatter;
import androidx.lifecycle.ViewModelProviders;
import unnamed.UrlResolver;

public class FullScreenPlayerActivity extends PlayerReactiveActivity implements
        View.OnClickListener, FullScreenPlayerAdapter.ContentActionListener {

    /**
     * Horizontal pager holding one content item per page; adapter positions are the indexes used
     * by the player callbacks.
     */
    public RecyclerView recyclerView;

    /**
     * Used by the scroll listener to find visible positions and by onRefreshState to turn paging
     * on or off.
     */
    public CustomLinearLayoutmanager layoutManager;
    /**
     * Bundle taken from the saved state or the intent; onSaveInstanceState writes back into it, so
     * keys removed here stay removed after a restore.
     */
    public Bundle extras;
    /**
     * Item that opened the screen; its contentId or topicId chooses what to load, and its
     * contentId is the default redirect target. onCreate finishes when it is missing.
     */
    public ChannelContentData contentData;

    /**
     * Adapter index of the item the player is on; stays -1 until playback, a tap or a text click
     * sets it.
     */
    public int currentPosition = -1;
    /**
     * Index of the last loaded item; a STOPPED state at this index closes the player.
     */
    public int lastPosition = -1;
    public String feedType;
    /**
     * Latest player state; the channel 12 observer in onCreate acts only while this is STOPPED.
     */
    public PlayerStateData.PLAY_STATE playState = PlayerStateData.PLAY_STATE.INIT;
    /**
     * Index to land on once data arrives; while it is above -1 and the redirect is not done,
     * onNewFeedPosition ignores player position changes.
     */
    public int pendingPosition = -1;

    public StoryStatusView storyStatusView;
    /**
     * Set once the pending position has been handled, so later data emissions don't repeat the
     * redirect.
     */
    public boolean redirectDone = false;
    public AppCompatTextView blankLayout;
    public ProgressBar progressBar;
    public LinearLayout noAnswersLayout;
    /**
     * The story strip's bar count is set only on the first call to setStoriesCount.
     */
    public boolean storiesCountSet = false;
    /**
     * When true, single-item modes open the comments screen once, and showAnswers skips autoplay
     * of the first item.
     */
    public boolean redirectFromNotification = false;
    /**
     * Guards the comments redirect so repeated emissions of the same item open comments only once.
     */
    public boolean redirectCommentShown = false;
    /**
     * Creator handle whose item should be shown first; in showAnswers a contentId match overrides
     * it because that search runs second.
     */
    public String redirectionHandle;
    public FullScreenPlayerAdapter adapter;

    /**
     * Passed to ViewModelProviders when onCreate creates the view model.
     */
    public FullScreenPlayerViewModel.Factory viewModelFactory;
    public FullScreenPlayerViewModel viewModel;
    /**
     * Created fresh on each onCreate with a random session id and flushed in onStop.
     */
    public EventSink sessionTracker;
    private static final String TAG = "FullScreenPlayerActivity";
    // 1: single answer feeds, 2: question answer lists, 3: podcasts
    public int feedMode = -1;

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Reads the launch data, chooses the loading path by feed mode, then registers the player,
     * transcript and event-bus observers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_player_full_screen);
        Vokalytics.track("activity_" + FullScreenPlayerActivity.class.getSimpleName());
        initViews();

        sessionTracker = new EventSink();
        sessionTracker.setSessionTag("Answer Screen");
        sessionTracker.setSessionId(UUID.randomUUID().toString());
        // A saved state takes priority over intent extras, so a recreated screen uses the values
        // written by onSaveInstanceState.
        extras = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;

        if (extras != null) {
            if (extras.containsKey("BUNDLE_CONTENT_DATA")) {
                contentData = extras.getParcelable("BUNDLE_CONTENT_DATA");
            }

            if (extras.containsKey("BUNDLE_FEED_TYPE")) {
                feedType = extras.getString("BUNDLE_FEED_TYPE");
            }

            if (extras.containsKey("BUNDLE_HANDLE_FOR_REDIRECTION")) {
                redirectionHandle = extras.getString("BUNDLE_HANDLE_FOR_REDIRECTION");
            }

            // The start position and the notification flag are removed after reading. Because
            // extras are saved back, a recreated screen neither jumps again nor repeats the
            // notification redirect.
            if (extras.containsKey("BUNDLE_ADAPTER_POSITION")) {
                pendingPosition = extras.getInt("BUNDLE_ADAPTER_POSITION");
                extras.remove("BUNDLE_ADAPTER_POSITION");
            }

            if (extras.containsKey("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION")) {
                redirectFromNotification = extras.getBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION");
                extras.remove("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION");
            }
        }

        // Both values are required. contentData is also needed by resolveFeedMode, so the check
        // must come before it.
        if (feedType == null || contentData == null) {
            finish();
            return;
        }

        // Must run before the switch; for QNA and topic-details types it also replaces feedType
        // with a topic feed key. If no prefix matches, feedMode stays -1, no case below runs and
        // nothing is loaded.
        resolveFeedMode(feedType);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(FullScreenPlayerViewModel.class);
        switch (feedMode) {
            case 1:
            case 3: {
                // Single-item modes wrap the loaded item in a one-element list, so lastPosition is
                // 0 and the first STOPPED state at index 0 closes the player.
                viewModel.loadChannelContent(contentData.contentId).observe(this, data -> {
                    if (data != null) {
                        AppUtils.log(TAG, LogMessageBuilder.start("SINGLE ANSWER: ").append(data.toString()).toString());
                        List<ChannelContentData> answers = new ArrayList<>();
                        answers.add(data);
                        lastPosition = 0;
                        adapter.setData(answers);
                        setStoriesCount(answers.size());
                        showAnswers(answers);
                        if (redirectFromNotification && !redirectCommentShown) {
                            onFollowChanged(contentData, redirectFromNotification);
                            redirectCommentShown = true;
                        }
                    } else {
                        // A null item means there is nothing to play, so the player closes.
                        exitPlayer();
                    }
                });
                break;
            }
            case 2: {
                // The list emission sets lastPosition to the last index; for 4 answers it is 3. An
                // empty list leaves the adapter unchanged, because the empty view is driven by the
                // ANSWER_EMPTY state below.
                viewModel.loadContent(contentData.topicId).observe(this, answerList -> {
                    AppUtils.log(TAG, LogMessageBuilder.start("Contents: ").append(answerList.size()).toString());
                    if (!answerList.isEmpty()) {
                        lastPosition = answerList.size() - 1;
                        adapter.setData(answerList);
                        setStoriesCount(answerList.size());
                        showAnswers(answerList);
                    }
                });

                viewModel.getQuestionDetailsState().observe(this, questionDetailsStateState -> {
                    if (questionDetailsStateState != null) {
                        // The first fetch shows the progress bar, the other fetch states hide
                        // it, and an empty answer list shows the empty
                        // view.
                        switch (questionDetailsStateState) {
                            case ANSWER_FETCH_FIRST:
                                progressBar.setVisibility(View.VISIBLE);
                                break;

                            case ANSWER_FETCH_NEXT:
                            case ANSWER_FETCH_SUCCESS:
                            case ANSWER_FETCH_FIRST_FAILED:
                            case ANSWER_FETCH_NEXT_FAILED:
                                progressBar.setVisibility(View.GONE);
                                break;

                            case ANSWER_EMPTY:
                                setNoAnswersVisible(true);
                                break;

                        }
                    }
                });
                // Starts fetching the topic's answers; results reach the list and state observers
                // registered above.
                viewModel.loadAnswers(contentData.topicId, true);
                break;
            }

        }

        // Registers this screen under the FULL_PLAYER observer type for pager-content and player
        // updates.
        setObserverType("FULL_PLAYER");
        setSubscriptionToPagerContent(true);
        setSubscriptionToContentPlayer(true);

        // Transcript text from onContentTextClick or onHashtagClicked is bound into the page at
        // currentPosition, if that page is laid out.
        viewModel.getTranscribedText().observe(this, descriptionData -> {
            if (descriptionData == null) {
                return;
            }
            RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(currentPosition);
            adapter.bindText(descriptionData, vh);
        });

        viewModel.loadChannel().observe(this, channel -> {

        });

        // Receives the Boolean that onRefreshState posts when enabling; if playback has stopped,
        // the current page shows its progress indicator.
        LiveDataEventBus.observeChannel(12, this, status -> {
            if (status == null) {
                return;
            }
            if (playState == PlayerStateData.PLAY_STATE.STOPPED) {
                boolean b = (boolean) status;
                if (currentPosition > -1) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(currentPosition);
                    adapter.showProgress(vh);
                }
            }
        });

        AppUtils.setFullScreen(this);
    }

    /**
     * Shows or hides the empty view. When showing it, the record button asks a question on the
     * view model's topic and does nothing while no topic is loaded.
     */
    public final void setNoAnswersVisible(boolean enable) {
        if (enable) {
            noAnswersLayout.setVisibility(View.VISIBLE);
            View recordLayout = findViewById(R.id.record_layout);
            recordLayout.setOnClickListener(v -> {
                if (viewModel == null) {
                    return;
                }
                Topic topic = viewModel.getTopic();
                if (topic != null) {
                    askQuestion(topic);
                }
            });
        } else {
            noAnswersLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUrlClicked(ChannelContentData channelContentData, String url) {
        if (channelContentData != null) {
            FeedStorage.openShareScreen(FullScreenPlayerActivity.this, 209, channelContentData,
                    channelContentData.shareUrl, "", url);
            LogMessageBuilder.trackEvent("ShareAns", "Answer", "FullAnswer");
        }
    }

    @Override
    public void onShareClicked(ChannelContentData channelContentData) {
        Vokalytics.track(new VEvent("ReportAns", "Answer", "FullAnswer"));
        ActionHelper.logReportVoke(FullScreenPlayerActivity.this, "Full_View");
        AppUtils.openReport(FullScreenPlayerActivity.this, channelContentData);
    }

    /**
     * Sends the answer-intent analytics event with the topic's id, title, hashtag and creator,
     * then opens the recording screen.
     */
    public void askQuestion(Topic topic) {
        VokalyticsHelper.sendAnsIntentEvent("FullAnswer", "Answer",
                "FullAnswer", topic.getTopicId(), topic.getTopicTitle(),
                topic.getTopicHashTag(), topic.getCreatorOkId());
        AppUtils.openRecordingScreen(this, topic, "FullAnswer", "ask_normal");
    }

    @Override
    public void onDataLoaded() {
        finish();
    }

    @Override
    public void initViews() {
        storyStatusView = findViewById(R.id.storiesStatus);
        blankLayout = findViewById(R.id.blank_layout);
        progressBar = findViewById(R.id.progress_bar);
        noAnswersLayout = findViewById(R.id.no_answers_layout);

        recyclerView = findViewById(R.id.player_recyclerview);
        adapter = new FullScreenPlayerAdapter(this, this);
        layoutManager = new CustomLinearLayoutmanager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.setItemAnimator(null);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        // The empty view starts hidden and is shown only on ANSWER_EMPTY.
        setNoAnswersVisible(false);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

            if (dy > 0 && !viewModel.loadingAnswers) {
                if (visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
                    AppUtils.log(TAG, "LOAD MORE CALLED:");
                }
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                // When a scroll settles, the fully visible page becomes the play target unless it
                // is already currentPosition or already the player's content. The blank overlay is
                // hidden on every settle. If no page is fully visible, the position is -1 and
                // nothing starts.
                case RecyclerView.SCROLL_STATE_IDLE:
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    blankLayout.setVisibility(View.GONE);
                    if (position > -1 && position != currentPosition) {
                        RecyclerView.ViewHolder vh = FullScreenPlayerActivity.this.recyclerView.findViewHolderForAdapterPosition(position);
                        // Adapter items share the pager's indexing, so the settled position
                        // selects the matching item.
                        ChannelContentData data = adapter.items.get(position);
                        if (!FeedAudioPlayerManager.isSameContent(data)) {
                            adapter.handleItemClick(position, vh);
                        }
                    }
                    break;
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves the content and the current feedType, which may already be the rewritten topic feed
     * key, so a restored run passes that value to resolveFeedMode. Keys consumed in onCreate are
     * not saved again.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (extras == null) {
            extras = new Bundle();
        }
        extras.putParcelable("BUNDLE_CONTENT_DATA", contentData);
        extras.putString("BUNDLE_FEED_TYPE", feedType);
        outState.putAll(extras);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (!getFragmentManager().popBackStackImmediate()) {
            exitPlayer();
        }
    }

    /**
     * Sets the player's paused flag from the PLAY_CLIP_ON_MUTE preference (default false) before
     * finishing.
     */
    public void exitPlayer() {
        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.paused = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        VEvent exitEvent = new VEvent("ExitAns", "Answer", "FullAnswer");
        EventProperties props = exitEvent.getProperties();
        if (contentData != null) {
            props.questionTitle = contentData.toTopic().getTopicTitle();
            props.questionId = contentData.toTopic().getTopicId();
        }
        Vokalytics.track(exitEvent);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        storyStatusView.destroy();

        if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
            FeedAudioPlayerManager.cancelPlaying("", true);
        }

        if (sessionTracker != null) {
            sessionTracker.flush(this);
        }
    }

    /**
     * Negative counts are ignored, and only the first accepted call reaches the view. For example,
     * a first load of 5 answers gives 5 bars, and a later list of 8 still shows 5.
     */
    public void setStoriesCount(int count) {
        if (count <= -1) {
            return;
        }
        if (!storiesCountSet) {
            storyStatusView.setStoriesCount(count);
            storiesCountSet = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onNewPlayerState(AnswerRepository playback) {
        AppUtils.log(TAG, LogMessageBuilder.start("onNewPlayerState: ").append(playback.playState).toString());
        if (adapter != null) {
            int lastIndex = -1;
            if (adapter.playbackController != null &&
                    adapter.selectedData != null &&
                    TextUtils.equals(adapter.selectedData.contentId, playback.owner.feedInfo.contentData.contentId)) {
                ChannelContentData data = adapter.playbackController.owner.feedInfo.contentData;
                lastIndex = adapter.indexOfData(data);
            }
            adapter.playbackController = playback;
            if (lastIndex > -1) {
                adapter.notifyItemChanged(lastIndex);
            }
            adapter.notifyItemChanged(adapter.indexOfData(adapter.playbackController.owner.feedInfo.contentData));
        }
        // The playing item's index comes from the owner's countdownIndex and becomes the shared
        // current position.
        currentPosition = playback.owner.feedInfo.countdownIndex;
        playState = playback.playState;
        // STOPPED exits at the last item, PAUSED tracks playback, PLAY_STARTED keeps the screen on
        // and INIT moves the bars.
        switch (playState) {
            case STOPPED:
                // The player closes when the last item stops; for example, with lastPosition 3 a
                // STOPPED state at index 3 calls exitPlayer.
                if (currentPosition == lastPosition) {
                    exitPlayer();
                }
                if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                    AppUtils.keepScreenOn(this, false);
                }
                break;

            case PAUSED:
                AppUtils.trackPlayback(this, playback.owner.feedInfo.contentData, "Full_View");
                break;

            case PLAY_STARTED:
                if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                    AppUtils.keepScreenOn(this, true);
                }
                break;

            // On INIT the bars move to the newly current index.
            case INIT:
                storyStatusView.updateProgressBarsForCurrentPosition(currentPosition);
                break;
        }
    }

    @Override
    public void onNewPlayerProgress(PlaybackPosition progress) {
        AnswerViewHolder cvh;
        AudioAnswerViewHolder avh;
        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(progress.getIndex());
        if (vh == null) {
            return;
        }
        if (vh instanceof AnswerViewHolder) {
            cvh = (AnswerViewHolder) vh;
            // Remaining time is duration minus current media time, clamped at 0 and truncated to
            // int; a duration of 30000 with a current time of 31000 gives 0.
            double number = progress.getDuration() - progress.currentMediaTime;
            if (number < 0) {
                number = 0;
            }
            cvh.remainingTimeText.setText(TimeFormatter.formatDuration((int) number));
        } else if (vh instanceof AudioAnswerViewHolder) {
            avh = (AudioAnswerViewHolder) vh;
            double number = progress.getDuration() - progress.currentMediaTime;
            if (number < 0) {
                number = 0;
            }
            avh.counterText.setText(TimeFormatter.formatDuration((int) number));
        }

        // Single-item modes have only one bar, so progress goes to bar 0; mode 2 fills the bar of
        // the playing index.
        if (feedMode == 1 || feedMode == 3) {
            storyStatusView.updateProgress(0, progress.currentMediaTime, progress.getDuration());
        } else {
            storyStatusView.updateProgress(progress.getIndex(), progress.currentMediaTime, progress.getDuration());
        }
    }

    @Override
    public void onNewFeedPosition(ContentInfo contentInfo) {
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("onNewFeedPosition: "), contentInfo.countdownIndex, TAG);
        if (pendingPosition > -1 && !redirectDone) {
            return;
        }
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("Current Position: "), currentPosition, TAG);
        if (currentPosition > -1 && currentPosition != contentInfo.countdownIndex) {
            onPositionChanged(contentInfo.countdownIndex);
        }
    }

    @Override
    public void onContentClick(ChannelContentData data, int position) {
        VEvent followEvent = new VEvent("FollowUser", "Answer", "FullAnswer");
        EventProperties props = followEvent.getProperties();
        props.value = String.valueOf(data.followersCount);
        props.creatorUserHandle = data.handle;
        props.creatorUserId = data.okId;
        Vokalytics.track(followEvent);
        if (data.isFollowing) {
            return;
        }
        if (ActionGate.isAllowed(data.name, "FOLLOW", this, true)) {
            FollowStatusWork.scheduleFollowStatus(this, data.handle, data.okId, data.isFollowing, "COMMENT_VIEW");
        }
    }

    @Override
    public void onMoreClicked(ChannelContentData data, int currentPos) {
        // not handled for podcast feeds
        if (feedMode == 3) {
            return;
        }
        VEvent clickEvent = new VEvent("ClickQues", "Answer", "FullAnswer");
        Vokalytics.track(clickEvent);
        EventProperties props = clickEvent.getProperties();
        props.questionTitle = data.title;
        props.questionId = data.toTopic().getTopicId();
        props.creatorUserHandle = data.toTopic().getCreatorHandle();
        props.creatorUserId = data.toTopic().getCreatorOkId();
        props.tagNameEn = data.toTopic().getTopicHashTag();
        String topicId = data.topicId;
        Topic topic = new Topic();
        topic.setTopicId(topicId);
        if(FeedAudioPlayerManager.isFeedVoicePlaying()){
            FeedAudioPlayerManager.instance.releasePlayer();
        }
        ActionHelper.logQuestionConsumed(FullScreenPlayerActivity.this, topic.getTopicId(),
                currentPos, "Answer_Screen", SyreTroApplication.appSession);
        AppUtils.openTopic(this, topic, null);
    }

    @Override
    public void onUserClicked(ChannelContentData data) {
        LogMessageBuilder.trackEvent("ClickUser", "Answer", "FullAnswer");
        if (data != null) {
            AppUtils.openChannel(this, data.toChannel(), "");
        }
    }

    @Override
    public void onProfileClicked(ChannelContentData data) {
        if (data == null) {
            return;
        }
        String channelId = data.contentId;
        if (AppUtils.isValidString(channelId)) {
            if (!AppUtils.isNetworkAvailable(this)) {
                AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            }
            if (FeedAudioPlayerManager.isSameContent(data)) {
                FeedAudioPlayerManager.cancelPlaying("FullScreenPlayerActivityonMenuItemClick", true);
            }
            LikeManager.getInstance().deleteContent(this, channelId, data.topicId);
        }
    }

    @Override
    public void setPlayerEnabled(boolean enabled) {
        if (enabled) {
            LogMessageBuilder.trackEvent("ReadAns", "Answer", "FullAnswer");
        }
        onRefreshState(enabled);
    }

    @Override
    public void onTopicClicked(Topic topic) {
        if (!topic.isVokeAllowed()) {
            AppUtils.showToast(FullScreenPlayerActivity.this, FullScreenPlayerActivity.this.getString(R.string.already_voked_once));
            return;
        }
        FeedAudioPlayerManager.cancelPlaying("", true);
        String contentId = topic.getTopicId();

        ActionHelper.logCreationVokeIntent(FullScreenPlayerActivity.this,
                "",
                "Full_screen");
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_TOPIC_OBJ", topic);
        bundle.putParcelable("mChannelObj", topic.getChannelObj());

        Intent intent = new Intent(FullScreenPlayerActivity.this, AnswerRecordingActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 3233);
    }

    @Override
    public void onTextUpdated(String source, ChannelContentData data) {
        if (!ActionGate.isAllowed(data.name, source, this, true)) return;
        switch (source) {
            case "LIKE":
                if (feedMode == 3) {
                    LikeManager.getInstance().updateLike(this, data, "ACTION_LIKE", "Full_View");
                } else {
                    LikeManager.getInstance().updateLike(this, data, "ACTION_LIKE", "Full_View");
                }
                LogMessageBuilder.trackEvent("LikeAns", "Answer", "FullAnswer");
                break;

            case "DISLIKE":
                if (feedMode == 3) {
                    LikeManager.getInstance().updateLike(this, data, "ACTION_DISLIKE", "Full_View");
                } else {
                    LikeManager.getInstance().updateLike(this, data, "ACTION_DISLIKE", "Full_View");
                }
                VEvent dislikeEvent = new VEvent("DislikeAns", "Answer", "FullAnswer");
                EventProperties props = dislikeEvent.getProperties();
                props.answerFormat = data.contentType;
                props.answerId = data.contentId;
                props.questionId = data.toTopic().getTopicId();
                props.questionTitle = data.toTopic().getTopicTitle();
                props.likeCount = String.valueOf(data.noOfLikes);
                props.creatorUserId = data.okId;
                props.creatorUserHandle = data.handle;
                Vokalytics.track(dislikeEvent);
                break;
        }
    }

    @Override
    public void onFollowChanged(ChannelContentData data, boolean isRedirectFromNotification) {
        LogMessageBuilder.trackEvent("CommentIntent", "Answer", "FullAnswer");
        ActionHelper.logCommentorsScreen(FullScreenPlayerActivity.this, "Full_View", data.handle);
        if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
            FeedAudioPlayerManager.instance.autoAdvance = false;
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_CONTENT_DATA", data);
        bundle.putBoolean("BUNDLE_IS_REDIRECT_FROM_NOTIFICATION", isRedirectFromNotification);
        AppUtils.openComments(this, bundle);
    }

    @Override
    public void onHashtagClicked(String hashtag) {
        viewModel.loadTranscribedText(hashtag);
    }

    @Override
    public void onContentTextClick(ChannelContentData data, int position) {
        this.currentPosition = position;
        storyStatusView.updateProgressBarsForCurrentPosition(currentPosition);
        storyStatusView.updateProgress(currentPosition, 100_000L, 100_000L);
        viewModel.loadTranscribedText(data.contentId);
    }

    @Override
    public void onContentClickInView(ChannelContentData data, int position, ViewGroup vg) {
        if (!AppUtils.isActivityValid(this) || data == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(this, getString(R.string.otp_screen_no_internet));
            return;
        }
        if (FeedAudioPlayerManager.isSameContent(data)) {
            if (!FeedAudioPlayerManager.instance.pauseOrStart("FullScreenPlayerActivityHandlePlayClick")) {
                playItem(data, position, vg);
            }
        } else {
            ContentPlayEventWork.enqueue(data, "Full_View", data.contentType, position, feedType);
            Vokalytics.track(new VEvent("PlayAns", "Answer", "FullAnswer"));
            FeedAudioPlayerManager.cancelPlaying("FullScreenPlayerActivity:handleItemClick", true);
            playItem(data, position, vg);
        }
        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.paused = false;
        }
    }

    /**
     * Creates the player for the item and records its position. Auto-advance is off in single-item
     * modes and on otherwise, including mode 2 and an unresolved -1.
     */
    public final void playItem(ChannelContentData data, int position, ViewGroup vhiv) {
        if (data == null) {
            return;
        }
        FeedAudioPlayerManager.create(this, data, feedType, position, vhiv);
        currentPosition = position;
        FeedAudioPlayerManager.instance.autoAdvance = !(feedMode == 1 || feedMode == 3);
        FeedAudioPlayerManager.instance.startPlayback(PlayerStateData.PLAY_SKIP_TYPE.CURRENT);
    }

    @Override
    public void onPositionChanged(int position) {
        if (position <= -1) {
            return;
        }
        recyclerView.smoothScrollToPosition(position);
    }

    @Override
    public void onRefreshState(boolean enabled) {
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(enabled);
        }
        if (FeedAudioPlayerManager.instance != null) {
            FeedAudioPlayerManager.instance.autoAdvance = enabled;
        }
        if (enabled) {
            LiveDataEventBus.postToChannel(12, Boolean.valueOf(true));
        }
    }

    /**
     * Checks prefixes in order and the first match wins; an unmatched type leaves feedMode at -1.
     * QNA and topic-details types also rewrite feedType to the topic feed key from
     * contentData.topicId, while MP_POLLS and TAG_TYPE_SUGGESTED become mode 2 without a rewrite.
     * For example, "FEED_PODCAST..." gives 3.
     */
    public void resolveFeedMode(String feedType) {
        if (feedType == null) {
            return;
        }
        if (feedType.startsWith("FEED_NEW_VOKERS")) {
            feedMode = 1;
        } else if (feedType.startsWith("FEED_RECENT_ACTIVITY")) {
            feedMode = 1;
        } else if (feedType.startsWith("FEED_DIRECT")) {
            feedMode = 1;
        } else if (feedType.startsWith("FEED_QNA")) {
            feedMode = 2;
            this.feedType = UrlResolver.getTopicFeedKey(contentData.topicId);
        } else if (feedType.startsWith("FEED_TOPIC_DETAILS")) {
            feedMode = 2;
            this.feedType = UrlResolver.getTopicFeedKey(contentData.topicId);
        } else if (feedType.startsWith("FEED_PUBLIC_PROFILE")) {
            feedMode = 1;
        } else if (feedType.startsWith("FEED_PRIVATE_PROFILE")) {
            feedMode = 1;
        } else if (feedType.startsWith("NOTIFICATION")) {
            feedMode = 1;
        } else if (feedType.startsWith("MP_POLLS")) {
            feedMode = 2;
        } else if (feedType.startsWith("TAG_TYPE_SUGGESTED")) {
            feedMode = 2;
        } else if (feedType.startsWith("RELATED_QNA")
                || feedType.startsWith("SIMILAR_QNA")
                || feedType.startsWith("UPLOAD_QNA")) {
            feedMode = 1;
        } else if (feedType.startsWith("FEED_PODCAST")) {
            feedMode = 3;
        }
    }

    /**
     * Finds the index to land on: a handle match first, then a contentId match that overrides it;
     * with no match, the index from the intent remains. For example, with items [A, B, C] and the
     * content matching C, the bars move to 2, and after 500 ms the pager scrolls to 2 and the
     * redirect is marked done.
     */
    public void showAnswers(List<ChannelContentData> data) {
        if (!TextUtils.isEmpty(redirectionHandle)) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).handle, redirectionHandle)) {
                    pendingPosition = i;
                    break;
                }
            }
        }
        String contentId = contentData.contentId;
        if (!TextUtils.isEmpty(contentId)) {
            for (int i = 0; i < data.size(); i++) {
                if (TextUtils.equals(data.get(i).contentId, contentId)) {
                    pendingPosition = i;
                    break;
                }
            }
        }
        pendingPosition = pendingPosition;
        if (pendingPosition <= -1) {
            return;
        }
        // Skipped while answers are still loading or the redirect is already done; redirectDone
        // stays false, so a later emission retries.
        if (redirectDone || viewModel.loadingAnswers) {
            return;
        }
        LogMessageBuilder.logWithValue(LogMessageBuilder.start("$handleAnswerRedirection: "), pendingPosition, TAG);
        storyStatusView.updateProgressBarsForCurrentPosition(pendingPosition);
        // A target other than 0 is reached by scrolling, and the settled scroll starts playback.
        // Index 0 is already on screen, so its page's playback is started directly after the
        // delay.
        if (pendingPosition != 0) {
            recyclerView.postDelayed(() -> {
                LogMessageBuilder.logWithValue(LogMessageBuilder.start("SCROLL TO POSITION: "), pendingPosition, TAG);
                onPositionChanged(pendingPosition);
                pendingPosition = -1;
                redirectDone = true;
            }, 500);

        } else {
            if (!redirectFromNotification) {
                if (!FeedAudioPlayerManager.isSameContent(contentData)) {
                    recyclerView.postDelayed(() -> {
                        // If the page isn't laid out after 500 ms, the pending state is kept, and
                        // the next showAnswers call tries again.
                        RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(pendingPosition);
                        if (vh != null) {
                            AppUtils.log(TAG, "$playFirstAnswer: UPDATE ITEM PLAY POSITION");
                            adapter.handleItemClick(pendingPosition, vh);
                            pendingPosition = -1;
                            redirectDone = true;
                        }
                    }, 500);
                } else {
                    // The content is already playing, so the redirect only needs to be marked
                    // done.
                    pendingPosition = -1;
                    redirectDone = true;
                }
            } else {
                // Redirects from a notification don't autoplay; single-item modes open the
                // comments screen instead.
                pendingPosition = -1;
                redirectDone = true;
            }
            // The blank overlay is hidden here for index 0; for other targets it is hidden when
            // the scroll settles.
            blankLayout.setVisibility(View.GONE);
        }
    }
}
