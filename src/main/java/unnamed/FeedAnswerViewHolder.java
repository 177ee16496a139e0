/*
 * Drives one answer card in a profile's answers list, switching it between text, audio and video
 * layouts and between idle, loading, playing and paused states. The constructor looks up every
 * child view once and sends most taps to a single onClick switch keyed on view id. Each handler
 * reads its content fresh from the adapter at the current adapter position and passes the work to
 * the hosting UserVokesFragment and the feed player manager. Auto-play uses two mechanisms: donut
 * countdowns whose completion listeners call playAudio or playVideo, and a timed runnable that
 * shows the playback controls for a short window. That runnable keeps its countdown in static
 * fields, so the count is shared by every card, as is lastPlayedData.
 */
package unnamed;

import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.SyreTroApplication;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.jobs.FollowStatusWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DonutProgress;
import com.syretro.ui.custom.OverlapDecoration;
import com.syretro.ui.custom.SafeClickListener;
import com.syretro.ui.fragments.UserVokesFragment;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.core.coachmark.CoachMark;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;
import androidx.core.content.ContextCompat;

/**
 * Holds no content of its own; every handler calls adapter.getAnswerContent(getAdapterPosition()),
 * so it acts on whatever item the holder is bound to when the tap or callback arrives.
 */
public class FeedAnswerViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {

    /**
     * Milliseconds left in the controls window started by startAutoPlay. It is static, so a second
     * card that starts its own window resets the count for both.
     */
    public static int autoPlayRemainingMs;
    /**
     * Length of the controls window. With the default tick of 1000, the runnable runs at 0 ms and
     * 1000 ms with controls shown, and at 2000 ms it finds 0 and ends the window.
     */
    public static int autoPlayDurationMs = 2000;
    /**
     * Delay between runs of autoPlayRunnable. Each run also subtracts this value from
     * autoPlayRemainingMs.
     */
    public static int autoPlayTickMs = 1000;
    /**
     * The controls-window runnable of this holder. startAutoPlay replaces it on each call, and
     * cancelAutoPlayRunnable removes whichever instance the field holds at that moment.
     */
    public Runnable autoPlayRunnable;
    /**
     * Static and shared by all cards. startAutoPlay sets it to true, and it becomes false only
     * when a runnable finds the remaining time at zero.
     */
    public static boolean autoPlayRunning = false;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the holder, so the
     * auto-play runnable runs on that thread.
     */
    public Handler autoPlayHandler = new Handler();
    /**
     * No code here posts to this handler. The two cancel methods clear everything queued on it,
     * and the clear is shared by the audio and video paths.
     */
    public Handler donutHandler = new Handler();

    /**
     * Supplies content by position, plus the context, mute state, fragment type, auto-play delay
     * and the callback that is cast to UserVokesFragment.
     */
    public ProfileAnswersAdapter adapter;
    public AppCompatImageView optionsImage;
    public AppCompatTextView categoryText;
    public AppCompatTextView titleText;
    public ViewGroup blackOverlay;
    public DonutProgress videoDonut;
    public DonutProgress audioDonut;
    public AppCompatTextView cancelAudioAutoPlayText;
    public AppCompatTextView cancelVideoAutoPlayText;
    public CircleLineVisualizer audioVisualizer;
    public AppCompatTextView durationText;
    public AppCompatImageView storyImage;
    public AppCompatImageView badgeImage;
    public AppCompatTextView storyText;
    public AppCompatTextView professionText;
    public AppCompatTextView listensText;
    public AppCompatImageView listensImage;
    public AppCompatImageView playImage;
    public View audioView;
    public View videoView;
    public ViewGroup videoPreviewLayout;
    public AppCompatImageView playView;
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingProgress;
    public AppCompatTextView playedDurationText;
    public AppCompatTextView remainingDurationText;
    public LinearLayout controlsLayout;
    public ConstraintLayout audioPlayingLayout;
    public AppCompatImageView thumbnailImage;
    public AppCompatImageView audioThumbnailImage;
    public AppCompatImageView audioPlayingImage;
    public View audioDefaultLayout;
    public SeekBarCompat audioSeekBar;
    public AppCompatImageView mediaIcon;
    public AppCompatImageView videoMediaIcon;
    public AppCompatImageView upvoteImage;
    public AppCompatImageView downvoteImage;
    public AppCompatTextView votesText;
    public AppCompatImageView whatsappShareImage;
    public ConstraintLayout audioPlayOverlay;
    public ConstraintLayout videoPlayOverlay;
    public CircularBlipView audioBlipView;
    public CircularBlipView videoBlipView;
    public AppCompatImageView audioMuteImage;
    public AppCompatImageView videoMuteImage;
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    public CircularBlipView audioAdBlipView;
    public CircularBlipView videoAdBlipView;

    public AppCompatImageView commentImage;
    public AppCompatTextView textLayoutText;
    public View textPreviewLayout;
    public LinearLayout textCommentView;
    public AppCompatTextView commentText;
    public AppCompatTextView recordLayoutText;
    public AppCompatTextView askedToUsernameText;
    public AppCompatImageView directQuestionImage;
    public AppCompatImageView askedToImage;

