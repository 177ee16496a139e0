/*
 * Binds one answer row in a question's answer list and routes its clicks. The adapter supplies the
 * feed data, the click listener, the loader flag and the speaker state. onClick resolves the row's
 * answer and dispatches by view id to the listener, the feed audio player, the options menu,
 * voting checks and analytics. The bind helpers switch the same views between idle, loading,
 * playing and stopped looks for each content type, treating VOICE and VOICE_PIC alike. Tapping a
 * playing layout starts a countdown, held in static fields, that keeps the controls shown for a
 * moment and then hides them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.QuestionDetailsActivity;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.qualafen.Comments.EmojiListAdapter;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

public class QuestionAnswerViewHolder extends AutoPlayableViewHolder
    implements View.OnClickListener {
  public static final String logTag = QuestionAnswerViewHolder.class.getSimpleName();
  /**
   * Full countdown length in ms. startCountdown resets progressCountdown to it on every tap.
   * Because it is static, a change affects every row.
   */
  public static int autoPlayStartMs = 2000;
  /**
   * Both the delay between countdown ticks and the amount taken off the counter on each tick.
   */
  public static int stepIntervalMs = 1000;
  /**
   * Remaining countdown in ms. It is static, so two rows counting at the same time both take their
   * steps off this one value.
   */
  public static int progressCountdown;
  public static boolean isCountingDown = false;
  public final QuestionAnswersAdapter adapter;
  /**
   * This class only null-checks it. A non-null value is required before playback is cancelled on
   * delete and before controls are hidden at the end of a countdown. Nothing here assigns it.
   */
  public AnswerRepository audioCallback;
  public final Context context;
  /**
   * The running lambda reposts whatever this field holds at that moment. After a new
   * startCountdown, the old chain's next tick therefore runs the new lambda.
   */
  public Runnable countdownRunnable;
  /**
   * Bound to the looper of the thread that builds the holder. In this class only the countdown
   * uses it.
   */
  public Handler handler = new Handler();

  public AppCompatTextView durationTextView;
  public AppCompatImageView storyImageView;
  public AppCompatImageView badgeImageView;
  public AppCompatTextView storyTextView;
  public AppCompatImageView answerOptionsImageView;
  public RelativeLayout rejectReasonParent;
  public AppCompatTextView rejectTextView;
  public AppCompatImageView upvoteImageView;
  public AppCompatImageView downvoteImageView;
  public AppCompatTextView votesTextView;
  public AppCompatImageView whatsappShareImageView;
  public ViewGroup blackOverlay;
  public AppCompatImageView followImageView;
  public SeekBarCompat audioSeekBar;
  public View uploadStatusLayout;
  public AppCompatTextView professionTextView;
  public AppCompatTextView offlineStateTextView;
  public AppCompatTextView answerListensTextView;
  public AppCompatImageView answerListensImageView;
  public View audioView;
  public View videoView;
  public ViewGroup videoPreviewLayout;
  public AppCompatImageView mediaIcon;
  public AppCompatImageView videoMediaIcon;
  public AppCompatImageView playView;
  public AppCompatImageView playImageView;
  public AppCompatImageView audioMuteImageView;
  public AppCompatImageView videoMuteImageView;
  public SeekBarCompat videoSeekBar;
  public ProgressBar videoLoadingProgressBar;
  public AppCompatTextView playedDurationTextView;
  public AppCompatTextView remainingDurationTextView;
  public LinearLayout controlsLayout;
  public ConstraintLayout audioPlayingLayout;
  public AppCompatImageView thumbnailImageView;
  public AppCompatImageView audioThumbnailImageView;
  public AppCompatImageView audioPlayingImageView;
  public ProgressBar contentUploadProgressView;
  public ConstraintLayout audioAdLayout;
  public ConstraintLayout videoAdLayout;
  public FrameLayout thankYouFrame;
  public AppCompatTextView thankYouTextView;
  public LinearLayout thankYouLayout;
  public LinearLayout thankedLayout;
  public AppCompatTextView approvalTextView;
  public AppCompatImageView commentImageView;
  public LinearLayout textCommentLayout;
  public CircleLineVisualizer audioVisualizer;
  public AppCompatTextView commentTextView;
  public AppCompatTextView textLayout;
  public View textPreviewLayout;
  public AppCompatTextView followTextView;
  public View followView;
  public AppCompatTextView contentDurationTextView;

  public EmojiListAdapter emojiAdapter;
  public CustomLinearLayoutmanager emojiLayoutManager;
  public RecyclerView emojiRecyclerView;

  /**
   * Looks up every child view once and makes this holder the click listener for each tappable one,
   * so onClick must handle each of those ids.
   */
  public QuestionAnswerViewHolder(View v, QuestionAnswersAdapter adapter) {
    super(v);
    this.context = v.getContext();
    this.adapter = adapter;

    durationTextView = v.findViewById(R.id.duration_textview);
    storyImageView = v.findViewById(R.id.story_imageview);
    badgeImageView = v.findViewById(R.id.imgBadge);
    storyTextView = v.findViewById(R.id.story_textview);
    answerOptionsImageView = v.findViewById(R.id.answer_options_imageview);
    rejectReasonParent = v.findViewById(R.id.reject_reason_parent);
    rejectTextView = v.findViewById(R.id.tv_reject);
    v.findViewById(R.id.interactions_layout);
    upvoteImageView = v.findViewById(R.id.upvote_imageview);
    downvoteImageView = v.findViewById(R.id.downvote_imageview);
    votesTextView = v.findViewById(R.id.votes_textview);
    whatsappShareImageView = v.findViewById(R.id.whatsapp_share_imageview);
    blackOverlay = v.findViewById(R.id.blackoverlay);
    followImageView = v.findViewById(R.id.imgFollow);
    audioSeekBar = v.findViewById(R.id.audio_seekbar);
    uploadStatusLayout = v.findViewById(R.id.upload_status_layout);
    professionTextView = v.findViewById(R.id.tvProfession);
    offlineStateTextView = v.findViewById(R.id.offline_state_textview);
    // The offline label always starts with the uploading message. showUploadProgress only switches
    // its layout on and off.
    offlineStateTextView.setText(context.getString(R.string.vokeUploadingMsg));
    answerListensTextView = v.findViewById(R.id.answer_listens_textview);
    answerListensImageView = v.findViewById(R.id.answer_listens_imageview);
    audioView = v.findViewById(R.id.audio_view);
    videoView = v.findViewById(R.id.video_view);
    videoPreviewLayout = v.findViewById(R.id.video_preview_layout);
    mediaIcon = v.findViewById(R.id.media_icon);
    videoMediaIcon = v.findViewById(R.id.video_media_icon);
    playView = v.findViewById(R.id.play_view);
    playImageView = v.findViewById(R.id.play_imageview);
    audioMuteImageView = v.findViewById(R.id.audio_mute_imageview);
    videoMuteImageView = v.findViewById(R.id.video_mute_imageview);
    videoSeekBar = v.findViewById(R.id.video_seek_bar);
    videoLoadingProgressBar = v.findViewById(R.id.video_loading_progress_bar);
    playedDurationTextView = v.findViewById(R.id.played_duration_textview);
    remainingDurationTextView = v.findViewById(R.id.remaining_duration_textview);
    controlsLayout = v.findViewById(R.id.controls_layout);
    audioPlayingLayout = v.findViewById(R.id.audio_playing_layout);
    thumbnailImageView = v.findViewById(R.id.thumbnail_imageview);
    audioThumbnailImageView = v.findViewById(R.id.audio_thumbnail_imageview);
    audioPlayingImageView = v.findViewById(R.id.audio_playing_imageview);
    contentUploadProgressView = v.findViewById(R.id.content_upload_progress_view);
    audioAdLayout = v.findViewById(R.id.audio_ad_layout);
    videoAdLayout = v.findViewById(R.id.video_ad_layout);
    thankYouFrame = v.findViewById(R.id.rl_thankyou);
    thankYouTextView = v.findViewById(R.id.tv_thank_you_expert);
    thankYouLayout = v.findViewById(R.id.thankyou_layout);
    thankedLayout = v.findViewById(R.id.thanked_layout);
    approvalTextView = v.findViewById(R.id.user_approval_view);
    commentImageView = v.findViewById(R.id.comment_imageview);
    textCommentLayout = v.findViewById(R.id.text_comment_view);
    audioVisualizer = v.findViewById(R.id.audio_visualizer);
    commentTextView = v.findViewById(R.id.comment_textview);
    textLayout = v.findViewById(R.id.text_layout);
    textPreviewLayout = v.findViewById(R.id.text_preview_layout);
    followTextView = v.findViewById(R.id.tvFollow);
    followView = v.findViewById(R.id.view_follow);
    whatsappShareImageView = v.findViewById(R.id.whatsapp_share_imageview);
    contentDurationTextView = v.findViewById(R.id.content_duration_view);

    rejectReasonParent.setOnClickListener(this);
    thankYouFrame.setOnClickListener(this);
    storyImageView.setOnClickListener(this);
    storyTextView.setOnClickListener(this);
    answerOptionsImageView.setOnClickListener(this);
    followImageView.setOnClickListener(this);
    professionTextView.setOnClickListener(this);
    upvoteImageView.setOnClickListener(this);
    downvoteImageView.setOnClickListener(this);
    playView.setOnClickListener(this);
    playImageView.setOnClickListener(this);
    audioMuteImageView.setOnClickListener(this);
    videoMuteImageView.setOnClickListener(this);
    whatsappShareImageView.setOnClickListener(this);
    videoPreviewLayout.setOnClickListener(this);
    audioPlayingLayout.setOnClickListener(this);
    commentImageView.setOnClickListener(this);
    textCommentLayout.setOnClickListener(this);
    thankYouLayout.setOnClickListener(this);
    textPreviewLayout.setOnClickListener(this);
    followView.setOnClickListener(this);

    // Both seek bars share one listener, and it seeks only through the feed voice player.
    videoSeekBar.setOnSeekBarChangeListener(seekBarListener);
    audioSeekBar.setOnSeekBarChangeListener(seekBarListener);

    // The emoji clicks go to the adapter's shared handler. Item prefetch is turned off and the
    // list has a fixed size with no item animator.
    emojiAdapter = new EmojiListAdapter(v.getContext(), adapter.emojiClickHandler, 2);
    emojiLayoutManager = new CustomLinearLayoutmanager(v.getContext(),
        LinearLayoutManager.HORIZONTAL, false);
    emojiLayoutManager.setItemPrefetchEnabled(false);
    emojiRecyclerView = v.findViewById(R.id.emoji_recyclerView);
    LogMessageBuilder.applySpacing(20, 5, emojiRecyclerView);
    emojiRecyclerView.setLayoutManager(emojiLayoutManager);
    emojiRecyclerView.setAdapter(emojiAdapter);
    emojiRecyclerView.setItemAnimator(null);
    emojiRecyclerView.setHasFixedSize(true);
  }



  /**
   * While uploading, the status layout is shown and the progress bar is set. Otherwise the layout
   * is removed entirely, and the last progress value stays on the hidden bar.
   */
  public final void showUploadProgress(boolean isUploading, int progress) {
    // Logs every call, including the not-uploading ones.
    AppUtils.log(logTag, String.format("ANSWER ITEM UPLOAD PROGRESS: %s %s", isUploading, progress));

    if (isUploading) {
      uploadStatusLayout.setVisibility(View.VISIBLE);
      contentUploadProgressView.setProgress(progress);
    } else {
      uploadStatusLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Switches the row into its playing look. Types other than voice and video leave the views
   * unchanged.
   */
  public void updatePlaybackView(final String type) {
    // type must not be null, because a switch on a null String throws NullPointerException. The
    // same holds for the other type switches below, except setMediaIcon, which checks for null
    // first.
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        playImageView.setVisibility(View.GONE);
        audioAdLayout.setVisibility(View.GONE);
        setAudioPlayingVisible(true);
        break;
      case "VIDEO_ANSWER":
        // Video shows the loading spinner here, and setPausedState hides it again once playback is
        // under way.
        videoLoadingProgressBar.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
        videoAdLayout.setVisibility(View.GONE);
        break;
    }
  }

  /**
   * Despite its name, this puts the row into the active playback look: it hides the play button
   * and sets the pause icon on it. Unknown types change nothing.
   */
  public void setPausedState(String type) {
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        playImageView.setVisibility(View.GONE);
        // The pause icon is set while the button is hidden, so it is already correct when the
        // countdown's updateControls shows the button again.
        playImageView.setImageResource(R.drawable.icon_pause_story);
        audioThumbnailImageView.setVisibility(View.GONE);
        setAudioPlayingVisible(true);
        audioVisualizer.show();
        audioSeekBar.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
        break;
      case "VIDEO_ANSWER":
        playView.setVisibility(View.GONE);
        playView.setImageResource(R.drawable.icon_pause_story);
        videoLoadingProgressBar.setVisibility(View.GONE);
        controlsLayout.setVisibility(View.GONE);
        thumbnailImageView.setVisibility(View.GONE);
        blackOverlay.setVisibility(View.GONE);
        break;
      case "HTML_TEXT":
        blackOverlay.setVisibility(View.GONE);
        break;
    }
  }



  /**
   * The view is shown only for a non-empty status text. The text itself is not set here.
   */
  public void updateApprovalView(String approvalStatusText) {
    approvalTextView.setVisibility(TextUtils.isEmpty(approvalStatusText) ? View.GONE : View.VISIBLE);
  }

  @Override
  public void onClick(android.view.View view) {
    // Clicks are ignored while the adapter shows its loader, so no action runs against a list that
    // is being refreshed.
    if (adapter.showLoader) {
      return;
    }

    // getAdapterPosition returns -1 (NO_POSITION) while the holder is unbound or being removed.
    // Using it would read the wrong feed item or throw.
    if (getAdapterPosition() <= -1) {
      return;
    }

    // Every branch below depends on this answer. A feed item without answer data makes the whole
    // click a no-op.
    ChannelContentData content = adapter.getFeedAt(getAdapterPosition()).getAnswerData();
    if (content == null) {
      return;
    }

    switch (view.getId()) {
      case R.id.whatsapp_share_imageview:
        // Sharing needs the network. Offline, the click ends with a toast and nothing is tracked.
        if (!AppUtils.isNetworkAvailable(context)) {
          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
          return;
        }

        // The share and its ShareAns event happen only when a listener is attached. The event
        // records format, ids, question title, like count and creator.
        if (null != adapter.listener) {
          FeedStorage.shareContent(adapter.listener.getActivity(), content,
              AppUtils.joinWithHash(content.shareUrl, content.handle));

          VEvent vEvent = new VEvent("ShareAns", "Answers", "Q&AllAnswers");
          EventProperties ep = vEvent.getProperties();

          ep.answerFormat = content.contentType;
          ep.answerId = content.contentId;
          ep.questionId = content.toTopic().getTopicId();
          ep.questionTitle = content.toTopic().getTopicTitle();
          ep.likeCount = String.valueOf(content.noOfLikes);
          ep.creatorUserId = content.okId;
          ep.creatorUserHandle = content.handle;

          Vokalytics.track(vEvent);
        }
        break;

      case R.id.downvote_imageview:
        // Voting on one's own answer is refused locally and never reaches the listener.
        if (TextUtils.equals(content.okId, SharedPrefs.getParam("MY_UID"))) {
          AppUtils.showToast(context, "You can not dislike your own answer");
        } else {
          adapter.listener.onReaction("DISLIKE", content);
        }
        break;

      // Upvoting one's own answer is also refused locally, but it gets the shared self-vote
      // message through the listener's activity instead of the fixed toast used for dislike.
      case R.id.upvote_imageview:
        if (TextUtils.equals(content.okId, SharedPrefs.getParam("MY_UID"))) {
          AppUtils.showSelfVoteMessage(adapter.listener.getActivity(), content, false);
        } else {
          adapter.listener.onReaction("LIKE", content);
        }
        break;

      case R.id.answer_options_imageview:
        if (!AppUtils.isNetworkAvailable(context)) {
          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
        }
        // Playback of this same answer is toggled before the options menu opens, so audio does not
        // keep running behind the menu.
        if (FeedAudioPlayerManager.isVoicePlayerPlaying() && FeedAudioPlayerManager
            .isSameContent(content)) {
          FeedAudioPlayerManager.instance.pauseOrStart(logTag + "AnswerOptionsClick");
        }
        // The menu choice depends on ownership. The owner gets share and delete, and anyone else
        // gets block and share.
        if (TextUtils.equals(content.okId, SharedPrefs.getParam("MY_UID"))) {
          // The lambda captures the content resolved at click time, so the menu acts on the answer
          // that was tapped even if the list changes later.
          OptionsMenuManager.getInstance().showMenu(context, answerOptionsImageView,
              "MENU_OWN_VOKE", (action) -> {
                switch (action) {
                  case "SHARE_VOKE":
                    adapter.listener.onShareAnswer(content, "Question_View");
                    break;
                  case "DELETE_VOKE":
                    if (content != null) {
                      String contentId = content.contentId;
                      if (AppUtils.isNotEmpty(contentId)) {
                        if (!AppUtils.isNetworkAvailable(context)) {
                          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                        }
                        // Deleting the answer that is currently loaded stops its playback first,
                        // so the player is not left holding removed content.
                        if (null != audioCallback && FeedAudioPlayerManager
                            .isSameContent(content)) {
                          FeedAudioPlayerManager
                              .cancelPlaying(logTag + "onMenuItemClick", true);
                        }
                        // Deletion gets both the answer id and its topic id, and it runs only for
                        // a non-empty content id.
                        LikeManager.getInstance()
                            .deleteContent(context, contentId, content.topicId);
                      }
                    }
                    break;
                }
              });
        } else {
          OptionsMenuManager.getInstance().showMenu(context, answerOptionsImageView,
              "MENU_VOKE", (action) -> {
                // The position is read again when the menu action fires, not when the menu opened,
                // because the list may have changed in between. Header rows are subtracted, and a
                // negative result means the row is gone.
                int currentPosition = adapter.adjustPositionForHeader(getAdapterPosition());
                if (currentPosition <= -1) {
                  return;
                }
                switch (action) {
                  case "BLOCK_VOKE":
                    // Block pauses any voice that is playing, not only this answer, before the
                    // report flow opens.
                    if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                      FeedAudioPlayerManager
                          .instance.pauseOrStart(logTag + "BlockAnswerClick");
                    }
                    // The report is logged with the source Creator_Profile, and then the listener
                    // handles the report itself.
                    ActionHelper.logReportVoke(context, "Creator_Profile");
                    adapter.listener.onReportAnswer(content);
                    break;
                  case "SHARE_VOKE":
                    adapter.listener.onShareAnswer(content, "Question_View");
                    break;
                }
              });
        }
        break;

      case R.id.answer_view:
        if (!AppUtils.isNetworkAvailable(context)) {
          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
          return;
        }
        // The header-adjusted position is passed on as it is, without the non-negative check that
        // the play_imageview branch makes.
        adapter.listener.onPlayClick(content, adapter.adjustPositionForHeader(getAdapterPosition()));
        break;

      case R.id.tvProfession:
      case R.id.story_textview:
      case R.id.story_imageview:
        // Profession, creator name and avatar all open the creator's channel through the same
        // call.
        adapter.listener.onChannelClick(content.toChannel(), true);
        break;
      case R.id.reject_reason_parent:
        // Called without the answer, so the listener decides what is resubmitted.
        adapter.listener.onResubmitAnswer();
      break;
      case R.id.rl_thankyou:
      case R.id.thankyou_layout: {
        // The thanked state is shown at once, without waiting for the listener. The whole frame is
        // hidden 3000 ms later.
        adapter.listener
            .onThankAnswer(SharedPrefs.getParam("MY_UID"), content.topicId,
                content.contentId);
        thankedLayout.setVisibility(View.VISIBLE);
        thankYouLayout.setVisibility(View.GONE);
        // A fresh Handler is made per tap, so this delayed hide is not removed by the countdown's
        // removeCallbacksAndMessages.
        Handler handler = new Handler();
        Runnable r = () -> thankYouFrame.setVisibility(View.GONE);

        // The runnable holds the frame view itself. If the holder is rebound within those 3000 ms,
        // the hide still applies to the reused frame.
        handler.postDelayed(r, 3000);
        break;
      }
      case R.id.play_imageview:
        if (!AppUtils.isNetworkAvailable(context)) {
          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
          return;
        }
        // Header rows are subtracted before reporting the position. A negative result means this
        // row is no longer in the answer list, and nothing is reported.
        int position = adapter.adjustPositionForHeader(getAdapterPosition());
        if (position >= 0) {
          adapter.listener.onPlayClick(content, position);
          // The share prompt is raised only for answers by other users.
          if (!TextUtils.equals(SharedPrefs.getParam("MY_UID"),
              content.okId)) {
            adapter.listener.onViewClicked(context, upvoteImageView);
          }
        }
        break;
      case R.id.comment_layout:
        if (!AppUtils.isNetworkAvailable(context)) {
          AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
          return;
        }
        if (null != adapter.listener) {
          adapter.listener.onCommentClick(content);
        }
        break;
      case R.id.audio_mute_imageview:
      case R.id.video_mute_imageview:
        AppUtils.log(logTag, "MUTE CLICK");

        // Both the tracker and the listener receive the state the speaker is about to switch to,
        // not its current state.
        ActionHelper.logMuteClick(context, !adapter.isSpeakerOn);

        // The raw adapter position is sent here, not the header-adjusted one that play clicks use.
        adapter.listener.onPlayModeChanged(!adapter.isSpeakerOn, getAdapterPosition());
        break;
      case R.id.audio_playing_layout:
        AppUtils.log(logTag, "AUDIO PLAYING LAYOUT CLICK");
        // Tapping the audio or video playing layout restarts the controls countdown rather than
        // toggling playback.
        startCountdown(content);
        break;
      case R.id.video_preview_layout:
        AppUtils.log(logTag, "VIDEO PREVIEW LAYOUT CLICK");
        startCountdown(content);
        break;
      case R.id.text_preview_layout:
        AppUtils.log(logTag, "TEXT PREVIEW CLICK");
        // Text answers open through onAnswerClick instead of any player.
        adapter.listener.onAnswerClick(content);
        break;
      case R.id.text_comment_view:
      case R.id.comment_imageview:
        AppUtils.log(logTag, "COMMENT CLICK");
        adapter.listener.onCommentClick(content);
        break;
      case R.id.view_follow:
        // Follow gets the creator's channel built from the answer.
        adapter.listener.onFollowClick(content.toChannel());
        break;
      case R.id.video_play_toggle:
      case R.id.play_view: {
        // Computed before the activity check and passed to create() as it is, even when negative.
        int videoPosition = adapter.adjustPositionForHeader(getAdapterPosition());
        Activity activity = adapter.listener.getActivity();
        // Nothing happens if the listener's activity is no longer alive, because a toast or player
        // start would need a live activity.
        if (AppUtils.isActivityValid(activity)) {
          if (!AppUtils.isNetworkAvailable(activity)) {
            AppUtils.showToast(activity, activity.getString(R.string.otp_screen_no_internet));
            break;
          }
          // For the same content, the tag-based pause/start call gets the first try. Only when it
          // reports that it did not handle the click is playback started again from scratch.
          if (FeedAudioPlayerManager.isSameContent(content)) {
            // Same video: toggle it, and restart it only if the toggle did not handle it
            FeedAudioPlayerManager player = FeedAudioPlayerManager.instance;
            if (!player.pauseOrStart(
                QuestionDetailsActivity.TAG + "HandleVideoClick")) {
              // The player is rebuilt for the same content with the topic's feed key, this row's
              // position and its preview layout as the video container.
              FeedAudioPlayerManager.create(activity, content,
                  UrlResolver.getTopicFeedKey(content.topicId), videoPosition, videoPreviewLayout);
              FeedAudioPlayerManager.instance.setServiceEnabled(false);
              FeedAudioPlayerManager.instance.playCurrent();
            }
            break;
          }
          // A different video cancels whatever is playing before starting this one, so only one
          // item plays at a time.
          FeedAudioPlayerManager.cancelPlaying("", true);
          FeedAudioPlayerManager.create(activity, content,
              UrlResolver.getTopicFeedKey(content.topicId), videoPosition, videoPreviewLayout);
          // Looping is turned off before start, so playback stops at the end instead of repeating.
          FeedAudioPlayerManager.instance.setServiceEnabled(false);
          FeedAudioPlayerManager.instance.playCurrent();
          // PlayAns is tracked only when a different answer is started, not when the same content
          // is restarted.
          Vokalytics.track(new VEvent("PlayAns", "Answers", "Q&AllAnswers"));
        }
        break;
      }
      default:
        break;
    }
  }

  /**
   * Starts or restarts the auto-hide countdown for the playback controls. The counter and the flag
   * are static, so every holder shares one countdown. With autoPlayStartMs 2000 and stepIntervalMs
   * 1000, the controls are shown at 0 ms and again at 1000 ms. At 2000 ms the counter reaches 0
   * and they are hidden.
   */
  public void startCountdown(ChannelContentData content) {
    // Pending callbacks are cleared only when no countdown is running. A tap during a running
    // countdown keeps what is already posted and only resets the counter to its full value below.
    if (!isCountingDown) {
      handler.removeCallbacksAndMessages(null);
    }
    // Set before the first tick is posted, so a second tap arriving before that tick already
    // counts as a tap during a running countdown.
    isCountingDown = true;
    // Resetting to the full value means every tap extends the visible period by another
    // autoPlayStartMs.
    progressCountdown = autoPlayStartMs;

    // Keeps the controls shown while the countdown runs, then hides them if the content is still playing
    countdownRunnable = () -> {
      if (progressCountdown > 0) {
        // Every tick shows the controls again, so anything that hid them between ticks is undone
        // until the countdown ends.
        updateControls(content, true);
        // The counter is not clamped. A start value that is not a multiple of the step still ends
        // the countdown, because the check is only "> 0".
        progressCountdown -= stepIntervalMs;
        handler.postDelayed(countdownRunnable, stepIntervalMs);
      } else {
        // The flag is cleared before the hide check, so a tap arriving afterwards starts a fresh
        // countdown and clears the queue first.
        isCountingDown = false;
        // Controls are hidden only while this content is still the one playing and an audio
        // callback is attached. Paused or replaced content keeps its controls.
        if (null != audioCallback && FeedAudioPlayerManager.isCurrentlyPlaying(content)) {
          updateControls(content, false);
        }
      }
    };
    // The first tick runs on the handler's next pass through the looper, not inside this call.
    handler.post(countdownRunnable);
  }

  public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Only user drags seek the player. Progress set from code, such as playback updates, also
      // fires this callback and must not seek.
      if (fromUser) {
        // The seek is skipped when no voice player is playing or its media player is null. The
        // label is still updated.
        if (FeedAudioPlayerManager.isVoicePlayerPlaying() && FeedAudioPlayerManager.instance
            .voicePlayer.exoPlayerHolder != null) {
          // Progress is treated as milliseconds, both for seeking and for the time label below.
          FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder.seekTo((long) progress);
        }

        // The label changes only on user drags. Playback updates that set progress from code leave
        // it alone.
        durationTextView.setText(TimeFormatter.formatDuration(progress));
      }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
      // Logged once per drag, when the finger lifts, with the user's id, not on every progress
      // change.
      ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
    }
  };

  /**
   * A null or empty summary keeps whatever text the recycled view showed last, but the preview is
   * still made visible.
   */
  public final void showHtmlText(ChannelContentData content) {
    if (AppUtils.isNotEmpty(content.summary)) {
      textLayout.setText(Html.fromHtml(content.summary));
    }
    textPreviewLayout.setVisibility(View.VISIBLE);
    blackOverlay.setVisibility(View.GONE);
  }

  public final void setVideoVisible(boolean visible) {
    // GONE, not INVISIBLE, so the hidden video area takes no space.
    videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
    if (visible) {
      // The same LayoutParams instance is handed to both the preview and the thumbnail, so both
      // always get the same square size.
      ViewGroup.LayoutParams params = videoPreviewLayout.getLayoutParams();
      videoPreviewLayout.setLayoutParams(applyScreenWidth(params));

      thumbnailImageView.setLayoutParams(applyScreenWidth(params));
    }
  }

  /**
   * Makes the view a square whose side is the screen width minus 16 dp. For example, at 1080 px
   * and density 2.625, 16 dp is 42 px, giving a 1038 x 1038 px square. It relies on
   * SCREEN_WIDTH_IN_PX having been stored earlier, and the passed params object is changed in
   * place.
   */
  public final ViewGroup.LayoutParams applyScreenWidth(ViewGroup.LayoutParams params) {
    int screenWidth = SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX");
    float sideMargins = AppUtils.dpToPx(context.getResources(), 16.0F);
    // The float difference is truncated toward zero by the int cast.
    params.width = params.height = (int) (screenWidth - sideMargins);
    return params;
  }

  public final void setAudioVisible(boolean visible) {
    audioView.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void setAudioPlayingVisible(boolean visible) {
    audioPlayingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public final void setTextPreviewVisible(boolean visible) {
    textPreviewLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  /**
   * For voice answers, the duration, seek bar and mute button are always made visible. Only the
   * play button follows isPlaying.
   */
  public final void updateControls(ChannelContentData content, boolean isPlaying) {
    // A null contentType throws here. Types other than the ones listed leave every view unchanged.
    switch (content.contentType) {
      case "VOICE":
      case "VOICE_PIC":
        durationTextView.setVisibility(View.VISIBLE);
        audioSeekBar.setVisibility(View.VISIBLE);
        audioMuteImageView.setVisibility(View.VISIBLE);
        // The flag really controls visibility. The countdown passes true to show the button while
        // it runs and false to hide it at the end, and updateMediaView passes false.
        playImageView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        break;
      case "VIDEO_ANSWER":
        controlsLayout.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        // The video mute button is made visible for both flag values, and only its layout and play
        // button follow the flag.
        videoMuteImageView.setVisibility(View.VISIBLE);
        playView.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        break;
    }
  }

  /**
   * A null type hides the voice icon. A video type sets only the video icon, and mediaIcon stays
   * as it was.
   */
  public final void setMediaIcon(String type) {
    if (type == null) {
      mediaIcon.setVisibility(View.GONE);
      return;
    }
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        // Only the icon image is set. A mediaIcon hidden earlier by a null type stays hidden.
        mediaIcon.setImageResource(R.drawable.icon_audio_feed);
        break;
      case "VIDEO_ANSWER":
        videoMediaIcon.setImageResource(R.drawable.icon_video);
        break;
    }
  }

  /**
   * Binds the idle, not-yet-playing look for a row. For voice, the play button is enabled only
   * when a media URL exists. Played content gets the replay icon.
   */
  public void bindMediaType(String type, ChannelContentData content) {
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        blackOverlay.setVisibility(View.VISIBLE);
        // Without an audio URL the button is disabled, but it keeps whatever visibility and icon
        // the recycled row last had.
        if (AppUtils.isNotEmpty(content.getAudioUrl())) {
          playImageView.setVisibility(View.VISIBLE);
          playImageView.setImageResource(
              content.isPlayed ? R.drawable.ic_replay : R.drawable.icon_play_feed);
          playImageView.setEnabled(true);
        } else {
          playImageView.setEnabled(false);
        }
        // The idle look hides the playing layout and shows the audio thumbnail in its place, along
        // with the dark overlay.
        setAudioPlayingVisible(false);

        audioThumbnailImageView.setVisibility(View.VISIBLE);
        thumbnailImageView.setVisibility(View.GONE);
        audioAdLayout.setVisibility(View.GONE);
        break;
      case "VIDEO_ANSWER":
        blackOverlay.setVisibility(View.VISIBLE);

        // The idle video look hides the spinner and controls, shows the thumbnail and video icon,
        // and keeps the dark overlay over the preview.
        videoLoadingProgressBar.setVisibility(View.GONE);
        controlsLayout.setVisibility(View.GONE);
        thumbnailImageView.setVisibility(View.VISIBLE);
        audioThumbnailImageView.setVisibility(View.GONE);
        videoMediaIcon.setVisibility(View.VISIBLE);

        final String thumbnail = content.thumbnail;
        if (AppUtils.isNotEmpty(thumbnail)) {
          AppUtils.loadImage(context, thumbnail, thumbnailImageView);
        } else {
          // Resource 0 clears the image, so a recycled row does not show the previous answer's
          // thumbnail.
          thumbnailImageView.setImageResource(0);
        }

        // Played content shows the replay icon on the video button as well.
        playView.setImageResource(content.isPlayed ?
            R.drawable.ic_replay : R.drawable.icon_play_feed);
        videoAdLayout.setVisibility(View.GONE);
        break;
      case "HTML_TEXT":
        blackOverlay.setVisibility(View.GONE);
        // Text answers need no overlay. The preview shows the HTML summary.
        showHtmlText(content);
        break;
    }
  }


  /**
   * Resets the row to its stopped look. For voice, the play icon always becomes play, never
   * replay, and the mute buttons become INVISIBLE rather than GONE, so they keep their space in
   * the layout.
   */
  public void updateMediaView(String type, ChannelContentData content) {
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        blackOverlay.setVisibility(View.VISIBLE);

        // The play icon is reset to play here, so a row stopped after playing does not show replay
        // until bindMediaType runs again.
        playImageView.setVisibility(View.VISIBLE);
        playImageView.setImageResource(R.drawable.icon_play_feed);

        // updateControls makes the mute button visible, so the INVISIBLE setting has to come after
        // it.
        updateControls(content, false);

        audioMuteImageView.setVisibility(View.INVISIBLE);
        // updateControls(content, false) just hid the play button, so it has to be shown again
        // here.
        playImageView.setVisibility(View.VISIBLE);
        // The seek bar, which updateControls just made visible, is removed again so the stopped
        // row shows no progress.
        audioSeekBar.setVisibility(View.GONE);

        // The visualizer that setPausedState showed is hidden for the stopped look.
        audioVisualizer.hide();

        break;
      case "VIDEO_ANSWER":
        blackOverlay.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
        playView.setImageResource(R.drawable.icon_play_feed);

        controlsLayout.setVisibility(View.VISIBLE);
        thumbnailImageView.setVisibility(View.GONE);
        videoMediaIcon.setVisibility(View.GONE);

        // This sets controlsLayout back to GONE, overriding the VISIBLE above, and hides playView.
        // The mute button and playView are then set again on the next two lines.
        updateControls(content, false);
        videoMuteImageView.setVisibility(View.INVISIBLE);
        // playView ends up visible with the play icon set above, even though updateControls just
        // hid it.
        playView.setVisibility(View.VISIBLE);
        break;
      case "HTML_TEXT":
        blackOverlay.setVisibility(View.GONE);

        // Stopping a text answer only redraws its HTML preview, because there is no player state
        // to reset.
        showHtmlText(content);
        break;
    }
  }

  /**
   * Shows the ad layout for voice or video. Other types are ignored.
   */
  public void showAdLayout(String type) {
    // Nothing here hides the ad layouts again. bindMediaType and updatePlaybackView set them to
    // GONE.
    switch (type) {
      case "VOICE":
      case "VOICE_PIC":
        audioAdLayout.setVisibility(View.VISIBLE);
        break;
      case "VIDEO_ANSWER":
        videoAdLayout.setVisibility(View.VISIBLE);
        break;
    }
  }

}
