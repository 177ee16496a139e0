/*
 * Shows one question and its answers: it resolves the question from a view link or from intent
 * extras, binds a view model to it, and draws the header, vote icons, answer list, suggested
 * questions and tags from that model's live data. handleIncomingIntent must succeed before
 * observeTopicDetails runs, because loadTopic is what creates the view model that every later step
 * reads. Answer playback goes through the shared FeedAudioPlayerManager, and the activity receives
 * player state, progress and feed position through the parent's callbacks. It keeps the playing
 * row, the current feed position and the scroll position in step, so an answer that scrolls off
 * screen is stopped. Taps on answers arrive through the inner listener class, and header taps
 * arrive through onClick.
 */
package com.syretro.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.perf.metrics.Trace;
import com.syretro.EventBus.LiveDataEventBus;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Feed;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.QuestionDetails;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.jobs.PostCommentWork;
import com.syretro.live.ui.dialog.ThankAnswererDialog;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.syretro.viewmodels.TopicDetailsViewModel;
import com.qualafen.AnswerRecording.AnswerRecordingActivity;
import com.qualafen.Comments.EmojiViewHolder;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import unnamed.ActionGate;
import unnamed.AnswerRepository;
import unnamed.ActionHelper;
import unnamed.AppUtils;
import unnamed.ContentInfo;
import unnamed.FeedStorage;
import io.reactivex.schedulers.Schedulers;
import unnamed.LikeManager;
import org.reactivestreams.Publisher;
import unnamed.LogMessageBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OptionsMenuManager;
import com.google.firebase.perf.FirebasePerformance;
import unnamed.PermissionUtils;
import unnamed.PlaybackPosition;
import io.reactivex.Flowable;
import unnamed.QuestionAnswersAdapter;
import unnamed.QuestionTopicDbHelper;
import androidx.lifecycle.LiveDataReactiveStreams;
import unnamed.ShareQuestionDialog;
import unnamed.SuggestedQuestionsAdapter;
import unnamed.SuggestedTagsAdapter;
import unnamed.TopicActionListener;
import unnamed.TopicHelper;
import androidx.lifecycle.ViewModelProviders;
import unnamed.UrlResolver;
import unnamed.WidgetActionListener;
import androidx.work.Data;

/**
 * Screen for a single question. It extends the reactive player activity so that it receives player
 * events, and it implements the topic and widget listener interfaces for share and leaderboard
 * callbacks.
 */