    public AppCompatTextView contentDurationText;
    public AppCompatTextView answerableQuestionText;
    public ConstraintLayout answerableQuestionParent;
    public static final String TAG = FeedAnswerViewHolder.class.getSimpleName();
    /**
     * One listener serves both the audio and the video seek bar, so it cannot tell which bar moved
     * and updates both time labels.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only drags by the user count. Progress that the code sets while playing is ignored,
            // so the player is not sent back to the position it just reported.
            if (fromUser) {
                // A seek happens only while the voice player is playing. At other times the drag
                // just moves the labels, and the position is not handed to the player.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    AudioPlayer audioPlayer = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (audioPlayer != null) {
                        // The bar's progress is passed to seekTo as-is, so the bar's max and
                        // progress must use the same units as the player position.
                        audioPlayer.seekTo(progress);
                    }
                }
                // Both labels show the dragged position, formatted by TimeFormatter. One of them
                // belongs to the card type that is not on screen.
                durationText.setText(TimeFormatter.formatDuration(progress));
                playedDurationText.setText(TimeFormatter.formatDuration(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Logs one seek per gesture, when the finger lifts, rather than on every progress
            // change. The current user id comes from shared prefs.
            ActionHelper.logVokeViewSeek(adapter.context,
                    SharedPrefs.getParam("MY_UID"));
        }
    };

    public RelativeLayout rejectReasonParent;
    public AppCompatTextView rejectText;
    public AppCompatButton resubmitButton;
    public View uploadStatusLayout;
    public ProgressBar uploadProgressBar;
    public AppCompatTextView userApprovalText;
    /**
     * Static and shared by all cards. isCurrentlyPlaying overwrites it on every call, and it is
     * compared by reference.
     */
    public static ChannelContentData lastPlayedData;

    // Answerer Bubbles
    public View answererBubblesLayout;
    /**
     * Horizontal strip of answerer avatars. A tap on a bubble or on the surrounding layout opens
     * the same question.
     */
    public RecyclerView answererBubblesRecycler;
    public AnswerBubbleAdapter answererBubblesAdapter;