public class QuestionDetailsActivity
    extends PlayerReactiveActivity
    implements TopicActionListener, WidgetActionListener {

  /**
   * Log tag. It is also used as a prefix for the caller labels passed to the player's cancel and
   * pause calls.
   */
  public static final String TAG =
      QuestionDetailsActivity.class.getSimpleName();
  public QuestionAnswersAdapter feedAdapter;
  /**
   * Nested bundle read from the launch arguments and written back on save, so it survives
   * recreation.
   */
  public Bundle videoRecordingBundle;
  public AppBarLayout topicsAppBar;
  /**
   * Measures the time from onCreate to the first onResume. onResume stops it and sets it to null,
   * so it is stopped only once.
   */
  public Trace loadTrace;
  /**
   * Factory used by loadTopic. Its topic is set just before the view model is requested.
   */
  public TopicDetailsViewModel.Factory viewModelFactory;
  public TopicDetailsViewModel viewModel;
  public AppCompatTextView titleText;
  public AppCompatTextView createText;
  public RecyclerView topicRecycler;
  public RecyclerView suggestedRecycler;
  public SwipeRefreshLayout swipeContainer;
  public AppCompatTextView totalAnswersText;
  public View facebookButton;
  public View whatsappButton;
  public View vokalButton;
  public View bottomRecordView;

  public AppCompatImageView shareImage;
  public AppCompatImageView optionsImage;
  public AppCompatImageView downvoteImage;
  public AppCompatImageView upvoteImage;
  public AppCompatImageView commentImage;
  public AppCompatTextView votesText;
  public FrameLayout closeButton;
  public CoordinatorLayout mainLayout;
  public View headerView;
  public View newQuestionHeaderView;
  public RecyclerView tagsRecycler;
  public SuggestedTagsAdapter tagAdapter;
  public SuggestedQuestionsAdapter suggestedAdapter;
  public View noInternetLayout;

  public AppCompatTextView offlineMessageText;
  public AppCompatTextView offlineDescriptionText;
  public View noInternetView;
  public AppCompatImageView offlineImage;
  /**
   * Flags
   */
  public boolean hasScrolledToPlayingContent = false;

  /**
   * Other Fields
   */
  public CustomLinearLayoutmanager layoutManager;
  /**
   * Notification type from the launch extras. It controls the resubmit label on the answer button
   * and whether the thank-you dialog opens.
   */
  public String notificationType = "";

  /**
   * Converts the playback position into a whole-number percentage, working in whole seconds. For
   * example, 45000 ms played of a 90000 ms answer gives 45 * 100 / 90 = 50. The percentage is
   * reported only when the user is logged in.
   */
  public void trackConsumption(AnswerRepository cp) {
    // The (float) cast applies after the integer division, so a position of 45900 ms still counts
    // as 45 whole seconds.
    int percentagetoTrack = (int) (((float) (cp.owner.playbackPosition.currentMediaTime
        / 1000) * 100 / (cp.duration / 1000)));
    AppUtils.logDebug(TAG, "ConsumptionUtils PUBLIC PERCENTAGE " + percentagetoTrack);

    if (AppUtils.isLoggedIn(this)) {
      ActionHelper.trackConsumption(this, "", percentagetoTrack, "Topics");
      AppUtils.trackPlayback(this, cp.owner.feedInfo.contentData, "Auto");
    }
  }

  /**
   * Returns true when a question was loaded, and onCreate finishes the activity when it returns
   * false. A view link whose data contains the question URL prefix is parsed from the URL. Every
   * other intent uses the topic, content id, new-question flag and notification type stored in
   * mArgs.
   */
  public final boolean handleIncomingIntent(Intent intent) {
    String action = intent.getAction();
    String data = intent.getDataString();
    if (android.content.Intent.ACTION_VIEW.equals(action) && data != null) {
      if (data.contains(getString(R.string.urlPrefixQuestion))) {
        // Reads the data from getIntent(), not from the parameter, which is why onNewIntent calls
        // setIntent before calling this method.
        String url = getIntent().getDataString();
        String urlSlug = url.substring(url.lastIndexOf("/") + 1);
        boolean topicValid = false;
        try {
          // The slug starts with the topic id written in base 32
          String[] params = urlSlug.split("-");
          // For example, the slug "1a-some-title#xyz" gives params[0] = "1a", which parses as 1 *
          // 32 + 10 = 42. A character outside base 32 throws here, which leads to the toast and a
          // false result.
          int id = Integer.parseInt(params[0], 32);
          Topic t = new Topic();
          t.setTopicId(Integer.toString(id));
          boolean loaded = loadTopic(t, "", false);

          // The text after the last '#' is the answer to jump to, and it is stored only when the
          // topic loaded. For the example slug it is "xyz".
          if (loaded && urlSlug.contains("#")) {
            String notificationContentId =
                urlSlug.substring(urlSlug.lastIndexOf("#") + 1);
            viewModel.setNotificationContentId(notificationContentId);
          }
          topicValid = loaded;
        } catch (Exception e) {
          AppUtils.showToast(this,
              getApplication().getString(R.string.problem_with_link));
        }
        return topicValid;
      }
    }
    Topic t = mArgs.getParcelable("BUNDLE_TOPIC_OBJ");
    String notificationContentId = mArgs.getString("BUNDLE_CONTENT_ID");
    boolean isNewlyCreated = mArgs.getBoolean("BUNDLE_IS_NEWLY_CREATED_TOPIC");
    notificationType = mArgs.getString("BUNDLE_NOTIFICATION_TYPE");
    // For extras, the notification content id is passed to loadTopic directly, instead of being
    // set afterwards as in the link branch.
    return loadTopic(t, notificationContentId, isNewlyCreated);
  }

  /**
   * Handles an emoji tap on an answer by queueing an emoji comment as background work. It does
   * nothing when either argument is null or when ActionGate refuses the COMMENT action for the
   * answer's channel.
   */
  public EmojiViewHolder.EmojiClickHandler emojiClickHandler =
      (emoji, channelContent) -> {
        if (emoji == null || channelContent == null) {
          return;
        }

        boolean shouldAllow = ActionGate.isAllowed(
            channelContent.name, "COMMENT",
            this, true);

        if (!shouldAllow) {
          return;
        }

        // A random id goes into the work data and is also passed to enqueueComment, so the queued
        // work and the comment share one id.
        String commentId = UUID.randomUUID().toString();
        Data.Builder builder = new Data.Builder();
        builder.put("COMMENT_ID", commentId);
        builder.put("COMMENT_TYPE", 2);
        builder.put("COMMENT_EMOJI_ID", emoji.getEmojiId());
        builder.put("COMMENT_EMOJI_URL", emoji.getEmojiUrl());
        builder.put("BUNDLE_CONTENT_ID", channelContent.contentId);
        builder.put("CONTENT_CREATOR_HANDLE", channelContent.handle);
        builder.put("BUNDLE_TOPIC_OBJ", "Q&AllAnswers");
        PostCommentWork.enqueueComment(builder, commentId, this);
        // The success toast appears as soon as the work is queued, before the comment has been
        // posted.
        AppUtils.showToast(this, getString(R.string.comment_success));
      };

  /**
   * Shows or hides the bottom record button. Both lists get bottom padding equal to the button
   * height while it is visible, so their last rows can scroll clear of it.
   */
  public final void setBottomButtonVisible(boolean visible) {
    if (visible) {
      bottomRecordView.setVisibility(View.VISIBLE);
      topicRecycler.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.question_bottom_button_height));
      suggestedRecycler.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.question_bottom_button_height));
    } else {
      bottomRecordView.setVisibility(View.GONE);
      topicRecycler.setPadding(0, 0, 0, 0);
      suggestedRecycler.setPadding(0, 0, 0, 0);
    }
  }

  public void reportAnswer(ChannelContentData content) {
    AppUtils.openReport(this, content);
  }

  /**
   * Receives the answer adapter's callbacks and sends them to the enclosing activity, its view
   * model and the shared audio player.
   */
  public class FeedAdapterToFragmentInterfaceImpl
      implements QuestionAnswersAdapter.AnswerActionListener {

    public Activity getActivity() {
      return QuestionDetailsActivity.this;
    }

    /**
     * The ActionGate check comes first for every action. Only LIKE and DISLIKE do anything after
     * it, and other actions return silently.
     */
    public void onReaction(String action, ChannelContentData content) {
      if (!ActionGate.isAllowed(content.name, action,
          QuestionDetailsActivity.this, true)) {
        return;
      }
      switch (action) {
        case "LIKE":
          Vokalytics.track(new VEvent("LikeAns", "Answers", "Q&AllAnswers"));
          LikeManager.getInstance().updateLike(QuestionDetailsActivity.this, content,
              "ACTION_LIKE", "Question_View");
          break;
        case "DISLIKE":
          // A dislike is tracked with the answer and question details, then shows the downvote
          // snackbar on mainLayout before the like state changes.
          VEvent eventData = new VEvent("DislikeAns", "Answers", "Q&AllAnswers");
          eventData.getProperties().answerFormat = content.contentType;
          eventData.getProperties().answerId = content.contentId;
          eventData.getProperties().questionId = content.toTopic().getTopicId();
          eventData.getProperties().questionTitle = content.toTopic().getTopicTitle();
          eventData.getProperties().likeCount = String.valueOf(content.noOfLikes);
          eventData.getProperties().creatorUserId = content.creatorOkId;
          eventData.getProperties().creatorUserHandle = content.handle;
          Vokalytics.track(eventData);
          AppUtils.showDownvoteSnackbar(QuestionDetailsActivity.this, mainLayout);
          LikeManager.getInstance().updateLike(QuestionDetailsActivity.this, content,
              "ACTION_DISLIKE", "Question_View");
          break;
      }
    }

    @Override
    public void onAnswerClick(ChannelContentData content) {
      // Opens the answer details screen with the answer's content id and its topic id. A null
      // answer is ignored.
      if (content == null) return;
      Bundle commentArgs = new Bundle();
      commentArgs.putString("BUNDLE_CONTENT_ID", content.contentId);
      commentArgs.putString("topic_id", content.topicId);
      AppUtils.openAnswerDetails(QuestionDetailsActivity.this, commentArgs);
    }

    @Override
    public void onReportAnswer(ChannelContentData content) {
      LogMessageBuilder.trackEvent("ReportAns",
          "Answers", "Q&AllAnswers");
      ActionHelper.logReportVoke(QuestionDetailsActivity.this, "Topic_View");
      reportAnswer(content);
    }

    public void onThankAnswer(String action, String channelName, String contentId) {
      LogMessageBuilder.trackEvent("ThankyouAns", "Answers",
          "Q&AllAnswers");
      // Only the content id is passed on; the action and channel name are not used.
      viewModel.thankAnswer(contentId);
    }

    /**
     * Opens the recording screen for the current question with request code 3233, the same code
     * the header's record button uses.
     */
    public void onResubmitAnswer() {
      VEvent eventData = new VEvent("ReSubmitIntent", "Answers", "Q&AllAnswers");
      eventData.getProperties().questionId = viewModel.topic.getTopicId();
      eventData.getProperties().questionTitle = viewModel.topic.getTopicTitle();
      Vokalytics.track(eventData);
      Bundle voke_params = new Bundle();
      voke_params.putParcelable("BUNDLE_TOPIC_OBJ", viewModel.topic);
      Intent i = new Intent(QuestionDetailsActivity.this,
          AnswerRecordingActivity.class);
      i.putExtras(voke_params);
      QuestionDetailsActivity.this.startActivityForResult(i,
          3233);
    }

    /**
     * Applies the new audio output mode to the player and the adapter, then stores it. The stored
     * button position is kept only when muted with a positive position. For example, muted with
     * position 2 stores 2, while muted with position 0, or any unmuted change, stores -1.
     */
    public void onPlayModeChanged(boolean isMuted, int selectedOptionPosition) {
      VEvent eventData = new VEvent("AnswerPlayMode", "Answers", "Q&AllAnswers");
      eventData.getProperties().value = AppUtils.getAudioOutputName(isMuted);
      Vokalytics.track(eventData);
      if (FeedAudioPlayerManager.instance != null) {
        FeedAudioPlayerManager.instance.setPlayerMode(isMuted);
      }
      QuestionAnswersAdapter adapter = feedAdapter;
      AppUtils.logError(adapter.logTag, "Is Muted: " + isMuted);
      adapter.isSpeakerOn = isMuted;
      QuestionAnswersAdapter currentAdapter = feedAdapter;
      // lastChangedPosition is set in onNewPlayerState. The value -1 means no row has changed yet,
      // so there is nothing to redraw. The refresh is posted so it runs after the current layout
      // pass.
      if (currentAdapter.lastChangedPosition != -1) {
        topicRecycler.post(() -> currentAdapter.refreshLastChanged());
      }
      SharedPrefs.setBooleanParam("PLAY_CLIP_ON_MUTE", isMuted);
      if (isMuted && selectedOptionPosition > 0) {
        SharedPrefs.setIntParam("muted_button_position", selectedOptionPosition);
      } else {
        SharedPrefs.setIntParam("muted_button_position", -1);
      }
    }

    @Override
    public void onPlayClick(ChannelContentData content, int selectedOptionPosition) {
      if (!AppUtils.isLoggedIn(QuestionDetailsActivity.this)) return;

      if (content == null) {
        return;
      }
      if (!AppUtils.isNetworkAvailable(QuestionDetailsActivity.this)) {
        AppUtils.showToast(QuestionDetailsActivity.this, getString(R.string.otp_screen_no_internet));
        return;
      }
      // Tapping the answer that is already loaded toggles pause or play. When pauseOrStart returns
      // false, the answer is started again through playContent.
      if (FeedAudioPlayerManager.isSameContent(content)) {
        if (!FeedAudioPlayerManager.instance
            .pauseOrStart(QuestionDetailsActivity.TAG
                + "HandleItemClick")) {
          QuestionDetailsActivity.this.playContent(content, UrlResolver.getTopicFeedKey(QuestionDetailsActivity.this.viewModel.getTopic().getTopicId()), selectedOptionPosition);
        }
      } else {
        LogMessageBuilder.trackEvent("PlayAns",
            "Answers", "Q&AllAnswers");
        String feedKey = UrlResolver.getTopicFeedKey(QuestionDetailsActivity.this.viewModel.getTopic().getTopicId());
        String audience;
        // Chooses the analytics audience for the play event. The prefix checks run before the
        // exact-match switch. For example, a key starting with FEED_TOPIC_DETAILS gives
        // Question_Card, and a null key or any unlisted key gives Following_Feed.
        if (feedKey != null) {
          if (feedKey.startsWith("FEED_PUBLIC_PROFILE")) {
            audience = "Creator_Profile";
          } else if (feedKey.startsWith("FEED_TOPIC_DETAILS")) {
            audience = "Question_Card";
          } else if (feedKey.startsWith("FEED_RECENT_ACTIVITY")) {
            audience = "Voke_Card";
          } else if (feedKey.startsWith("FEED_NEW_VOKERS")) {
            audience = "New_Vokers";
          } else {
            switch (feedKey) {
              case "FEED_TRENDING":
                audience = "Trending_Vokes";
                break;
              case "FEED_RECENTS":
                audience = "New_Vokes";
                break;
              case "FEED_PRIVATE_PROFILE":
                audience = "My_Vokes";
                break;
              case "FEED_RECENT_HASH_TAG":
              case "FEED_POPULAR_HASH_TAG":
                audience = "Hashtags";
                break;
              case "FEED_RECENT_CATEGORY":
              case "FEED_POPULAR_CATEGORY":
                audience = "Category";
                break;
              case "FEED_FOLLOWING":
              default:
                audience = "Following_Feed";
                break;
            }
          }
        } else {
          audience = "Following_Feed";
        }
        // The play event is queued and any current playback is cancelled before the new answer
        // starts. The feed key passed to playContent comes from the answer's own topic id, not
        // from the question's.
        ContentPlayEventWork.enqueue(content, audience, "Audio", -1, "");
        FeedAudioPlayerManager.cancelPlaying(QuestionDetailsActivity.TAG + ":handleItemClick", true);
        QuestionDetailsActivity.this.playContent(content, UrlResolver.getTopicFeedKey(content.topicId), selectedOptionPosition);
      }
    }

    @Override
    public void onViewClicked(Context context, View clickedView) {

    }

    public void onChannelClick(Channel channel, boolean openPublicProfile) {
      LogMessageBuilder.trackEvent("ClickUser", "Answers", "Q&AllAnswers");
      QuestionDetailsActivity.this
          .onChannelAction(channel, openPublicProfile, "Question_View");
    }

    /**
     * Turns off the player's autoAdvance flag, if a player exists, before the comments screen
     * opens for this answer.
     */
    public void onCommentClick(ChannelContentData content) {
      LogMessageBuilder.trackEvent("CommentIntent", "Answers", "Q&AllAnswers");
      ActionHelper.logCommentorsScreen(QuestionDetailsActivity.this, "Question_View", content.handle);
      if (FeedAudioPlayerManager.hasInstance()) {
        FeedAudioPlayerManager.instance
            .autoAdvance = false;
      }
      Bundle commentArgs = new Bundle();
      commentArgs.putParcelable("BUNDLE_CONTENT_DATA", content);
      AppUtils.openComments(QuestionDetailsActivity.this, commentArgs);
    }

    /**
     * Shares nothing when the answer is null, but the share event is tracked in every case.
     */
    public void onShareAnswer(ChannelContentData content, String audience) {
      LogMessageBuilder.trackEvent("ShareAns", "Answers", "Q&AllAnswers");
      if (content != null) {
        String hashtagString = AppUtils.joinWithHash(content.shareUrl,
            content.handle);
        FeedStorage.shareContent(QuestionDetailsActivity.this, content, hashtagString);
      }
    }

    @Override
    public void onTopicClick(Topic t) {
      LogMessageBuilder.trackEvent("Viewed", "RelatedQues", "Q&AllAnswers");
      AppUtils.openTopic(QuestionDetailsActivity.this, t, null);
    }

    /**
     * The follow event is tracked even when the user already follows the channel. Scheduling
     * happens only for a channel that is not yet followed and that ActionGate allows, so
     * isFollowing() passed below is the value just checked to be false.
     */
    @Override
    public void onFollowClick(Channel channel) {
      VEvent eventData = new VEvent("FollowUser", "Answers", "Q&AllAnswers");
      eventData.getProperties().value = String.valueOf(channel.getFollowersCount());
      eventData.getProperties().creatorUserId = channel.getOkId();
      eventData.getProperties().creatorUserHandle = channel.getHandle();
      Vokalytics.track(eventData);
      if (channel.isFollowing()) {
        return;
      }
      boolean shouldAllow = ActionGate.isAllowed(
          channel.getName(), "FOLLOW",
          QuestionDetailsActivity.this, true);

      if (!shouldAllow) {
        return;
      }
      FollowStatusWork.scheduleFollowStatus(QuestionDetailsActivity.this,
          channel.getHandle(),
          channel.getOkId(),
          channel.isFollowing(),
          "Following_Feed");
    }
  }

  /**
   * Lifecycle methods
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Order matters here. The layout must be set before initViews looks up views. mArgs must be
    // chosen before initViews and handleIncomingIntent read it. The view model only exists after
    // handleIncomingIntent succeeds.
    super.onCreate(savedInstanceState);
    loadTrace = FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_START");
    loadTrace.start();
    setContentView(R.layout.fragment_topic);
    // Saved state wins over the launch extras. onSaveInstanceState copies mArgs into it, so the
    // same topic keys are found after recreation.
    mArgs = savedInstanceState == null ? getIntent().getExtras()
        : savedInstanceState;

    if (mArgs != null) {
      videoRecordingBundle = mArgs.getBundle("BUNDLE_VIDEO_RECORDING_BUNDLE");
    }

    initViews();

    if (handleIncomingIntent(getIntent())) {
      boolean newQuestion = viewModel.isNewlyCreated();
      // The suggested-questions adapter needs the view model's new-question flag, so it can only
      // be built after the question has loaded. Its click handler tracks the tap and opens the
      // tapped question.
      suggestedAdapter = new SuggestedQuestionsAdapter(QuestionDetailsActivity.this, newQuestion, topic -> {
        if (topic != null) {
          VEvent suggestedQuesEvent = new VEvent("ClickQues", "RelatedQues", "Q&AllAnswers");
          suggestedQuesEvent.getProperties().questionTitle = topic.getTopicTitle();
          suggestedQuesEvent.getProperties().questionId = topic.getTopicId();
          suggestedQuesEvent.getProperties().creatorUserHandle = topic.getCreatorHandle();
          suggestedQuesEvent.getProperties().creatorUserId = topic.getCreatorOkId();
          suggestedQuesEvent.getProperties().tagNameEn =
              topic.getTopicHashTag();
          Vokalytics.track(suggestedQuesEvent);
          ActionHelper.logTopicScreen(this, "Similar_Questions", "", "",
              "");
          AppUtils.openTopic(this, topic, null);
        }
      });


      suggestedRecycler.setLayoutManager(new CustomLinearLayoutmanager(QuestionDetailsActivity.this));
      suggestedRecycler.setAdapter(suggestedAdapter);
      observeTopicDetails();
    } else {
      // No question could be resolved from the link or the extras, so the screen closes.
      finish();
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModel != null) {
      // The view model is null when onCreate finished early, hence the check.
      viewModel.endAppSession();
    }
  }

  @Override
  public void onNewFeedPosition(ContentInfo t) {
    // Stores the player's current feed index. The scroll listener compares it with the first or
    // last visible row to decide when to stop playback.
    mCurrentPosition = t.countdownIndex;
    LogMessageBuilder
        .logWithValue(LogMessageBuilder.start("Current Play Position: "),
            mCurrentPosition, TAG);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent must be set first, because the view-link branch of handleIncomingIntent reads
    // getIntent().
    setIntent(intent);
    handleIncomingIntent(intent);
    // Observation is set up again for the question that may just have been loaded.
    observeTopicDetails();
  }

  @Override
  public void onNewPlayerProgress(PlaybackPosition pp) {
    // Only a row that is currently laid out is updated; for an off-screen answer the view holder
    // lookup returns null.
    ChannelContentData ccd = pp.getMediaItem();
    int position = feedAdapter.findPositionOf(ccd);
    RecyclerView.ViewHolder vh = topicRecycler
        .findViewHolderForAdapterPosition(position);
    if (vh != null) {
      // The value shown is the remaining time, clamped at zero. For example, a duration of 30000
      // with a current time of 31000 gives -1000, which becomes 0.
      long progress = pp.getDuration() - pp.currentMediaTime;
      if (progress < 0) {
        progress = 0;
      }
      feedAdapter.updateProgress(vh, ccd.contentType, progress, pp.getDuration());
    }
  }

  @Override
  public void onNewPlayerState(AnswerRepository state) {
    AppUtils.logDebug(TAG, LogMessageBuilder.start("onNewPlayerState: ").append(
        state.playState).toString());
    //update the adapter with this new value here
    if (feedAdapter != null) {
      //find out the previous content playing, if any
      int previousPlayIndex = -1;
      if (feedAdapter.feedCallback != null && feedAdapter.feedCallback.owner.feedInfo.contentData != null) {
        ChannelContentData previousContent = feedAdapter.feedCallback.owner.feedInfo.contentData;
        // The previous row is looked up only when the playing answer changed, so a state change on
        // the same answer redraws that row once, not twice.
        if (previousContent != null && !TextUtils
            .equals(previousContent.contentId, state.owner.feedInfo.contentData.contentId)) {
          previousPlayIndex = feedAdapter.findPositionOf(feedAdapter.feedCallback.owner.feedInfo.contentData);
        }
      }
      //get the current content which has changed states

      feedAdapter.feedCallback = state;
      if (previousPlayIndex > -1) {
        feedAdapter.notifyItemChanged(previousPlayIndex);
      }
      feedAdapter.lastChangedPosition =
          feedAdapter.findPositionOf(feedAdapter.feedCallback.owner.feedInfo.contentData);
      feedAdapter.notifyItemChanged(feedAdapter.lastChangedPosition);
    }
    // The scroll listener uses this field to check whether the answer scrolled off screen is the
    // one playing.
    mCurrentContentData = state.owner.feedInfo.contentData;
    // Player states are matched by name
    switch (state.playState) {
      case STOPPED:
        // A stop reports the percentage consumed, and a pause logs playback.
        trackConsumption(state);
        break;
      case PAUSED:
        AppUtils.trackPlayback(this, state.owner.feedInfo.contentData, "Hashtags");
        break;
    }
  }

  @Override public void onPause() {
    super.onPause();
    if (viewModel != null) {
      // Stops the question intro when the screen leaves the foreground.
      viewModel.stopTopicIntro();
    }
  }

  @Override public void onResume() {
    super.onResume();
    // Stops the load trace on the first resume only; setting it to null turns later resumes into
    // no-ops.
    if (loadTrace != null) {
      loadTrace.stop();
      loadTrace = null;
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // mArgs is copied into the saved state so the topic is restored in onCreate. A view link
    // without extras leaves it null, and the link is read again from the intent instead.
    if (mArgs != null) {
      outState.putAll(mArgs);
    }
    // The recording bundle is written even when it is null, so reading it back from saved state
    // gives the same null.
    outState
        .putBundle("BUNDLE_VIDEO_RECORDING_BUNDLE", videoRecordingBundle);
    super.onSaveInstanceState(outState);
  }

  @Override public void onStart() {
    super.onStart();
    // The view model's resume and pause hooks follow onStart and onStop, not onResume and onPause.
    if (viewModel != null) {
      viewModel.onResume();
    }
  }

  @Override public void onStop() {
    super.onStop();
    viewModel.onPause();
    // Leaving the screen cancels any voice playback that is still running.
    if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
      FeedAudioPlayerManager
          .cancelPlaying(TAG + ":handleItemClick", true);
    }
  }


  @Override
  public void onWaitlistApproved() {
    AppUtils.logDebug(TAG, "Waitlist Approved");
    // Reloads the answers from the start once the waitlist is approved, subject to refreshTopic's
    // login and network checks.
    refreshTopic();
  }

  /**
   * Loads more answers at the end of the list and stops the playing answer once its row leaves the
   * screen.
   */
  public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView,
        int newState) {
      super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      super.onScrolled(recyclerView, dx, dy);

      int visibleItemCount = layoutManager.getChildCount();
      int totalItemCount = layoutManager.getItemCount();
      int pastVisibleItems = layoutManager
          .findFirstVisibleItemPosition();
      int lastVisibleItemPosition = layoutManager
          .findLastVisibleItemPosition();
      if (dy > 0) //check for scroll down
      {
        // The end of the list is reached when the first visible index plus the visible count
        // covers every item. For example, first 15 with 5 visible out of 20 gives 20 >= 20. A
        // first index of -1, as on an empty list, fails the second check.
        if ((visibleItemCount + pastVisibleItems) >= totalItemCount
            && pastVisibleItems >= 0) {
          viewModel.refreshAnswersIfEmpty();
        }

        boolean isItemVisible = AppUtils
            .isItemVisible(layoutManager, pastVisibleItems);
        AppUtils.logDebug(TAG,
            "Visibility Status: " + pastVisibleItems
                + " " + isItemVisible);
        // When scrolling down, the first visible row is the one leaving the screen. Playback stops
        // only when that row is the tracked play position and the player is playing that same
        // answer.
        if (!isItemVisible && pastVisibleItems == mCurrentPosition) {
          if (FeedAudioPlayerManager
              .isSameContent(mCurrentContentData)
              && FeedAudioPlayerManager.isVoicePlayerPlaying()) {
            FeedAudioPlayerManager.cancelPlaying("", true);
          }
        }
      }
      if (dy < 0) {
        boolean isItemVisible = AppUtils
            .isItemVisible(layoutManager, lastVisibleItemPosition);
        // When scrolling up, the last visible row is the one leaving the screen, with the same
        // playback checks.
        if (!isItemVisible && lastVisibleItemPosition == mCurrentPosition) {
          if (FeedAudioPlayerManager
              .isSameContent(mCurrentContentData)
              && FeedAudioPlayerManager.isVoicePlayerPlaying()) {
            FeedAudioPlayerManager.cancelPlaying("", true);
          }
        }
      }
    }
  };


  /**
   * Override for Base Activity
   **/
  @Override
  public void runOnPermissionResult(int result, String[] permissions,
      int[] grantResults) {
    if (PermissionUtils.hasPermission(QuestionDetailsActivity.this,
        "android.permission.RECORD_AUDIO") && PermissionUtils
        .hasPermission(QuestionDetailsActivity.this,
            "android.permission.WRITE_EXTERNAL_STORAGE")
        && mPermissionMode != 101) {
    }
  }

  /**
   * Must run after setContentView. It binds every view, builds the answer and tag adapters, and
   * makes the activity the click handler for the header and bottom controls, which onClick then
   * sorts by view id.
   */
  @Override
  public void initViews() {
    titleText = findViewById(R.id.topic_title_textview);
    View categoryText = findViewById(R.id.topic_category_textview);
    categoryText.setVisibility(View.GONE);
    createText = findViewById(R.id.tv_create);
    topicsAppBar = findViewById(R.id.topics_appbar);
    facebookButton = findViewById(R.id.img_facebook);
    whatsappButton = findViewById(R.id.img_whatsapp);
    vokalButton = findViewById(R.id.img_vokal);
    bottomRecordView = findViewById(R.id.bottom_record_view);
    newQuestionHeaderView = findViewById(R.id.header_view_new_question);
    headerView = findViewById(R.id.header_view);
    offlineMessageText = findViewById(R.id.tvOfflineMsg);
    offlineDescriptionText = findViewById(R.id.tvOfflineDesc);
    noInternetLayout = findViewById(R.id.no_internet_layout);
    offlineDescriptionText.setVisibility(View.VISIBLE);
    shareImage = findViewById(R.id.share_imageview);
    optionsImage = (AppCompatImageView) findViewById(R.id.question_options_imageview);
    downvoteImage = findViewById(R.id.downvote_imageview);
    upvoteImage = findViewById(R.id.upvote_imageview);
    votesText = findViewById(R.id.votes_textview);
    closeButton = findViewById(R.id.fl_close);
    commentImage = findViewById(R.id.comment_imageview);
    mainLayout = findViewById(R.id.main_layout);
    topicRecycler = findViewById(R.id.topic_recycler_view);
    suggestedRecycler = findViewById(R.id.recyclerSuggestedQuestion);
    swipeContainer = findViewById(R.id.swipe_container);
    totalAnswersText = findViewById(R.id.tvTotalAnswers);
    tagsRecycler = findViewById(R.id.recyclerTopicTags);
    noInternetView = findViewById(R.id.noInternetView);
    offlineImage = (AppCompatImageView) findViewById(R.id.imgOffline);
    swipeContainer.setOnRefreshListener(this::refreshTopic);
    swipeContainer.setColorSchemeResources(
        android.R.color.holo_blue_bright, android.R.color.holo_green_light,
        android.R.color.holo_orange_light, android.R.color.holo_red_light);
    Topic t = mArgs != null ? mArgs.getParcelable("BUNDLE_TOPIC_OBJ") : null;

    feedAdapter = new QuestionAnswersAdapter(QuestionDetailsActivity.this,
        topicRecycler, new FeedAdapterToFragmentInterfaceImpl());
    feedAdapter.emojiClickHandler = emojiClickHandler;
    topicRecycler.setHasFixedSize(true);
    // Item animations and prefetch are turned off for the answer list, so notifyItemChanged from
    // player state updates redraws rows in place.
    topicRecycler.setItemAnimator(null);
    layoutManager = new CustomLinearLayoutmanager(this);
    topicRecycler.setLayoutManager(layoutManager);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    topicRecycler.setAdapter(feedAdapter);
    layoutManager.setItemPrefetchEnabled(false);
    topicRecycler.addOnScrollListener(scrollListener);
    // The adapter is given the screen width in pixels.
    feedAdapter
        .onFeedPositionChanged(AppUtils.getScreenWidth(QuestionDetailsActivity.this));

    tagAdapter = new SuggestedTagsAdapter(this, "TAG_TYPE_TOPIC");
    CustomLinearLayoutmanager tagsLayoutManager = new CustomLinearLayoutmanager(this, RecyclerView.HORIZONTAL, false);
    tagsLayoutManager.setItemPrefetchEnabled(false);
    tagsRecycler.setLayoutManager(tagsLayoutManager);
    int margin = getResources().getDimensionPixelSize(R.dimen.margin8dp);
    tagsRecycler
        .addItemDecoration(
            new LinearItemSpacingDecoration(0, 0, margin, margin));
    tagsRecycler.setAdapter(tagAdapter);
    // A tag tap tracks the tag's English title, logs the hashtag view and opens that tag's screen.
    tagAdapter.setOnTagClickListener(tag -> {
      VEvent event = new VEvent("ClickTag",
          "Question", "Q&AllAnswers");
      event.getProperties().tagNameEn = tag.getTitleEn();
      Vokalytics.track(event);
      ActionHelper.logHashtagView(getApplicationContext(), "QuestionDetail", tag.getTag());
      AppUtils.openTag(QuestionDetailsActivity.this, tag);
    });
    facebookButton.setOnClickListener(this);
    whatsappButton.setOnClickListener(this);
    vokalButton.setOnClickListener(this);
    shareImage.setOnClickListener(this);
    upvoteImage.setOnClickListener(this);
    downvoteImage.setOnClickListener(this);
    closeButton.setOnClickListener(this);
    optionsImage.setOnClickListener(this);
    commentImage.setOnClickListener(this);
    bottomRecordView.setOnClickListener(this);
  }

  @Override public void onBackPressed() {
    try {
      // A fragment on the back stack is popped first. The session is closed and the activity
      // finishes only when there was nothing to pop. The IllegalStateException that
      // popBackStackImmediate can throw is logged instead of crashing.
      if (!getSupportFragmentManager().popBackStackImmediate()) {
        if (viewModel != null) {
          viewModel.closeSession();
        }
        super.onBackPressed();
      }
    } catch (IllegalStateException e) {
      AppUtils.logError(TAG, LogMessageBuilder.start("Error Popping Fragment Backstack: ")
          .append(e.getLocalizedMessage()).toString());
      e.printStackTrace();
    }
  }

  @Override public void onClick(View v) {
    // Every button here needs the question, so taps are ignored until the view model has a topic.
    if (viewModel.getTopic() == null) return;
    switch (v.getId()) {
      case R.id.img_facebook:
        AppUtils.shareLink(QuestionDetailsActivity.this,
            viewModel.getTopic().getLink(), "FB",
            QuestionDetailsActivity.this.getString(R.string.own_topic_share_title,
                AppUtils.urlDecode(viewModel.getTopic().getTopicTitle())));
        AppUtils.logShare(this, SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("CHANNEL_HANDLE"), viewModel.getTopic().getTopicId(), "FB", "link");
        ActionHelper.logShareTopicMedium(this, "Facebook", viewModel.getTopic().getType());
        Vokalytics.track(new VEvent("ShareQues", "Question", "Q&AllAnswers"));
        break;
      case R.id.img_vokal:
        openVokalShare(viewModel.getTopic());
        Vokalytics.track(new VEvent("ShareQues", "Question", "Q&AllAnswers"));
        break;
      case R.id.img_whatsapp:
        AppUtils.shareLink(QuestionDetailsActivity.this,
            viewModel.getTopic().getLink(), "WHATSAPP",
            QuestionDetailsActivity.this.getString(R.string.own_topic_share_title,
                AppUtils.urlDecode(viewModel.getTopic().getTopicTitle())));
        AppUtils.logShare(this, SharedPrefs.getParam("MY_UID"), SharedPrefs.getParam("CHANNEL_HANDLE"), viewModel.getTopic().getTopicId(), "WHATSAPP", "link");
        LogMessageBuilder.trackEvent("ShareQues", "Question", "Q&AllAnswers");
        break;
      case R.id.fl_close:
        onBackPressed();
        break;

      case R.id.share_imageview:
        // Offline, only a toast is shown. Online, the share dialog opens with the question
        // attached.
        if (!AppUtils.isNetworkAvailable(this)) {
          AppUtils.showToast(this, getString(R.string.language_no_internet));

        } else {
          Topic topic = viewModel.getTopic();
          if (topic != null) {
            ShareQuestionDialog dialog = new ShareQuestionDialog();
            Bundle arg = new Bundle();
            arg.putParcelable("BUNDLE_TOPIC_OBJ", topic);
            dialog.setArguments(arg);
            dialog.show(getSupportFragmentManager(), "");
          }
          ActionHelper.logShareTopic(this, viewModel.getTopic().getTopicTitle(), viewModel.getTopic().getCreatorHandle(), viewModel.getMyUid(), viewModel.getTopic().getTopicLanguage(),
              viewModel.getTopic().getType());
          LogMessageBuilder.trackEvent("ShareQues", "Question", "Q&AllAnswers");
        }
        break;

      case R.id.upvote_imageview:
        LogMessageBuilder.trackEvent("LikeQues", "Question", "Q&AllAnswers");
        // Upvote and downvote both go through shareTopicLink, which hands the vote action to
        // QuestionTopicDbHelper.
        shareTopicLink("ACTION_QUESTION_UPVOTE",
            viewModel.getTopic(), "Question_Card");
        break;

      case R.id.downvote_imageview:
        VEvent downvoteEvent = new VEvent("DislikeQues", "Question", "Q&AllAnswers");
        downvoteEvent.getProperties().questionId = viewModel.getTopic().getTopicId();
        downvoteEvent.getProperties().questionTitle = viewModel.getTopic().getTopicTitle();
        downvoteEvent.getProperties().creatorUserHandle = viewModel.getTopic().getCreatorHandle();
        downvoteEvent.getProperties().creatorUserId = viewModel.getTopic().getCreatorOkId();
        downvoteEvent.getProperties().tagNameEn =
            viewModel.getTopic().getTopicHashTag();
        Vokalytics.track(downvoteEvent);
        shareTopicLink("ACTION_QUESTION_DOWNVOTE",
            viewModel.getTopic(), "Question_Card");
        break;

      case R.id.question_options_imageview:
        // Picks one of four menu keys: own or other question, each with an unfollow variant when
        // the question is bookmarked. For example, another user's bookmarked question gives
        // MENU_QUESTION_DETAILS_UNFOLLOW.
        String optionMenuKey = TextUtils.equals(viewModel.getTopic().getCreatorOkId(),
            SharedPrefs.getParam("MY_UID")) ?
            "MENU_OWN_QUESTION_DETAILS" :
            "MENU_QUESTION_DETAILS";

        switch (optionMenuKey) {
          case "MENU_OWN_QUESTION_DETAILS":
            if (viewModel.getTopic().isBookMarked()) {
              optionMenuKey = "MENU_OWN_QUESTION_DETAILS_UNFOLLOW";
            }
            break;
          case "MENU_QUESTION_DETAILS":
            if (viewModel.getTopic().isBookMarked()) {
              optionMenuKey = "MENU_QUESTION_DETAILS_UNFOLLOW";
            }
            break;
        }
        OptionsMenuManager.getInstance().showMenu(QuestionDetailsActivity.this, optionsImage, optionMenuKey,
            new QuestionMenuItemListener(this));
        break;

      case R.id.bottom_record_view:
      case R.id.comment_imageview:
        Topic topic = viewModel.getTopic();
        if (topic == null) return;
        // A question directed at a profile can be answered only by the user it was asked to. An
        // open question cannot be answered again once isTopicValid is false, and the list scrolls
        // to the user's own earlier answer if its position is known.
        if (AppUtils.isValidString(topic.getAskedToProfileName())) {
          if (!TextUtils.equals(SharedPrefs.getParam("MY_UID"), topic.getAskedTo())) {
            AppUtils.showToast(this, getString(R.string.answer_disabled_toast));
            return;
          }
        } else {
          if (!viewModel.isTopicValid()) {
            AppUtils.showToast(this, getString(R.string.already_voked_once));
            if (viewModel.getLastSelfVokePos() > -1) {
              topicRecycler.smoothScrollToPosition(viewModel.getLastSelfVokePos());
            }
            return;
          }
        }
        // Any playback is cancelled before the recording screen opens, which then starts with
        // request code 3233.
        FeedAudioPlayerManager.cancelPlaying("",
            true);
        VEvent visitAnswerIntent = new VEvent("AnswerIntent", "Question", "Q&AllAnswers");
        visitAnswerIntent.getProperties().questionId = viewModel.getTopic().getTopicId();
        visitAnswerIntent.getProperties().questionTitle = viewModel.getTopic().getTopicTitle();
        visitAnswerIntent.getProperties().tagNameEn = viewModel.getTopic().getTopicHashTag();
        visitAnswerIntent.getProperties().creatorUserId = viewModel.getTopic().getCreatorOkId();
        Vokalytics.track(visitAnswerIntent);
        viewModel.getTopic().getTopicId();
        ActionHelper.logCreationVokeIntent(this, "",
            "TopicDetail_Screen");
        if (viewModel.getTopic() == null) return;
        Bundle voke_params = new Bundle();
        voke_params.putParcelable("BUNDLE_TOPIC_OBJ",
            viewModel.getTopic());
        voke_params.putParcelable("mChannelObj",
            viewModel.getTopic().getChannelObj());
        Intent i = new Intent(QuestionDetailsActivity.this,
            AnswerRecordingActivity.class);
        i.putExtras(voke_params);
        startActivityForResult(i, 3233);
        break;

    }
  }

  /**
   * Event Observation
   */
  public final void observeTopicDetails() {
    /*
     * Tasks when topic init has occured
     */
    LiveData<QuestionDetails> topicLive = viewModel.getDetails();
    // The conversion stops and restarts delivery with this activity's lifecycle. The 200 ms
    // debounce means a burst of emissions is rendered only once, using the last value, and
    // rendering happens on the main thread.
    Publisher<QuestionDetails> publisher = LiveDataReactiveStreams.toPublisher(this, topicLive);
    Flowable.fromPublisher(publisher)
        .debounce(200L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          Trace topicInitTrace = FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_LOAD");
          topicInitTrace.start();
          /**
           * Topic Details Stuff
           */
          Topic topic = data.getTopicObj();
          if (topic != null) {
            String title = AppUtils.urlDecode(topic.getTopicTitle());
            int votesCount = topic.getTopicVokeCount();
            int uploadState = topic.getUploadState();
            /*
             * Handle UI Components
             */
            if (AppUtils.isValidString(title)) {
              titleText.setText(title);
            }
            // The new-question header is shown for the user's own question, and the regular header
            // for everyone else's.
            if (!viewModel.isOwnQuestion()) {
              newQuestionHeaderView.setVisibility(View.GONE);
              headerView.setVisibility(View.VISIBLE);
            } else {
              newQuestionHeaderView.setVisibility(View.VISIBLE);
              headerView.setVisibility(View.GONE);
            }
            // The answer count line is shown only for a positive count. For example, 3 gives "3 "
            // followed by the answers string.
            if (votesCount > 0) {
              totalAnswersText.setVisibility(View.VISIBLE);
              totalAnswersText.setText(votesCount + " " + getString(R.string.answers));
            } else {
              totalAnswersText.setVisibility(View.GONE);
            }
            if (viewModel.isNewlyCreated()) {
              setBottomButtonVisible(false);
            } else {
              setBottomButtonVisible(true);
            }
            updateAnswerButton(viewModel.isTopicValid(), topic);
            // The share icon is not clickable while the upload state is 31, and is clickable for
            // every other state.
            switch (uploadState) {
              case 31:
                shareImage.setClickable(false);
                break;
              default:
                shareImage.setClickable(true);
                break;
            }
            /**
             * Reactions
             */
            boolean upvoted = topic.getUpvoted();
            boolean downVoted = topic.getDownvoted();
            int votes = topic.getUpvoteCount();
            boolean isOwnTopic = TextUtils.equals(topic.getCreatorOkId(),
                SharedPrefs.getParam("MY_UID"));
            // The user's own question gets the inactive state for both icons. Otherwise each icon
            // reflects the vote already cast. The inactive and not-voted states use the same
            // unselected drawable.
            String upvoteState = isOwnTopic ? "STATE_UPVOTE_INACTIVE" : upvoted ? "STATE_UPVOTED" : "STATE_UPVOTE";
            String downvoteState = isOwnTopic ? "STATE_DOWNVOTE_INACTIVE" : downVoted ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE";
            if (votes > 0) {
              votesText.setText(String.valueOf(votes));
            } else {
              votesText.setText("0");
            }
            switch (upvoteState) {
              case "STATE_UPVOTE_INACTIVE":
                upvoteImage
                    .setImageResource(R.drawable.icon_upvote_unselected);
                break;
              case "STATE_UPVOTED":
                upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                break;
              case "STATE_UPVOTE":
                upvoteImage
                    .setImageResource(R.drawable.icon_upvote_unselected);
                break;
            }
            switch (downvoteState) {
              case "STATE_DOWNVOTE_INACTIVE":
                downvoteImage
                    .setImageResource(R.drawable.icon_downvote_unselected);
                break;
              case "STATE_DOWNVOTED":
                downvoteImage
                    .setImageResource(R.drawable.icon_downvote_selected);
                break;
              case "STATE_DOWNVOTE":
                downvoteImage
                    .setImageResource(R.drawable.icon_downvote_unselected);
                break;
            }
          }
          // detailsReady makes the following observers register only once. Later debounced
          // emissions update the header but do not add observers again.
          if (TopicHelper.isValidTopicIds(data.getTopicObj().getTopicId(), data.getTopicObj().getRefId())
              && !viewModel.isDetailsReady()) {
            viewModel.setDetailsReady(true);
            viewModel.getAnswerFeed().observe(QuestionDetailsActivity.this, channelContents -> {
              if (channelContents == null) return;
              Trace answerFetchtrace =
                  FirebasePerformance.getInstance().newTrace("QUESTION_DETAILS_ANSWERS_LOAD");
              answerFetchtrace.start();
              answerFetchtrace.putAttribute("items_count", String.valueOf(channelContents.size()));
              answerFetchtrace.putAttribute("page_num", String.valueOf(viewModel.offset / viewModel.pageSize));
              // hasSingleAnswer decides which list is shown: the answer list, or the suggested
              // questions that are loaded in the else branch below.
              boolean hasAnswers = viewModel.hasSingleAnswer(channelContents);

              if (hasAnswers) {
                topicRecycler.setVisibility(View.VISIBLE);
                suggestedRecycler.setVisibility(View.GONE);
              } else {
                topicRecycler.setVisibility(View.GONE);
                suggestedRecycler.setVisibility(View.VISIBLE);
              }


              //answers will not be visible if there is no internet
              if (!AppUtils.isNetworkAvailable(getApplicationContext())) {
                updateContentVisibility(false, hasAnswers);
              }
              if (hasAnswers) {
                feedAdapter.setData(channelContents);
                AppUtils.logDebug(TAG, LogMessageBuilder.start("Loading ")
                    .append(!viewModel.noAnswers).toString());
                // A notification's target answer is scrolled to only once, because its id is
                // cleared. The scroll is posted so that it runs after the new data is laid out,
                // and the app bar collapses first so the row is not hidden.
                if (channelContents.size() > 0
                    && AppUtils
                    .isValidString(viewModel.getNotificationContentId()) && !viewModel.noAnswers) {
                  AppUtils.logDebug(TAG, "Handle Notification");
                  int pos = feedAdapter.findAnswerPosition(viewModel.getNotificationContentId());
                  if (pos > -1 && pos < feedAdapter.getItemCount()) {
                    viewModel.setNotificationContentId("");
                    topicRecycler.post(() -> {
                      topicsAppBar.setExpanded(false);
                      topicRecycler.scrollToPosition(pos);
                    });
                    if (TextUtils.equals(notificationType, "NOTIFICATION_THANKYOU")) {
                      ThankAnswererDialog dialog = new ThankAnswererDialog(this);
                      dialog.setCanceledOnTouchOutside(true);
                      dialog.show();
                    }
                  }
                }

                // Scrolls to the answer the shared player is already playing, if it is in this
                // list. The flag keeps later emissions from scrolling again.
                if (!hasScrolledToPlayingContent && FeedAudioPlayerManager.sharedState.feedInfo != null
                    && FeedAudioPlayerManager.sharedState.feedInfo.contentData != null) {
                  ChannelContentData cd = FeedAudioPlayerManager.sharedState.feedInfo.contentData;
                  int pos = feedAdapter.findPositionOf(cd);
                  LogMessageBuilder.logWithValue("POS FOR PLAYING CONTENT: ", pos, TAG);
                  if (pos > -1) {
                    topicRecycler.smoothScrollToPosition(pos);
                    hasScrolledToPlayingContent = true;
                  }
                }
              } else {
                // Without answers, the first item is checked for the suggested_qns section type,
                // and its questions are passed to the suggestions adapter.
                if (channelContents.size() > 0) {
                  Feed sectionTitle = channelContents.get(0);
                  if (TextUtils.equals(sectionTitle.getSectionType(), "suggested_qns")) {
                    suggestedAdapter.questions = sectionTitle.getSuggestedQuestions();
                    suggestedAdapter.notifyDataSetChanged();
                  }
                }
              }
              answerFetchtrace.stop();
            });
            viewModel.getQuestionState().observe(QuestionDetailsActivity.this, it -> {
              if (it != null) {
                // ANSWER_FETCH_FIRST shows the refresh spinner, ANSWER_FETCH_NEXT means no
                // answers (with a loader or a more-answers flag when the topic has answers), and
                // the success and failed states hide the loaders.
                switch (it) {
                  case ANSWER_FETCH_FIRST:
                    swipeContainer.setRefreshing(true);
                    break;
                  case ANSWER_FETCH_NEXT:
                    if (viewModel.getTopic().getTopicVokeCount() > 0) {
                      if (!viewModel.fetchFromStart) {
                        QuestionAnswersAdapter adapter = feedAdapter;
                        adapter.showLoader = true;
                        topicRecycler.post(() -> adapter.setLoaderVisible(true));
                      } else {
                        viewModel.setHasMoreAnswers(true);
                      }
                    }
                    viewModel.noAnswers = true;
                    break;
                  case ANSWER_FETCH_SUCCESS:
                  case ANSWER_FETCH_FIRST_FAILED:
                  case ANSWER_FETCH_NEXT_FAILED:
                    if (!viewModel.fetchFromStart) {
                      QuestionAnswersAdapter adapter = feedAdapter;
                      adapter.showLoader = false;
                      topicRecycler.post(() -> adapter.setLoaderVisible(false));
                    }
                    swipeContainer.setRefreshing(false);
                    break;
                }
              }
            });

            Topic topicObject = data.getTopicObj();
            // Watches this question's latest answer upload. Any emission for this topic disables
            // the answer button. Upload state 10 also scrolls the list to the top after 2 seconds.
            viewModel.loadLatestVoke(topicObject.getTopicId())
                .observe(this, voke -> {
                  if (voke == null) return;
                  if (!TextUtils.equals(voke.getContentTopicId(), topicObject.getTopicId()))
                    return;
                  AppUtils.logDebug(TAG, LogMessageBuilder.start("handleVokeUploadStates: ").append(
                      voke.getUploadState()).toString());
                  updateAnswerButton(false,
                      topicObject);
                  switch (voke.getUploadState()) {
                    case 10:
                      if (topicRecycler != null) {
                        topicRecycler.postDelayed(() -> topicRecycler.smoothScrollToPosition(0), 2000);
                      }
                      break;
                    default:
                  }
                });
            viewModel.getChannel().observe(this, contributor -> {
              if (contributor != null) {
                viewModel.setContributorMode(contributor.getContributor());
              }
            });
            Topic topicObject2 = data.getTopicObj();
            // Every tag emission is appended to pendingTags, but only the first one is shown:
            // after the first add the size is 1, and later adds make it larger.
            viewModel.loadTags(topicObject2).observe(this, tags -> {
              tagAdapter.pendingTags.add(tags);
              if (tagAdapter.pendingTags.size() <= 1) {
                tagAdapter.setTags(tags);
              }
            });
            /**
             * Notify Adapter of ownership.
             */
            feedAdapter
                .isExpert = TextUtils.equals(data.getTopicObj().getCreatorOkId(), SharedPrefs.getParam("MY_UID"));
          }
          topicInitTrace.stop();
        });
    Topic topic = viewModel.getTopic();
    // Listens on event bus channel 0 for a Boolean online flag. The topic used for the answer
    // count is the one captured here when observation starts.
    LiveDataEventBus.observeChannel(0, this,
        it -> {
          if (it != null) {
            Boolean result = (Boolean) it;
            updateContentVisibility(result, topic.getTopicVokeCount() > 0);
            result.booleanValue();
          }
        });
    // The observer key includes the topic id, so player events are tied to this question.
    setObserverType("TOPIC_DETAILS" + viewModel.getTopic().getTopicId());
    setSubscriptionToPagerContent(true);
    setSubscriptionToContentPlayer(true);
    setSubscriptionToAudioPlayer(true);
    setSubscriptionToComments(true);
    // The session is started before the first answer fetch, which requests the list from the
    // start.
    viewModel.initSession();
    viewModel.fetchAnswers(true);
    AppUtils.hideKeyboard(QuestionDetailsActivity.this);
  }

  @Override public void openVokalShare(Topic t) {
    AppUtils.shareOnVokal(this, t);
  }

  @Override public void openLeaderBoard(String whichPage, FeedUsersWidget.WidgetType widgetType) {
    Bundle args = new Bundle();
    args.putString("launch_mode", whichPage);
    args.putSerializable("widget_type", widgetType);
    Intent i = new Intent(this, LeaderBoardActivity.class);
    i.putExtras(args);
    startActivity(i);
  }

  /**
   * Returns false, and does nothing else, for a null topic or a topic without a valid id. The view
   * model is scoped to this activity, so the factory and its topic are used only when no instance
   * exists yet. After recreation, the existing model is reused.
   */
  public final boolean loadTopic(Topic topic, String notificationContentId, boolean isNewlyCreated) {
    if (topic == null) return false;
    if (!AppUtils.isValidString(topic.getTopicId())) return false;
    viewModelFactory.topic = topic;
    this.viewModel = ViewModelProviders
        .of(QuestionDetailsActivity.this, viewModelFactory)
        .get(TopicDetailsViewModel.class);
    viewModel.setNotificationContentId(notificationContentId);
    viewModel.setQuestionNewlyCreated(isNewlyCreated);
    viewModel.createSession();
    return true;
  }

  @Override
  public void onChannelAction(Channel channel, boolean openPublicProfile,
      String audienceType) {
    if (channel != null) {
      AppUtils.openChannel(QuestionDetailsActivity.this, channel, audienceType);
      AppUtils.hideKeyboard(this);
    }
  }

  /**
   * Logged-out users cannot play. Otherwise the shared player is created for this answer, started
   * at once, and the consumption is logged with the app session.
   */
  public final void playContent(ChannelContentData this_channel_content, String cnsmptnSrc, int selectedOptionPosition) {
    if (!AppUtils.isLoggedIn(QuestionDetailsActivity.this)) return;
    FeedAudioPlayerManager.create(this, this_channel_content, cnsmptnSrc,
        selectedOptionPosition
    );
    FeedAudioPlayerManager.instance
        .playCurrent();
    ActionHelper.logAnswerConsumed(this, this_channel_content.topicId,
        this_channel_content.contentType,
        selectedOptionPosition,
        this_channel_content.contentId, "Question_Screen",
        SyreTroApplication.appSession);
  }

  /**
   * An enabled button shows the answer text, or the resubmit text when opened from a
   * rejected-answer notification, and becomes clickable. A disabled button only changes its
   * background and text.
   */
  public final void setAnswerButtonState(boolean shouldAnswer, int answerTextId, int disabledTextId) {
    if (shouldAnswer) {
      bottomRecordView.setBackgroundResource(R.drawable.bg_light_purple_rect);
      if (TextUtils.equals(notificationType, "VOKE_REJECTED_NOTIFY")) {
        createText.setText(getResources().getString(R.string.resubmit_answer));
      } else {
        createText.setText(getString(answerTextId));
      }
      bottomRecordView.setClickable(true);
    } else {
      bottomRecordView.setBackgroundResource(R.drawable.bg_button_disabled);
      createText.setText(getString(disabledTextId));
    }
  }

  /**
   * Three cases: the user a question was asked to follows shouldAnswer, any other user sees
   * answering disabled, and an open question follows shouldAnswer.
   */
  public final void updateAnswerButton(boolean shouldAnswer, Topic topic) {
    if (AppUtils.isValidString(topic.getAskedToProfileName())) {
      if (TextUtils.equals(SharedPrefs.getParam("MY_UID"), topic.getAskedTo())) {
        setAnswerButtonState(shouldAnswer, R.string.answer_topic, R.string.answer_posted);
      } else {
        // -1 is passed as the answer text id; this branch always passes false for shouldAnswer,
        // since getString(-1) would throw.
        setAnswerButtonState(false, -1, R.string.answering_disabled);
      }
    } else {
      setAnswerButtonState(shouldAnswer, R.string.answer_topic, R.string.answer_posted);
    }
  }

  /**
   * Chooses what is shown from two flags. With answers, the list stays visible and only the
   * offline banner follows isOnline. Without answers and offline, the list is replaced by the
   * offline view, with text that depends on whether the question is new or can still be answered.
   */
  public final void updateContentVisibility(boolean isOnline, boolean voked) {
    if (!voked) {
      totalAnswersText.setVisibility(View.GONE);
      if (isOnline) {
        noInternetView.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
      } else {
        // Both flags are read only on the offline path with no answers. For example, an old
        // question that can still be answered shows the offline-record message with an empty
        // description.
        boolean isNewlyCreated = viewModel.isNewlyCreated();
        boolean shouldAnswer = viewModel.isTopicValid();
        if (isNewlyCreated) {
          offlineMessageText.setText(R.string.youAreOfflineText);
          offlineDescriptionText
              .setText(QuestionDetailsActivity.this.getString(R.string.notify_question_posted));
          offlineImage.setImageResource(R.drawable.ic_no_internet);
        } else {
          if (shouldAnswer) {
            offlineMessageText.setText(R.string.offline_record);
            offlineImage.setImageResource(R.drawable.ic_no_internet);
            offlineDescriptionText.setText("");
          } else {
            offlineImage.setImageResource(R.drawable.ic_no_internet);
            offlineMessageText.setText(R.string.youAreOfflineText);
            offlineDescriptionText.setText("");
          }
        }
        ActionHelper.logInternetError(QuestionDetailsActivity.this.getApplicationContext(),
            "Topic_Screen");
        noInternetView.setVisibility(View.VISIBLE);
        swipeContainer.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);

      }
    } else {
      swipeContainer.setVisibility(View.VISIBLE);
      totalAnswersText.setVisibility(View.VISIBLE);
      noInternetView.setVisibility(View.GONE);
      if (isOnline) {
        noInternetLayout.setVisibility(View.GONE);
      } else {
        noInternetLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Passes the vote action, topic and audience type to QuestionTopicDbHelper.
   */
  public void shareTopicLink(String videoActionStatus, Topic topic, String audienceType) {
    QuestionTopicDbHelper.performVoteAction(this, topic, videoActionStatus, audienceType);
  }

  @Override
  public void onTopicViewClick(Topic topic, View clickedView, String audience) {

  }

  /**
   * Offline, only the refresh spinner is stopped, so a pull-to-refresh does not keep spinning. A
   * logged-out user gets no change at all.
   */
  public final void refreshTopic() {
    if (!AppUtils.isLoggedIn(this)) return;
    if (AppUtils.isNetworkAvailable(this)) {
      viewModel.fetchAnswers(true);
    } else {
      swipeContainer.setRefreshing(false);
    }
  }

  /**
   * Online, it tracks a share of the question and then opens the report screen for it. Offline, it
   * shows the no-internet toast.
   */
  public final void shareTopic() {
    if (AppUtils.isNetworkAvailable(this)) {
      ActionHelper.trackTopicShare(QuestionDetailsActivity.this,
          viewModel.getTopic().getTopicTitle(), "Topic_View");
      AppUtils.openReport(this, viewModel.getTopic());
    } else {
      AppUtils.showToast(this, getString(R.string.language_no_internet));
    }
  }
}