    /**
     * Finds all child views, wires the countdown listeners, click listeners and seek listeners,
     * styles the category chip and sets up the bubble list. The view must contain every id looked
     * up here, because the later calls on these fields do not check for null.
     */
    public FeedAnswerViewHolder(View view, ProfileAnswersAdapter adapter) {
        super(view);
        this.adapter = adapter;
        optionsImage = view.findViewById(R.id.options_imageview);
        categoryText = view.findViewById(R.id.topic_category_textview);
        titleText = view.findViewById(R.id.topic_title_textview);
        blackOverlay = view.findViewById(R.id.blackoverlay);
        videoDonut = view.findViewById(R.id.dp_video);
        // When the video countdown finishes, playback starts as auto-play unless the global cancel
        // flag from AppUtils is set.
        videoDonut.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playVideo(true);
            }
        });
        audioDonut = view.findViewById(R.id.dp_audio);
        // Audio counterpart of the video countdown listener: it calls playAudio(true) under the
        // same cancel check.
        audioDonut.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playAudio(true);
            }
        });
        cancelAudioAutoPlayText = view.findViewById(R.id.tv_cancel_audio_auto_play);
        cancelVideoAutoPlayText = view.findViewById(R.id.tv_cancel_video_auto_play);
        audioVisualizer = view.findViewById(R.id.audio_visualizer);
        durationText = view.findViewById(R.id.duration_textview);
        storyImage = view.findViewById(R.id.story_imageview);
        badgeImage = view.findViewById(R.id.imgBadge);
        storyText = view.findViewById(R.id.story_textview);
        professionText = view.findViewById(R.id.tvProfession);
        listensText = view.findViewById(R.id.listens_textview);
        listensImage = view.findViewById(R.id.listens_imageview);
        playImage = view.findViewById(R.id.play_imageview);
        audioView = view.findViewById(R.id.audio_view);
        videoView = view.findViewById(R.id.video_view);
        videoPreviewLayout = view.findViewById(R.id.video_preview_layout);
        playView = view.findViewById(R.id.play_view);
        videoSeekBar = view.findViewById(R.id.video_seek_bar);
        videoLoadingProgress = view.findViewById(R.id.video_loading_progress_bar);
        playedDurationText = view.findViewById(R.id.played_duration_textview);
        remainingDurationText = view.findViewById(R.id.remaining_duration_textview);
        controlsLayout = view.findViewById(R.id.controls_layout);
        audioPlayingLayout = view.findViewById(R.id.audio_playing_layout);
        thumbnailImage = view.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImage = view.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImage = view.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = view.findViewById(R.id.audio_default_layout);
        audioSeekBar = view.findViewById(R.id.audio_seekbar);
        mediaIcon = view.findViewById(R.id.media_icon);
        videoMediaIcon = view.findViewById(R.id.video_media_icon);
        upvoteImage = view.findViewById(R.id.upvote_imageview);
        downvoteImage = view.findViewById(R.id.downvote_imageview);
        votesText = view.findViewById(R.id.votes_textview);
        whatsappShareImage = view.findViewById(R.id.whatsapp_share_imageview);
        listensText = view.findViewById(R.id.answer_listens_textview);
        listensImage = view.findViewById(R.id.answer_listens_imageview);
        audioPlayOverlay = view.findViewById(R.id.audioPlayOverlay);
        videoPlayOverlay = view.findViewById(R.id.videoPlayOverlay);
        audioBlipView = view.findViewById(R.id.audio_blip_view);
        videoBlipView = view.findViewById(R.id.video_blip_view);
        audioMuteImage = view.findViewById(R.id.audio_mute_imageview);
        videoMuteImage = view.findViewById(R.id.video_mute_imageview);
        audioAdLayout = view.findViewById(R.id.audio_ad_layout);
        videoAdLayout = view.findViewById(R.id.video_ad_layout);
        audioAdBlipView = view.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = view.findViewById(R.id.video_ad_blip_view);

        commentImage = view.findViewById(R.id.comment_imageview);
        textLayoutText = view.findViewById(R.id.text_layout);
        textPreviewLayout = view.findViewById(R.id.text_preview_layout);
        textCommentView = view.findViewById(R.id.text_comment_view);
        commentText = view.findViewById(R.id.comment_textview);
        recordLayoutText = view.findViewById(R.id.record_layout);
        askedToUsernameText = view.findViewById(R.id.asked_to_username);
        directQuestionImage = view.findViewById(R.id.iv_direct_question);
        askedToImage = view.findViewById(R.id.asked_to_image);
        contentDurationText = view.findViewById(R.id.content_duration_view);
        answerableQuestionText = view.findViewById(R.id.n_answerable_question_tv);
        answerableQuestionParent = view.findViewById(R.id.n_answerable_question_parent);
        rejectReasonParent = view.findViewById(R.id.reject_reason_parent);
        rejectText = view.findViewById(R.id.tv_reject);
        resubmitButton = view.findViewById(R.id.resubmit_layout);

        // These views share one listener (this), and onClick tells them apart with v.getId().
        resubmitButton.setOnClickListener(this);
        rejectReasonParent.setOnClickListener(this);
        storyImage.setOnClickListener(this);
        storyText.setOnClickListener(this);
        professionText.setOnClickListener(this);
        playView.setOnClickListener(this);
        playImage.setOnClickListener(this);
        videoPreviewLayout.setOnClickListener(this);
        upvoteImage.setOnClickListener(this);
        downvoteImage.setOnClickListener(this);
        whatsappShareImage.setOnClickListener(this);
        audioPlayingLayout.setOnClickListener(this);
        audioMuteImage.setOnClickListener(this);
        videoMuteImage.setOnClickListener(this);
        textPreviewLayout.setOnClickListener(this);
        commentImage.setOnClickListener(this);
        textCommentView.setOnClickListener(this);
        recordLayoutText.setOnClickListener(this);
        askedToImage.setOnClickListener(this);
        askedToUsernameText.setOnClickListener(this);
        answerableQuestionText.setOnClickListener(this);
        // The same seek listener is attached to both bars, so a drag on either bar updates both
        // time labels.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);
        uploadStatusLayout = view.findViewById(R.id.upload_status_layout);
        uploadProgressBar = view.findViewById(R.id.content_upload_progress_view);
        userApprovalText = view.findViewById(R.id.user_approval_view);
        // The category chip is styled in code: tag background, BrownishGrey text and full opacity.
        categoryText.setBackgroundResource(R.drawable.bg_tag);
        categoryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.BrownishGrey));
        // dpToPx turns dp into pixels for this screen. At density 3, 10dp gives 30 px horizontal
        // padding and 2dp gives 6 px top padding; the bottom padding is 0.
        int px = (int) AppUtils.dpToPx(view.getContext().getResources(), 10);
        int py = (int) AppUtils.dpToPx(view.getContext().getResources(), 2);
        categoryText.setPadding(px, py, px, 0);
        categoryText.setAlpha(1f);
        categoryText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        cancelAudioAutoPlayText.setOnClickListener(this);
        cancelVideoAutoPlayText.setOnClickListener(this);

        /* answer bubbles */
        answererBubblesLayout = view.findViewById(R.id.answerer_bubbles_layout);
        answererBubblesRecycler = view.findViewById(R.id.rv_answerer_bubbles);
        // The decoration receives the margin4dp dimension converted to pixels.
        answererBubblesRecycler.addItemDecoration(new OverlapDecoration(view.getContext().getResources()
                .getDimensionPixelSize(R.dimen.margin4dp)));
        // With no item animator, bubble changes are applied without change animations.
        answererBubblesRecycler.setItemAnimator(null);
        answererBubblesRecycler.setScrollContainer(false);
        // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its own size,
        // so it can skip a full relayout on updates.
        answererBubblesRecycler.setHasFixedSize(true);
        CustomLinearLayoutmanager layoutmanager = new CustomLinearLayoutmanager(view.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        // Prefetch is off, so bubble items are laid out only when the layout pass needs them.
        layoutmanager.setItemPrefetchEnabled(false);
        layoutmanager.setReverseLayout(false);
        layoutmanager.setStackFromEnd(false);
        answererBubblesRecycler.setLayoutManager(layoutmanager);
        // The bubble adapter receives openQuestion as its click action, so a tap on an avatar
        // behaves like a tap on the layout or the title.
        answererBubblesAdapter = new AnswerBubbleAdapter(view.getContext(), this::openQuestion);
        answererBubblesRecycler.setAdapter(answererBubblesAdapter);
        // The click is routed through SafeClickListener's onSafeClick. Like a bubble tap, it ends
        // in openQuestion.
        answererBubblesLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                AppUtils.logDebug(TAG, "CLICKED ON ANSWER BUBBLES LAYOUT");
                openQuestion();
            }
        });
    }

    /**
     * Opens the question behind this answer. It returns at once if the adapter has no content at
     * the current position, and otherwise builds a ClickQues event, navigates, tracks the event
     * and logs consumption.
     */
    public final void openQuestion() {
        ChannelContentData content = adapter.getAnswerContent(getAdapterPosition());
        if (content == null) {
            return;
        }
        Topic topic = content.toTopic();
        int position = getAdapterPosition();
        // The cast assumes the adapter callback is a UserVokesFragment. It is not null-checked
        // here as it is in onClick.
        UserVokesFragment homeFragment = (UserVokesFragment) adapter.callback;
        VEvent event = new VEvent("ClickQues", "Answers", homeFragment.getProfileSource());
        EventProperties properties = event.getProperties();
        // The topic title is URL-decoded before it goes into the event. The id, creator handle,
        // creator id and hashtag are copied unchanged.
        properties.questionTitle = AppUtils.urlDecode(topic.getTopicTitle());
        properties.questionId = topic.getTopicId();
        properties.creatorUserHandle = topic.getCreatorHandle();
        properties.creatorUserId = topic.getCreatorOkId();
        properties.tagNameEn = topic.getTopicHashTag();
        properties.subType = "Answers";
        // Navigation runs before the event is tracked and the consumption is logged. Position and
        // topic id were captured earlier, so later rebinding does not change what is logged.
        homeFragment.interactionListener.onTopicSelected(topic, null, "");
        Vokalytics.track(event);
        ActionHelper.logQuestionConsumed(homeFragment.getActivity(), topic.getTopicId(), position, "Answers",
                SyreTroApplication.appSession);
    }

    /**
     * Central click router: after the guards it switches on the clicked view's id. Ids with no
     * case do nothing.
     */
    @Override
    public void onClick(View v) {
        int position = getAdapterPosition();
        // getAdapterPosition returns NO_POSITION (-1) while the holder is unbound or pending
        // removal, so stale taps stop here.
        if (position <= -1) return;
        // Without a callback there is no fragment to pass the action to, so every case is skipped.
        if (adapter.callback == null) return;
        ChannelContentData data = adapter.getAnswerContent(getAdapterPosition());
        if (data == null) {
            return;
        }
        // The topic is built once up front. Only the record, reject, resubmit and asked-to cases
        // use it.
        Topic topic = data.toTopic();
        // Every case relies on this cast. A callback of any other type throws ClassCastException
        // before the switch is reached.
        UserVokesFragment homeFragment = (UserVokesFragment) adapter.callback;
        switch (v.getId()) {
            // A tap on the playing-audio area opens the timed controls window rather than toggling
            // playback.
            case R.id.audio_playing_layout:
                AppUtils.logDebug(TAG, "AUDIO PLAYING LAYOUT CLICK");
                startAutoPlay(data);
                break;
            // Both ids start video as a manual play, which can pause or resume content that is
            // already loaded.
            case R.id.play_view:
            case R.id.video_play_toggle:
                AppUtils.logDebug(TAG, "PLAY CLICK");
                playVideo(false);
                break;
            case R.id.audio_mute_imageview:
            case R.id.video_mute_imageview: {
                AppUtils.logDebug(TAG, "MUTE CLICK");
                // The new state is the inverse of adapter.muted. It is logged before anything
                // changes, so the log receives the state being switched to.
                ActionHelper.logMuteClick(adapter.context, !adapter.muted);
                boolean muted = !adapter.muted;
                int adapterPosition = getAdapterPosition();
                VEvent event = new VEvent("AnswerPlayMode", "Q&ACard", homeFragment.getProfileSource());
                event.getProperties().value = AppUtils.boolToString(muted);
                Vokalytics.track(event);
                if (FeedAudioPlayerManager.instance != null) {
                    // The player mode is set only when the manager singleton exists. The adapter
                    // flag and the saved preference are updated either way.
                    FeedAudioPlayerManager.instance.setPlayerMode(muted);
                }
                homeFragment.adapter.setMuted(muted);
                ProfileAnswersAdapter answersAdapter = homeFragment.adapter;
                // The card that is playing is refreshed only if one exists (position above -1).
                // The refresh is posted, so it runs after this click handler returns.
                if (answersAdapter.currentPlayPosition > -1) {
                    LogMessageBuilder.logWithValue(LogMessageBuilder.start("NOTIFY CURRENT PLAY POSITION: "),
                            answersAdapter.currentPlayPosition, "l63");
                    answersAdapter.handler.post(() -> answersAdapter.notifyCurrentPlayPosition());
                }
                SharedPrefs.setBooleanParam("PLAY_CLIP_ON_MUTE", muted);
                // Remember where the clip was muted so the coach mark can point to it later
                if (muted && adapterPosition > 0) {
                    SharedPrefs.setIntParam("muted_button_position", adapterPosition);
                } else {
                    SharedPrefs.setIntParam("muted_button_position", -1);
                }
                CoachMark mark = homeFragment.coachMark;
                // Any coach mark still on screen is dismissed, because the user has just used the
                // mute control it refers to.
                if (mark != null && mark.isShowing()) {
                    homeFragment.coachMark.dismiss();
                }
                break;
            }
            // Avatar, name and profession all open the answer creator's channel, built from the
            // content.
            case R.id.story_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                AppUtils.logDebug(TAG, "STORY/PROF CLICK");
                Channel channel = data.toChannel();
                homeFragment.interactionListener.openChannelWithView(channel, true, "");
                break;
            case R.id.play_imageview:
                AppUtils.logDebug(TAG, "PLAY IMAGE CLICK");
                // Network is checked before manual audio play, and a toast is shown when offline.
                // playAudio checks again.
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                playAudio(false);
                break;
            case R.id.options_imageview:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                // fragmentType 1 shows the menu for one's own answers (delete, share). Type 2
                // shows the menu for other users' answers (report, share). Any other value shows
                // no menu.
                if (adapter.fragmentType == 1) {
                    OptionsMenuManager.getInstance().showMenu(itemView.getContext(), optionsImage, "MENU_OWN_VOKE", menuKey -> {
                        switch (menuKey) {
                            case "DELETE_VOKE":
                                // Deletion is handled entirely by the fragment, which receives the
                                // data captured when the tap happened.
                                homeFragment.deleteAnswer(data);
                                break;
                            case "SHARE_VOKE":
                                Vokalytics.track(new VEvent("ShareAns", "Qna_3Dots", homeFragment.getProfileSource()));
                                if (data != null) {
                                    // The share text joins the content's share URL and handle with
                                    // AppUtils.joinWithHash.
                                    String shareAnswerMessage = AppUtils.joinWithHash(data.shareUrl, data.handle);
                                    FeedStorage.shareContent(homeFragment.getActivity(), data, shareAnswerMessage);
                                }
                                break;
                        }
                    });
                } else if (adapter.fragmentType == 2) {
                    OptionsMenuManager.getInstance().showMenu(itemView.getContext(), optionsImage, "MENU_VOKE", menuKey -> {
                        switch (menuKey) {
                            case "BLOCK_VOKE":
                                // pauseOrStart is called only while the voice player is playing,
                                // which pauses it before the report screen opens.
                                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                                    FeedAudioPlayerManager.instance.pauseOrStart("ReportAnswerClick");
                                }
                                ActionHelper.logReportVoke(itemView.getContext(), "Creator_Profile");
                                // The report receives content looked up again at the holder's
                                // position when the menu item is picked, not the data captured at
                                // tap time.
                                AppUtils.openReport(homeFragment.getActivity(), adapter.getAnswerContent(getAdapterPosition()));
                                Vokalytics.track(new VEvent("ReportAns", "Answers", homeFragment.getProfileSource()));
                                break;
                            case "SHARE_VOKE":
                                Vokalytics.track(new VEvent("ShareAns", "Answers", homeFragment.getProfileSource()));
                                if (data != null) {
                                    // The share screen receives the fixed code 17, the share URL,
                                    // an empty string and the "Answers" source.
                                    FeedStorage.openShareScreen(homeFragment.getActivity(), 17, data, data.shareUrl,
                                            "", "Answers");
                                }
                                break;
                        }
                    });
                }
                break;
            case R.id.upvote_imageview:
                // TextUtils.equals is null-safe, so if both the content owner id and MY_UID are
                // null, the answer counts as the user's own and the self-vote message appears.
                if (TextUtils.equals(data.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showSelfVoteMessage(homeFragment.getActivity(), data, false);
                } else {
                    // All like handling, including any state change and the request, happens in
                    // the fragment's handleLikeAction.
                    homeFragment.handleLikeAction("LIKE", data, "Answers");
                }
                break;
            case R.id.downvote_imageview:
                // Same own-answer check as upvote, but here only a fixed toast is shown.
                if (TextUtils.equals(data.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(adapter.context, "You can not dislike your own answer");
                } else {
                    homeFragment.handleLikeAction("DISLIKE", data, "Answers");
                }
                break;
            case R.id.whatsapp_share_imageview:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                if (adapter.callback != null) {
                    Vokalytics.track(new VEvent("ShareAns", "Answers", homeFragment.getProfileSource()));
                    // Sharing to WhatsApp receives the share URL, handle and content id. A
                    // separate log entry records the share with the profile source.
                    AppUtils.shareToWhatsApp(homeFragment.getActivity(), data, data.shareUrl, data.handle, data.contentId);
                    ActionHelper.logClipWhatsappShare(homeFragment.getActivity(), "Answers", data.contentId,
                            homeFragment.getProfileSource());
                }
                break;

            case R.id.comment_imageview:
            // The icon and the text comment row both track CommentIntent, log the commenters
            // screen and open comments.
            case R.id.text_comment_view:
                AppUtils.logDebug(TAG, "COMMENT CLICK");
                Vokalytics.track(new VEvent("CommentIntent", "Answers", homeFragment.getProfileSource()));
                ActionHelper.logCommentorsScreen(homeFragment.getActivity(), "Answers", data.handle);
                AppUtils.openComments(homeFragment.getActivity(), data);
                break;
            case R.id.text_preview_layout:
                AppUtils.logDebug(TAG, "TEXT PREVIEW CLICK");
                homeFragment.openContent(data);
                break;
            // Record, reject reason and resubmit all lead to the recording screen when the topic
            // allows answers. Otherwise a toast is shown.
            case R.id.record_layout:
            case R.id.reject_reason_parent:
            case R.id.resubmit_layout:
                if (topic.isVokeAllowed()) {
                    VokalyticsHelper.sendAnsIntentEvent("Answers", homeFragment.getProfileSource(),
                            topic.getDispatchFeedType(), topic.getTopicId(), topic.getTopicTitle(),
                            topic.getTopicHashTag(), topic.getCreatorOkId());
                    AppUtils.openRecordingScreen(homeFragment.getActivity(), topic, "Answers", "ask_normal");
                } else {
                    AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.your_answer_to_this_question));
                }
                break;
            case R.id.asked_to_image:
            case R.id.asked_to_username:
                // channel is the local declared in the story case. All cases of a switch share one
                // scope, so here it is assigned, not declared.
                channel = new Channel();
                // The channel opened carries only the topic creator's id.
                channel.setOkId(topic.getCreatorOkId());
                Vokalytics.track(new VEvent("ClickUser", "DirectQuestions", homeFragment.getProfileSource()));
                homeFragment.interactionListener.openChannelWithView(channel, true, "DirectQuestions");
                break;
            // A tap on the video preview opens the timed controls window; it does not start
            // playback.
            case R.id.video_preview_layout:
                AppUtils.logDebug(TAG, "VIDEO PREVIEW LAYOUT CLICK");
                startAutoPlay(data);
                break;
            case R.id.layout_question:
            case R.id.topic_title_textview:
                openQuestion();
                break;
            case R.id.n_answerable_question_tv:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                // Similar questions are requested by the answer's content id, after a network
                // check.
                homeFragment.showSimilarQuestions(data.contentId);
                break;

            case R.id.view_follow: {
                channel = data.toChannel();
                VEvent event = new VEvent("FollowUser", "Q&ACard", homeFragment.getProfileSource());
                EventProperties properties = event.getProperties();
                // The event records the current follower count, handle and owner id. The follow
                // request is then scheduled as background work with the present following flag.
                properties.value = String.valueOf(channel.getFollowersCount());
                properties.creatorUserHandle = channel.getHandle();
                properties.creatorUserId = channel.getOkId();
                Vokalytics.track(event);
                FollowStatusWork.scheduleFollowStatus(homeFragment.getActivity(), channel.getHandle(), channel.getOkId(),
                        channel.isFollowing(), "Q&ACard");
                break;
            }
            case R.id.tv_cancel_audio_auto_play:
                AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                // The adapter receives this holder so it can stop this card's countdown and apply
                // its own auto-play bookkeeping.
                homeFragment.adapter.cancelAudioAutoPlay(this);
                Vokalytics.track(new VEvent("CancelPlay", "Q&ACard", homeFragment.getProfileSource()));
                break;
            case R.id.tv_cancel_video_auto_play:
                AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                // Same as the audio cancel, except that no analytics event is tracked.
                homeFragment.adapter.cancelVideoAutoPlay(this);
                break;
        }
    }

    @Override
    public void onNotVisible() {
        super.onNotVisible();
        cancelVideoAutoPlay();
        cancelAudioAutoPlay();
        AppUtils.logDebug(TAG, "CANCELLED FEED AUTOPLAY: " + getAdapterPosition());
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Shows or hides the video block. When shown, the preview and thumbnail are sized to a square
     * by applySquareSize.
     */
    public final void setVideoVisible(boolean visible) {
        videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            ViewGroup.LayoutParams lp = videoPreviewLayout.getLayoutParams();
            // applySquareSize changes the params in place. The one object is used for both the
            // preview layout and the thumbnail, so both receive the same square size.
            applySquareSize(lp);
            videoPreviewLayout.setLayoutParams(lp);
            applySquareSize(lp);
            thumbnailImage.setLayoutParams(lp);
        }
    }

    /**
     * The playing layout and the default audio layout are always opposite: exactly one of them is
     * visible.
     */
    public final void setAudioPlayingVisible(boolean visible) {
        audioPlayingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Makes only the section for the content type visible. A null type returns early, and an
     * unknown type leaves every section as it was.
     */
    public void setMediaTypeViews(String contentType) {
        if (contentType == null) return;
        switch (contentType) {
            case "HTML_TEXT":
                setTextPreviewVisible(true);
                setAudioViewVisible(false);
                setVideoVisible(false);
                break;
            case "VIDEO_ANSWER":
                setVideoVisible(true);
                setAudioViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "VOICE":
            case "VOICE_PIC":
                setAudioViewVisible(true);
                setVideoVisible(false);
                setTextPreviewVisible(false);
                break;
        }
    }

    /**
     * Puts the card into its loading look. Video shows the spinner and hides the play view, and
     * audio hides the play icon and shows the playing layout. A null type throws
     * NullPointerException, because a switch on a null String does.
     */
    public void setMediaTypeVisibility(String contentType) {
        switch (contentType) {
            case "VIDEO_ANSWER":
                videoLoadingProgress.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                playImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                break;
        }
    }

    public final void updateUserApproval(String isApprovalComplete) {
        // The approval notice is hidden only when AppUtils.isFlagValueTwo accepts the value. Any
        // other value, null included, shows it.
        userApprovalText.setVisibility(AppUtils.isFlagValueTwo(isApprovalComplete) ? View.GONE : View.VISIBLE);
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Binds the idle look for a card. mediaType must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public void bindMediaType(String mediaType, ChannelContentData content) {
        switch (mediaType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                if (AppUtils.isValidString(content.getAudioUrl())) {
                    // The play icon is not made visible while the donut countdown is running. The
                    // icon and its enabled state are still updated.
                    if (!audioDonut.isLoading()) {
                        playImage.setVisibility(View.VISIBLE);
                    }
                    // Content that has been played shows a replay icon. Content without a valid
                    // audio URL keeps its icon but cannot be tapped.
                    if (content.isPlayed) {
                        playImage.setImageResource(R.drawable.ic_replay);
                    } else {
                        playImage.setImageResource(R.drawable.icon_play_feed);
                    }
                    playImage.setEnabled(true);
                } else {
                    playImage.setEnabled(false);
                }
                setAudioPlayingVisible(false);
                audioThumbnailImage.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(content);
                break;
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingProgress.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);
                String url = content.thumbnail;
                if (AppUtils.isValidString(url)) {
                    AppUtils.loadImage(adapter.context, url, thumbnailImage);
                } else {
                    // Resource 0 sets no drawable, so a recycled thumbnail is cleared instead of
                    // showing another card's image.
                    thumbnailImage.setImageResource(0);
                }
                if (content.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }
                // As in the audio case, the play view stays as it was while the video donut is
                // counting down.
                if (!videoDonut.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }
                videoAdLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Switches the card to its playing look. The play icon is set to pause but stays hidden, ready
     * for when the controls are shown.
     */
    public void setPlayingState(String mediaType) {
        switch (mediaType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.GONE);
                playImage.setVisibility(View.GONE);
                playImage.setImageResource(R.drawable.icon_pause_story);
                audioThumbnailImage.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                audioVisualizer.show();
                audioSeekBar.setVisibility(View.VISIBLE);
                break;
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingProgress.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Puts the card back in its play-ready look after playback stops, and stops any controls
     * window that is still pending.
     */
    public void showPlaybackState(String contentType, ChannelContentData content) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);
                playImage.setImageResource(R.drawable.icon_play_feed);
                cancelAutoPlayRunnable();
                // updateControls(false) hides the play icon and shows the mute icon. The lines
                // after it override both, so they must stay after this call.
                updateControls(content, false);
                audioMuteImage.setVisibility(View.INVISIBLE);
                playImage.setVisibility(View.VISIBLE);
                audioVisualizer.hide();
                audioSeekBar.setVisibility(View.GONE);
                break;
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_play_feed);
                controlsLayout.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.GONE);
                cancelAutoPlayRunnable();
                // For video, updateControls changes nothing while the donut is loading. The lines
                // after it then set mute to INVISIBLE and the play view to VISIBLE in all cases.
                updateControls(content, false);
                videoMuteImage.setVisibility(View.INVISIBLE);
                playView.setVisibility(View.VISIBLE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(content);
                break;
        }
    }

    public void startAudioAutoPlayCountdown() {
        // isCurrentlyPlaying also stores this content in lastPlayedData. The first call for
        // content A returns false and the countdown starts; a second call for A returns true and
        // is skipped.
        if (isCurrentlyPlaying()) return;
        if (audioDonut != null) {
            audioDonut.setVisibility(View.VISIBLE);
            cancelAudioAutoPlayText.setVisibility(View.VISIBLE);
            // The countdown length comes from adapter.autoPlayDelay, so every card uses the same
            // delay.
            audioDonut.setAnimDuration(adapter.autoPlayDelay);
            audioDonut.startAnim();
        }
    }

    public void startVideoAutoPlayCountdown() {
        // Video counterpart: the same one-time check through isCurrentlyPlaying, with the same
        // side effect on lastPlayedData.
        if (isCurrentlyPlaying()) return;
        if (videoDonut != null) {
            videoDonut.setVisibility(View.VISIBLE);
            cancelVideoAutoPlayText.setVisibility(View.VISIBLE);
            videoDonut.setAnimDuration(adapter.autoPlayDelay);
            videoDonut.startAnim();
        }
    }

    // True when this content was the last one checked or is already loaded in the player
    public final boolean isCurrentlyPlaying() {
        ChannelContentData content = adapter.getAnswerContent(getAdapterPosition());
        if (content == null) return false;
        // The check is by reference (==), so a distinct but equal data object does not match
        // lastPlayedData. The player manager is asked as well.
        boolean isCurrentlyPlaying = lastPlayedData == content || FeedAudioPlayerManager.isSameContent(content);
        // Written on every call that finds content, whatever the result, so the next call compares
        // against this content.
        lastPlayedData = content;
        return isCurrentlyPlaying;
    }

    /**
     * Shows the ad layout for the card's media type. HTML text and unknown types change nothing.
     */
    public final void setAdLayoutVisible(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                audioAdLayout.setVisibility(View.VISIBLE);
                break;
            case "VIDEO_ANSWER":
                videoAdLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Starting runs the blip animation and shows the view for the given type. Stopping removes the
     * blip timer.
     */
    public void setAdBlipAnimating(boolean animating, String contentType) {
        if (animating) {
            switch (contentType) {
                case "VIDEO_ANSWER":
                    videoAdBlipView.startAnim();
                    videoAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.startAnim();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (contentType) {
                case "VIDEO_ANSWER":
                    videoAdBlipView.removeBlipTimer();
                    videoAdBlipView.setVisibility(View.GONE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.removeBlipTimer();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Opens the timed controls window for this content. Controls are shown at each tick, and after
     * autoPlayDurationMs they are hidden again if the content is still playing.
     */
    public void startAutoPlay(ChannelContentData content) {
        // A pending runnable is removed only when no window is running.
        if (!autoPlayRunning) {
            cancelAutoPlayRunnable();
        }
        autoPlayRunning = true;
        // The shared countdown is reset, so a window that is already running is stretched to the
        // full duration again.
        autoPlayRemainingMs = autoPlayDurationMs;
        // The runnable keeps the content from this call, but it reposts whatever runnable the
        // field holds when it runs, so a later startAutoPlay takes over the chain.
        autoPlayRunnable = () -> {
            if (autoPlayRemainingMs > 0) {
                updateControls(content, true);
                autoPlayRemainingMs -= autoPlayTickMs;
                autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayTickMs);
            } else {
                autoPlayRunning = false;
                // When the window ends, controls are hidden only if a callback exists and the
                // manager reports this content as playing.
                if (adapter.callback != null && FeedAudioPlayerManager.isCurrentlyPlaying(content)) {
                    updateControls(content, false);
                }
            }
        };
        autoPlayHandler.post(autoPlayRunnable);
    }


    /**
     * autoPlay true shows the controls and play toggle; false hides them. For both media types the
     * mute icon is shown. contentType must not be null, and HTML text is left unchanged.
     */
    public final void updateControls(ChannelContentData content, boolean autoPlay) {
        switch (content.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(autoPlay ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                // While the video donut is counting down, the controls are left untouched, so the
                // countdown view keeps the space.
                if (!videoDonut.isLoading()) {
                    controlsLayout.setVisibility(autoPlay ? View.VISIBLE : View.GONE);
                    videoMuteImage.setVisibility(View.VISIBLE);
                    playView.setVisibility(autoPlay ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    /**
     * Removes only queued runs of the current runnable. autoPlayRunning and the remaining count
     * are not reset.
     */
    public void cancelAutoPlayRunnable() {
        if (autoPlayRunnable != null) {
            autoPlayHandler.removeCallbacks(autoPlayRunnable);
        }
    }

    public final void showHtmlText(ChannelContentData content) {
        // When the summary is not valid, the text view keeps the text it already had, which may
        // come from an earlier binding.
        if (AppUtils.isValidString(content.summary)) {
            textLayoutText.setText(Html.fromHtml(content.summary));
        }
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
    }

    /**
     * Starts, pauses or resumes video for this card. The countdown is cancelled first, so a
     * finished or manual play cannot be followed by another automatic start.
     */
    public final void playVideo(boolean autoPlay) {
        cancelVideoAutoPlay();
        ChannelContentData content = adapter.getAnswerContent(getAdapterPosition());
        if (content == null) return;
        String autoReason = autoPlay ? "AutoPlay" : "Manual";
        boolean isCurrentlyPlaying = FeedAudioPlayerManager.isCurrentlyPlaying(content);
        // Auto-play stops here if this content is already playing. A manual tap goes on and may
        // pause it through pauseOrStart.
        if (isCurrentlyPlaying && autoPlay) {
            return;
        }
        UserVokesFragment homeFragment = (UserVokesFragment) adapter.callback;
        // Nothing happens when the fragment's activity fails the AppUtils validity check. When
        // offline, a toast is shown instead.
        if (AppUtils.isActivityValid(homeFragment.getActivity())) {
            if (!AppUtils.isNetworkAvailable(homeFragment.getActivity())) {
                AppUtils.showToast(homeFragment.getActivity(), homeFragment.getString(R.string.otp_screen_no_internet));
                return;
            }
            if (FeedAudioPlayerManager.isSameContent(content)) {
                // For content already in the player, pauseOrStart is tried first. Only when it
                // returns false is a fresh play requested from the fragment.
                if (!FeedAudioPlayerManager.instance.pauseOrStart(
                        UserVokesFragment.TAG + "HandleVideoClick")) {
                    homeFragment.playVideo(content, "", 0, videoPreviewLayout);
                }
            } else {
                // For new content, the play event is queued with the auto or manual reason, the
                // current playback is cancelled, and then the fragment plays into the preview
                // layout.
                ContentPlayEventWork.enqueueWithMode(content, "Answers", "Video", 0, "", autoReason);
                FeedAudioPlayerManager.cancelPlaying("", true);
                Vokalytics.track(new VEvent("PlayAns", "Answers", homeFragment.getProfileSource()));
                homeFragment.playVideo(content, "", 0, videoPreviewLayout);
            }
        }
    }

    public void cancelVideoAutoPlay() {
        // Clears every queued message on donutHandler, including any for the audio countdown,
        // before the video donut is stopped and hidden.
        donutHandler.removeCallbacksAndMessages(null);
        if (videoDonut != null) {
            videoDonut.cancelAnim();
            videoDonut.setVisibility(View.GONE);
            cancelVideoAutoPlayText.setVisibility(View.GONE);
        }
    }

    public void cancelAudioAutoPlay() {
        // Same full clear of donutHandler as the video cancel, followed by stopping and hiding the
        // audio donut and its cancel text.
        donutHandler.removeCallbacksAndMessages(null);
        if (audioDonut != null) {
            audioDonut.cancelAnim();
            audioDonut.setVisibility(View.GONE);
            cancelAudioAutoPlayText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the mute coach mark once per install, and only on a card other than the one where the
     * user muted. With 3 saved and this card at 5 it shows and sets the flag; at 3, or after it
     * has been shown once, it does nothing.
     */
    public final void showMutedCoachMark(View view) {
        int savedPosition = SharedPrefs.getIntParam("muted_button_position", -1);
        // -1 is the value for no valid saved position (unmuted, or muted at position 0), so
        // nothing is shown.
        if (savedPosition < 0) return;
        if (savedPosition != getAdapterPosition() && !SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false)) {
            UserVokesFragment loadingCallback = (UserVokesFragment) adapter.callback;
            BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(
                    loadingCallback.getActivity(), view, loadingCallback.getResources()
                    .getString(R.string.click_here_to_listen_to_the_answer));
            // showBelowAnchor is set to false. The text comes from the
            // click_here_to_listen_to_the_answer string.
            builder.showBelowAnchor = false;
            // The mark is stored on the fragment so the mute handler can dismiss it later.
            loadingCallback.coachMark = new BubbleCoachMark(builder);
            loadingCallback.coachMark.show();
            SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
        }
    }

    /**
     * Changes the given params in place and returns the same object. The side is the saved screen
     * width minus 16dp: at 1080 px and density 3 that is 1080 − 48 = 1032 px square.
     */
    public final ViewGroup.LayoutParams applySquareSize(ViewGroup.LayoutParams v) {
        int wi = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX") -
                AppUtils.dpToPx(adapter.context.getResources(), 16));
        int hi = wi;
        v.width = wi;
        v.height = hi;
        return v;
    }

    /**
     * Shows the upload bar with the given progress while uploading. Otherwise the whole upload
     * status block is hidden and the progress is left as it was.
     */
    public final void setUploadProgress(boolean uploading, int progress) {
        if (uploading) {
            uploadStatusLayout.setVisibility(View.VISIBLE);
            uploadProgressBar.setProgress(progress);
        } else {
            uploadStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Audio counterpart of playVideo, with the same guards. It plays with the FEED_PRIVATE_PROFILE
     * source, and for new content it tracks the event before cancelling the current playback.
     */
    public final void playAudio(boolean autoPlay) {
        cancelAudioAutoPlay();
        ChannelContentData content = adapter.getAnswerContent(getAdapterPosition());
        if (content == null) return;
        String autoReason = autoPlay ? "AutoPlay" : "Manual";
        boolean isCurrentlyPlaying = FeedAudioPlayerManager.isCurrentlyPlaying(content);
        if (isCurrentlyPlaying && autoPlay) {
            return;
        }
        UserVokesFragment homeFragment = (UserVokesFragment) adapter.callback;
        if (AppUtils.isActivityValid(homeFragment.getActivity())) {
            if (!AppUtils.isNetworkAvailable(homeFragment.getActivity())) {
                AppUtils.showToast(homeFragment.getActivity(), homeFragment.getString(R.string.otp_screen_no_internet));
                return;
            }
            if (FeedAudioPlayerManager.isSameContent(content)) {
                if (!FeedAudioPlayerManager.instance.pauseOrStart(
                        UserVokesFragment.TAG + "HandleAudioPlayOnFeed")) {
                    homeFragment.playAudio(content, "FEED_PRIVATE_PROFILE", 0);
                }
            } else {
                // The queued play event uses mode "Audio" and passes -1 where the video path
                // passes 0.
                ContentPlayEventWork.enqueueWithMode(
                        content,
                        "Answers",
                        "Audio",
                        -1,
                        "FEED_PRIVATE_PROFILE",
                        autoReason);
                Vokalytics.track(new VEvent("PlayAns", "Answers", homeFragment.getProfileSource()));
                FeedAudioPlayerManager.cancelPlaying("", true);
                homeFragment.playAudio(content, "FEED_PRIVATE_PROFILE", 0);
            }
        }
    }
}
