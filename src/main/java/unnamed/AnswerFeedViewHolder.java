/*
 * Binds and drives one card in a profile question-and-answer feed that can hold a voice, video or
 * HTML text answer, plus a row of answerer bubbles. The constructor looks up every view once.
 * Nearly all taps go through onClick, which resolves the card's entity from the adapter position
 * and dispatches to the fragment in feedAdapter.listener, cast to UserTopicsFragment. Callers set
 * the card's look with several methods: applyLayoutForType, updateUiForType and bindMediaState for
 * the idle state, setAnswerTypeVisibility while loading, and updatePlayIconForType while playing.
 * Auto-play runs through a donut countdown whose completion calls handleAudioPlayClick or
 * handleVideoPlayClick, and these start, pause or switch playback through FeedAudioPlayerManager.
 * The auto-play flag, countdown value and last-seen content are static, so every instance shares
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DonutProgress;
import com.syretro.ui.custom.OverlapDecoration;
import com.syretro.ui.custom.SafeClickListener;
import com.syretro.ui.fragments.UserTopicsFragment;
import com.syretro.ui.fragments.UserTopicDeleteListener;
import com.qualafen.core.coachmark.BubbleCoachMark;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import com.qualafen.vokalytics.VokalyticsHelper;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;

/**
 * Extending AutoPlayableViewHolder is what delivers the onVisible and onNotVisible callbacks to
 * this card. The holder is also its own click listener for every tappable view, so all taps meet
 * in onClick.
 */
public class AnswerFeedViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {
    public static final String TAG = AnswerFeedViewHolder.class.getSimpleName();

    /**
     * Sets how long startAutoPlay reveals the play controls. With 2000 here and a 1000 ms step,
     * the runnable runs at 0, 1000 and 2000 ms: it shows the controls on the first two runs and
     * ends on the third.
     */
    public static int initialCountdownMs = 2 * 1000;
    public static int countdownStepMs = 1000;
    /**
     * Static, so every card shares one countdown value. startAutoPlay resets it to
     * initialCountdownMs, and each tick subtracts countdownStepMs until it is no longer above
     * zero.
     */
    public static int autoPlayCountdownMs;
    /**
     * Static and shared by all cards. It is true from startAutoPlay until a countdown reaches
     * zero, and while it is true startAutoPlay does not call cancelPendingAutoPlay first.
     */
    public static boolean autoPlayStarted = false;
    /**
     * Holds the last content seen by isCurrentlyPlaying and is compared by reference, not by
     * value. Because it is static, it reflects whichever card ran that check most recently.
     */
    public static ChannelContentData currentPlayingData;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * creates the holder. startAutoPlay schedules countdownRunnable on it.
     */
    public Handler countdownHandler = new Handler();
    /**
     * cancelAudioCountdown and cancelVideoCountdown each clear every callback and message queued
     * on this handler, not just one of them.
     */
    public Handler cancelHandler = new Handler();
    private List<ChannelContentData> answererBubbles = new ArrayList<>();
    /**
     * The self-reposting tick built by startAutoPlay. It is kept in a field so the lambda can post
     * itself again and cancelPendingAutoPlay can remove it.
     */
    public Runnable countdownRunnable;
    public Context context;
    /**
     * Supplies entities and content by adapter position, and shared flags such as muted,
     * loaderVisible and selectedPosition. Its listener field must be a UserTopicsFragment for the
     * casts in this class to succeed.
     */
    public ProfileTopicsAdapter feedAdapter;
    public AnswerRepository viewHolderCallback;

    /***Topic card views***/

    public AppCompatImageView askedToImage;
    public AppCompatImageView optionsImage;
    public AppCompatTextView topicCategoryText;
    public AppCompatTextView topicTitleText;
    /**
     * Dark layer over the media. It is shown in the idle voice and video states and hidden for
     * text answers and while media plays.
     */
    public ViewGroup blackOverlay;
    /**
     * The video auto-play countdown ring. Its isLoading state decides whether the play controls
     * and playView may be shown, so they never sit over a running countdown.
     */
    public DonutProgress videoDonutProgress;
    public DonutProgress audioDonutProgress;
    public AppCompatTextView cancelAudioAutoPlayText;
    public AppCompatTextView cancelVideoAutoPlayText;
    /**
     * Shown by updatePlayIconForType while a voice answer plays, and hidden again when
     * bindMediaState resets the card.
     */
    public CircleLineVisualizer audioVisualizer;
    public AppCompatTextView durationText;
    public AppCompatImageView storyImage;
    public AppCompatImageView badgeImage;
    public AppCompatTextView storyText;
    public AppCompatTextView professionText;
    public AppCompatTextView listensText;
    public AppCompatImageView listensImage;
    /**
     * The voice play button. Its drawable switches between play, replay and pause to match the
     * card's state, and updateUiForType disables it when there is no audio URL.
     */
    public AppCompatImageView playImage;
    public View audioView;
    public View videoView;
    public ViewGroup videoPreviewLayout;
    public AppCompatImageView playView;
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingBar;
    public AppCompatTextView playedDurationText;
    public AppCompatTextView remainingDurationText;
    public LinearLayout controlsLayout;
    /**
     * This layout and audioDefaultLayout are swapped as a pair by setAudioPlayingVisible, so
     * exactly one of them is visible at a time.
     */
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
    public AppCompatImageView audioMuteImage;
    public AppCompatImageView videoMuteImage;
    /**
     * The ad overlays are shown by showAnswerOverlay and hidden again by updateUiForType and
     * setAnswerTypeVisibility.
     */
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    public CircularBlipView audioAdBlipView;
    public CircularBlipView videoAdBlipView;
    public AppCompatImageView commentImage;
    public AppCompatTextView textLayoutView;
    public View textPreviewLayout;
    public LinearLayout textCommentLayout;
    public AppCompatTextView commentText;
    public RelativeLayout uploadStatusLayout;
    public RelativeLayout answerLayout;
    /**
     * The answer button. Its visibility is set by updateRecordVisibility, and tapping it opens the
     * recorder only when the topic allows answers.
     */
    public AppCompatTextView recordLayout;
    public View followView;
    public AppCompatImageView followImage;
    public AppCompatTextView followText;
    public AppCompatImageView directQuestionImage;
    public AppCompatTextView askedToUsernameText;
    public AppCompatTextView contentDurationText;

    /***Answerer bubble views***/

    public View answererBubblesLayout;
    public RecyclerView answererBubblesRecycler;
    public AnswerBubbleAdapter answererBubbleAdapter;


    /**
     * Both init methods must run here, before any bind call, because every other method
     * dereferences the views they look up. The original card views are set up first, then the
     * answerer bubble strip.
     */
    public AnswerFeedViewHolder(View view, ProfileTopicsAdapter profileTopicsAdapter) {
        super(view);

        context = view.getContext();
        feedAdapter = profileTopicsAdapter;

        initOriginalTopicCardViews(view);

        initNewQnaCardViews(view);

    }

    /**
     * Looks up the card's views, wires their click and seek listeners, and styles the category
     * tag.
     */
    private void initOriginalTopicCardViews(View view) {
        askedToImage = view.findViewById(R.id.asked_to_image);
        optionsImage = view.findViewById(R.id.options_imageview);
        topicCategoryText = view.findViewById(R.id.topic_category_textview);
        topicTitleText = view.findViewById(R.id.topic_title_textview);
        View topicBorder = view.findViewById(R.id.topicBorder);
        View layoutQuestion = view.findViewById(R.id.layout_question);
        blackOverlay = view.findViewById(R.id.blackoverlay);
        videoDonutProgress = view.findViewById(R.id.dp_video);
        // Registered through the donut's countdown listener. When it is called, the video play
        // handler runs in auto-play mode, unless AppUtils reports that cancel was pressed.
        videoDonutProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                handleVideoPlayClick(true);
            }
        });

        audioDonutProgress = view.findViewById(R.id.dp_audio);
        // The audio counterpart of the video listener above. When it fires and no cancel press is
        // reported, handleAudioPlayClick runs with autoPlay set to true.
        audioDonutProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                handleAudioPlayClick(true);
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
        videoLoadingBar = view.findViewById(R.id.video_loading_progress_bar);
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
        // These lookups replace the listensText and listensImage values found above, so the holder
        // keeps the answer_listens views.
        listensText = view.findViewById(R.id.answer_listens_textview);
        listensImage = view.findViewById(R.id.answer_listens_imageview);
        ConstraintLayout audioPlayOverlay = view.findViewById(R.id.audioPlayOverlay);
        ConstraintLayout videoPlayOverlay = view.findViewById(R.id.videoPlayOverlay);
        CircularBlipView audioBlipView = view.findViewById(R.id.audio_blip_view);
        CircularBlipView videoBlipView = view.findViewById(R.id.video_blip_view);
        audioMuteImage = view.findViewById(R.id.audio_mute_imageview);
        videoMuteImage = view.findViewById(R.id.video_mute_imageview);
        audioAdLayout = view.findViewById(R.id.audio_ad_layout);
        videoAdLayout = view.findViewById(R.id.video_ad_layout);
        audioAdBlipView = view.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = view.findViewById(R.id.video_ad_blip_view);
        commentImage = view.findViewById(R.id.comment_imageview);
        textLayoutView = view.findViewById(R.id.text_layout);
        textPreviewLayout = view.findViewById(R.id.text_preview_layout);
        textCommentLayout = view.findViewById(R.id.text_comment_view);
        commentText = view.findViewById(R.id.comment_textview);
        uploadStatusLayout = view.findViewById(R.id.upload_status_layout);
        answerLayout = view.findViewById(R.id.layout_answer);
        recordLayout = view.findViewById(R.id.record_layout);
        followView = view.findViewById(R.id.view_follow);
        followImage = view.findViewById(R.id.imgFollow);
        followText = view.findViewById(R.id.tvFollow);
        directQuestionImage = view.findViewById(R.id.iv_direct_question);
        askedToUsernameText = view.findViewById(R.id.asked_to_username);
        contentDurationText = view.findViewById(R.id.content_duration_view);

        // Every view registered here reaches onClick, which switches on the view id to decide what
        // to do.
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
        textCommentLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        followView.setOnClickListener(this);
        askedToUsernameText.setOnClickListener(this);
        askedToImage.setOnClickListener(this);

        // One listener serves both seek bars, and it reads only the progress value, not which bar
        // moved.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);

        topicCategoryText.setBackgroundResource(R.drawable.bg_tag);
        topicCategoryText.setTextColor(ContextCompat.getColor(view.getContext(), R.color.BrownishGrey));
        // Padding of 10 dp on the left and right and 2 dp on top, converted to pixels because
        // setPadding takes pixels.
        int left = (int) AppUtils
                .dpToPx(view.getContext().getResources(), 10);
        int top = (int) AppUtils
                .dpToPx(view.getContext().getResources(), 2);
        topicCategoryText.setPadding(left, top, left, 0);
        topicCategoryText.setAlpha(1);

        topicCategoryText.setOnClickListener(this);

        topicTitleText.setOnClickListener(this);

        optionsImage.setOnClickListener(this);

        //add click listeners for the cancel auto play app compat text views
        cancelAudioAutoPlayText.setOnClickListener(this);
        cancelVideoAutoPlayText.setOnClickListener(this);
    }

    /**
     * Sets up the horizontal answerer bubble strip. A tap on a bubble, or on the strip around it,
     * opens the topic details.
     */
    private void initNewQnaCardViews(View view) {
        answererBubblesLayout = view.findViewById(R.id.answerer_bubbles_layout);
        answererBubblesRecycler = view.findViewById(R.id.rv_answerer_bubbles);
        // OverlapDecoration is given the margin4dp dimension in pixels for placing the bubbles.
        answererBubblesRecycler.addItemDecoration(new OverlapDecoration(view.getContext().getResources().getDimensionPixelSize(R.dimen.margin4dp)));
        // These settings turn off change animations, tell RecyclerView that its size does not
        // depend on the adapter contents, and skip item prefetch for this strip.
        answererBubblesRecycler.setItemAnimator(null);
        answererBubblesRecycler.setScrollContainer(false);
        answererBubblesRecycler.setHasFixedSize(true);
        CustomLinearLayoutmanager answerBubblesLayoutManager = new CustomLinearLayoutmanager(view.getContext(), RecyclerView.HORIZONTAL, false);
        answerBubblesLayoutManager.setItemPrefetchEnabled(false);
        answerBubblesLayoutManager.setReverseLayout(false);
        answerBubblesLayoutManager.setStackFromEnd(false);
        answererBubblesRecycler.setLayoutManager(answerBubblesLayoutManager);
        // Both the adapter's callback and the layout click go through openTopicDetails, which
        // reads the adapter position at the moment of the tap.
        answererBubbleAdapter = new AnswerBubbleAdapter(view.getContext(), () -> openTopicDetails());
        answererBubblesRecycler.setAdapter(answererBubbleAdapter);
        answererBubblesLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                AppUtils.log(TAG, "CLICKED ON ANSWER BUBBLES LAYOUT");
                openTopicDetails();
            }
        });
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            // Only user drags are acted on. Progress changes made in code report false for the
            // last argument and return here.
            if (!b) {
                return;
            }

            // Seeks only when the voice player is playing. The time labels update either way, so
            // dragging a bar while nothing plays changes the time shown but not any player
            // position.
            if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                AudioPlayer player = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                if (player != null) {
                    player.seekTo((long) progress);
                }
            }

            // Progress is passed unchanged to seekTo and to the formatter, so the bar's units must
            // match what both of them expect.
            durationText.setText(TimeFormatter.formatDuration((long) progress));
            playedDurationText.setText(TimeFormatter.formatDuration((long) progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Logs one seek event per drag, when the finger lifts, rather than one per progress
            // change.
            ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
        }
    };

    /**
     * Shows the text answer and hides the dark overlay so it does not cover the text.
     */
    public final void showTextPreview(ChannelContentData contentData) {
        // The summary is parsed as HTML only when it is a valid string; otherwise the view keeps
        // the text it already had.
        if (AppUtils.isValidString(contentData.summary)) {
            textLayoutView.setText(Html.fromHtml(contentData.summary));
        }
        setTextPreviewVisible(true);
        blackOverlay.setVisibility(View.GONE);
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * When the video view is shown, the preview area and the thumbnail are resized to a square
     * through applyScreenWidth.
     */
    public final void setVideoViewVisible(boolean visible) {
        videoView.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            ViewGroup.LayoutParams videoAreaLp = videoPreviewLayout.getLayoutParams();
            applyScreenWidth(videoAreaLp);
            videoPreviewLayout.setLayoutParams(videoAreaLp);

            // The thumbnail reuses the preview layout's params
            applyScreenWidth(videoAreaLp);
            thumbnailImage.setLayoutParams(videoAreaLp);
        }
    }

    /**
     * For voice, only the play icon follows the visible flag; the duration, seek bar and mute icon
     * are always shown. For video, nothing changes while the donut countdown is loading. Other
     * content types are ignored.
     */
    public final void setPlayControlsVisible(ChannelContentData contentData, boolean visible) {
        String contentType = contentData.contentType;

        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(visible ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                if (!videoDonutProgress.isLoading()) {
                    controlsLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                    videoMuteImage.setVisibility(View.VISIBLE);
                    playView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Swaps between the playing layout and the default layout, so exactly one of the two is
     * visible afterwards.
     */
    public final void setAudioPlayingVisible(boolean audioPlaying) {
        audioPlayingLayout.setVisibility(audioPlaying ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(audioPlaying ? View.GONE : View.VISIBLE);
    }

    /**
     * Resets the card to its idle, not-playing look and stops any pending reveal of the play
     * controls. HTML_TEXT shows the text preview instead, and unknown types are left as they are.
     */
    public void bindMediaState(String contentType,ChannelContentData data) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);
                playImage.setImageResource(R.drawable.icon_play_feed);

                cancelPendingAutoPlay();
                // With false, setPlayControlsVisible hides playImage and shows the mute icon and
                // seek bar for voice. That is why the lines after it must run in this order: they
                // restore the play icon and hide the mute icon and seek bar.
                setPlayControlsVisible(data, false);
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
                cancelPendingAutoPlay();
                // When no donut countdown is loading, setPlayControlsVisible hides controlsLayout
                // and playView and shows the mute icon. The next two lines then make the mute icon
                // invisible and bring playView back.
                setPlayControlsVisible(data, false);
                videoMuteImage.setVisibility(View.INVISIBLE);
                playView.setVisibility(View.VISIBLE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showTextPreview(data);
                break;
            default:
                break;
        }
    }

    /**
     * Binds the idle state from the content. It shows the audio or the video thumbnail, uses a
     * replay icon once data.isPlayed is set, and hides the ad overlays.
     */
    public void updateUiForType(String contentType, ChannelContentData data) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                // Without a valid audio URL, the play icon keeps its current visibility but is
                // disabled, so taps on it are not delivered.
                if (AppUtils.isValidString(data.getAudioUrl())) {
                    // Keeps the play icon hidden while the audio countdown ring is loading, so the
                    // two do not overlap.
                    if (!audioDonutProgress.isLoading()) {
                        playImage.setVisibility(View.VISIBLE);
                    }
                    if (data.isPlayed) {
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
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);
                String thumbnail = data.thumbnail;
                if (AppUtils.isValidString(thumbnail)) {
                    AppUtils.loadImage(context, thumbnail, thumbnailImage);
                } else {
                    // Resource id 0 clears the image, so a rebound card does not keep an earlier
                    // thumbnail when the new URL is invalid.
                    thumbnailImage.setImageResource(0);
                }

                // Shows the replay icon after the content has been played once, and the play icon
                // otherwise.
                if (data.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }

                if (!videoDonutProgress.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }
                videoAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showTextPreview(data);
                break;
        }
    }

    /**
     * Makes exactly one of the audio, video and text areas visible. A null type returns without
     * changes, and an unknown type leaves all three areas as they were.
     */
    public void applyLayoutForType(String contentType) {
        if (contentType == null) {
            return;
        }

        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                setAudioViewVisible(true);
                setVideoViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "VIDEO_ANSWER":
                setVideoViewVisible(true);
                setAudioViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "HTML_TEXT":
                setTextPreviewVisible(true);
                setAudioViewVisible(false);
                setVideoViewVisible(false);
                break;
            default:
                break;
        }
    }

    /**
     * Turns params into a square whose side is the stored screen width minus 16 dp. For example, a
     * 1080 px width, with 16 dp equal to 48 px, gives 1032 by 1032. The same object is changed and
     * returned.
     */
    public final ViewGroup.LayoutParams applyScreenWidth(ViewGroup.LayoutParams params) {
        int width = SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX");
        int height = (int) (width - AppUtils.dpToPx(context.getResources(), 16));
        params.width = height;
        params.height = height;

        return params;
    }

    /**
     * Resolves the topic at the current adapter position and opens its details with the source
     * Q&ACard. A missing entity or topic does nothing.
     */
    public final void openTopicDetails() {
        TopicFeedJoinEntity entity = feedAdapter.getItem(getAdapterPosition());
        Topic topic = entity != null ? entity.buildTopicObj() : null;
        if (topic == null) {
            return;
        }
        ((UserTopicsFragment) feedAdapter.listener).openTopicDetailsScreen(topic, "Q&ACard", getAdapterPosition());
    }

    /**
     * Guards run before any dispatch. No adapter position, no listener, a visible loader, or a
     * missing entity or topic ends the tap silently; only then is the view id handled.
     */
    @Override
    public void onClick(View v) {
        // RecyclerView.NO_POSITION is -1, which the holder gets while its item is being removed or
        // has not yet been laid out.
        if (getAdapterPosition() <= -1) {
            return;
        }
        if (feedAdapter.listener == null) {
            return;
        }

        // Taps are ignored while the adapter is showing its loader.
        if (feedAdapter.loaderVisible) {
            return;
        }

        TopicFeedJoinEntity entity = feedAdapter.getItem(getAdapterPosition());
        if (entity == null) {
            return;
        }

        Topic mTopic = entity.buildTopicObj();
        if (mTopic == null) {
            return;
        }

        // contentData may be null. The share branch checks for that, while most other branches use
        // it directly.
        ChannelContentData contentData = entity.mContentData;

        switch (v.getId()) {
            // Opens the tag screen for the entity's first tag, when the entity has one.
            case R.id.topic_category_textview: {
                AppUtils.log(TAG, "CATEGORY CLICK");
                Tag tag = entity.mFirstTag;
                if (tag != null && feedAdapter.listener != null) {
                    ((UserTopicsFragment) feedAdapter.listener).onTagClicked(tag);
                }
                break;
            }
            case R.id.layout_question:
            case R.id.topic_title_textview:
                ((UserTopicsFragment) feedAdapter.listener).openTopicDetailsScreen(mTopic, "Q&ACard", getAdapterPosition());
                break;
            case R.id.num_answers_layout:
                ((UserTopicsFragment) feedAdapter.listener).openTopicDetailsScreen(mTopic, "Q&ACard", getAdapterPosition());
                break;
            // Checks the network first, then passes false so the play handler treats this as a
            // manual tap.
            case R.id.play_imageview:
                AppUtils.log(TAG, "PLAY IMAGE CLICK");
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                handleAudioPlayClick(false);
                break;
            case R.id.story_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                AppUtils.log(TAG, "STORY/PROF CLICK");
                ((UserTopicsFragment) feedAdapter.listener).interactionListener.openChannelWithView(contentData.toChannel(), true, "");
                break;
            // Manual video play. The network check happens inside handleVideoPlayClick rather than
            // here.
            case R.id.play_view:
            case R.id.video_play_toggle:
                AppUtils.log(TAG, "PLAY CLICK");
                handleVideoPlayClick(false);
                break;
            case R.id.whatsapp_share_imageview:
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                if (feedAdapter.listener != null) {
                    UserTopicsFragment shareFragment = (UserTopicsFragment) feedAdapter.listener;
                    Vokalytics.track(new VEvent("ShareAns", "Questions", shareFragment.getScreenName()));
                    // Sharing needs content data. Without it, only the tracking event above is
                    // sent.
                    if (contentData != null) {
                        AppUtils.shareToWhatsApp(shareFragment.getActivity(), contentData, contentData.shareUrl,
                                contentData.contentId, contentData.description);
                    }
                }
                break;

            // Voting on your own answer is blocked by comparing the answer's owner with the stored
            // user id. A self upvote shows a message and a self downvote shows a toast; any other
            // vote goes to the fragment as a reaction.
            case R.id.upvote_imageview:
                if (TextUtils.equals(contentData.okId,
                        SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showSelfVoteMessage(((UserTopicsFragment) feedAdapter.listener).getActivity(), contentData, false);
                } else
                    ((UserTopicsFragment) feedAdapter.listener).handleReaction("LIKE", contentData, "Questions");
                break;
            case R.id.downvote_imageview:
                if (TextUtils.equals(contentData.okId,
                        SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(context, "You can not dislike your own answer");
                } else
                    ((UserTopicsFragment) feedAdapter.listener).handleReaction("DISLIKE", contentData, "Q&ACard");
                break;
            case R.id.video_mute_imageview:
            case R.id.audio_mute_imageview: {
                AppUtils.log(TAG, "MUTE CLICK");
                ActionHelper.logMuteClick(context, !feedAdapter.muted);
                // The new state is the inverse of the adapter's current flag. It is worked out
                // once and then used for logging, the player, the adapter and preferences.
                boolean muted = !feedAdapter.muted;

                int position = getAdapterPosition();

                UserTopicsFragment fragment = (UserTopicsFragment) feedAdapter.listener;
                VEvent event = new VEvent("AnswerPlayMode", "Q&ACard", fragment.getScreenName());
                // The event value names the audio output that matches the new state, as given by
                // AppUtils.getAudioOutputName.
                event.getProperties().value = AppUtils.getAudioOutputName(muted);
                Vokalytics.track(event);

                // The player mode is changed only when a manager instance exists; the adapter and
                // preferences are updated either way.
                if (FeedAudioPlayerManager.instance != null) {
                    FeedAudioPlayerManager.instance.setPlayerMode(muted);
                }
                fragment.adapter.setMuted(muted);
                ProfileTopicsAdapter topicsAdapter = fragment.adapter;
                // selectedPosition is -1 when no row is selected. Otherwise that row is rebound so
                // it picks up the new mute state.
                if (topicsAdapter.selectedPosition != -1) {
                    LogMessageBuilder.logWithValue(LogMessageBuilder.start("NOTIFY CURRENT PLAY POSITION: "),
                            topicsAdapter.selectedPosition, "t83");
                    topicsAdapter.notifyItemChanged(topicsAdapter.selectedPosition);
                }

                SharedPrefs.setBooleanParam("PLAY_CLIP_ON_MUTE", muted);

                // Unmuting stores -1, which makes showMuteCoachMark return early. Muting stores
                // this card's position only when it is above 0, so muting at position 0 keeps
                // whatever value was stored before.
                if (!muted) {
                    SharedPrefs.setIntParam("muted_button_position", -1);
                } else if (position > 0) {
                    SharedPrefs.setIntParam("muted_button_position", position);
                }

                // A mute tooltip that is still showing is dismissed once the mute button has been
                // used.
                if (fragment.tooltipCoachMark != null && fragment.tooltipCoachMark.isShowing()) {
                    fragment.tooltipCoachMark.dismiss();
                }

                break;
            }
            // Tapping the playing audio layout or the video preview runs startAutoPlay again,
            // which briefly reveals the play controls.
            case R.id.audio_playing_layout:
                AppUtils.log(TAG, "AUDIO PLAYING LAYOUT CLICK");
                startAutoPlay(contentData);
                break;
            case R.id.video_preview_layout:
                AppUtils.log(TAG, "VIDEO PREVIEW LAYOUT CLICK");
                startAutoPlay(contentData);
                break;
            case R.id.text_preview_layout:
                AppUtils.log(TAG, "TEXT PREVIEW CLICK");
                ((UserTopicsFragment) feedAdapter.listener).openContentDetails(contentData);
                break;
            case R.id.record_layout:
                // isVokeAllowed decides whether recording is allowed. An allowed topic logs an
                // answer-intent event and opens the recorder; any other topic shows a toast.
                if (mTopic.isVokeAllowed()) {
                    UserTopicsFragment userTopicsFragment = (UserTopicsFragment) feedAdapter.listener;
                    VokalyticsHelper.sendAnsIntentEvent("Questions", userTopicsFragment.getScreenName(), mTopic.getDispatchFeedType(), mTopic.getTopicId(), mTopic.getTopicTitle(), mTopic.getTopicHashTag(), mTopic.getCreatorOkId());
                    AppUtils.openRecordingScreen(userTopicsFragment.getActivity(), mTopic, "Questions", "ask_normal");
                } else
                    AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.your_answer_to_this_question));
                break;
            case R.id.comment_imageview:
            case R.id.text_comment_view: {
                AppUtils.log(TAG, "COMMENT CLICK");
                // Logs the comment intent and the commenters screen, then opens the comments for
                // this answer.
                UserTopicsFragment userTopicsFragment = (UserTopicsFragment) feedAdapter.listener;
                Vokalytics.track(new VEvent("CommentIntent", "Questions", userTopicsFragment.getScreenName()));
                ActionHelper.logCommentorsScreen(userTopicsFragment.getActivity(), "Questions", contentData.contentId);
                AppUtils.openComments(userTopicsFragment.getActivity(), contentData);
                break;
            }
            case R.id.options_imageview: {
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                // The own-question menu is used when the topic's creator matches the adapter's
                // user id; every other topic gets the general menu.
                String menuType = TextUtils.equals(mTopic.getCreatorOkId(), feedAdapter.getUserId()) ? "MENU_OWN_QUESTION" : "MENU_QNA_TOPIC";
                // The callback receives the chosen action key. Keys not listed in the switch fall
                // through without any effect.
                OptionsMenuManager.getInstance().showMenu(context, optionsImage, menuType, s -> {

                    switch (s) {
                        case "BLOCK_QUESTION": {
                            ActionHelper.logReportTopic(context, mTopic.getTopicTitle(), "Topic_Card");
                            UserTopicsFragment userTopicsFragment1 = (UserTopicsFragment) feedAdapter.listener;
                            Vokalytics.track(new VEvent("ReportAns", "Questions", userTopicsFragment1.getScreenName()));
                            AppUtils.openReport(context, contentData);
                            break;
                        }
                        case "SHARE_QUESTION": {
                            UserTopicsFragment userTopicsFragment1 = (UserTopicsFragment) feedAdapter.listener;
                            Vokalytics.track(new VEvent("ShareQues", "Questions", userTopicsFragment1.getScreenName()));
                            if (mTopic != null) {
                                ShareQuestionDialog shareQuestionDialog = new ShareQuestionDialog();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("BUNDLE_TOPIC_OBJ", mTopic);
                                shareQuestionDialog.setArguments(bundle);
                                shareQuestionDialog.show(userTopicsFragment1.getActivity().getSupportFragmentManager(), "");
                            }
                            break;
                        }
                        case "DELETE_QUESTION": {
                            UserTopicsFragment userTopicsFragment2 = (UserTopicsFragment) feedAdapter.listener;
                            // The delete dialog is given a UserTopicDeleteListener built from this
                            // fragment.
                            AppUtils.showDeleteQuestionDialog(userTopicsFragment2.getActivity(), mTopic, new UserTopicDeleteListener(userTopicsFragment2));
                            break;
                        }
                        case "SHARE_VOKE": {
                            UserTopicsFragment userTopicsFragment3 = (UserTopicsFragment) feedAdapter.listener;
                            userTopicsFragment3.openContentScreen(contentData, "Qna_3Dots");
                            break;
                        }
                    }
                });
                break;
            }
            // The audio cancel text calls onCardBound, and the video cancel text calls
            // onCardRecycled, on the fragment; both pass this holder.
            case R.id.tv_cancel_audio_auto_play:
                AppUtils.log(TAG, "CANCEL AUTO PLAY CLICK");
                ((UserTopicsFragment) feedAdapter.listener).onCardBound(this);
                break;
            case R.id.tv_cancel_video_auto_play:
                AppUtils.log(TAG, "CANCEL AUTO PLAY CLICK");
                ((UserTopicsFragment) feedAdapter.listener).onCardRecycled(this);
                break;
            case R.id.view_follow:
                ((UserTopicsFragment) feedAdapter.listener).followChannel(contentData.toChannel(), "Questions");
                break;
            // A directed question opens the channel of the user it was asked to, built from that
            // id alone. A topic without an asked-to user does nothing.
            case R.id.asked_to_username:
            case R.id.asked_to_image:
                if (AppUtils.isValidString(mTopic.getAskedTo())) {
                    Channel channel = new Channel();
                    channel.setOkId(mTopic.getAskedTo());
                    ((UserTopicsFragment) feedAdapter.listener).interactionListener.openChannelWithView(channel, true, "Questions");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the content at this position is the same object recorded last time, or
     * when the manager reports it as its current content. Either way the content is stored in the
     * static currentPlayingData, so a second call for the same card returns true even if nothing
     * is playing.
     */
    public final boolean isCurrentlyPlaying() {
        ChannelContentData dataAtPosition = feedAdapter.getContentData(getAdapterPosition());
        if (dataAtPosition == null) {
            return false;
        }
        boolean sameAsLastPlayed = currentPlayingData == dataAtPosition || FeedAudioPlayerManager.isSameContent(dataAtPosition);
        currentPlayingData = dataAtPosition;
        if (sameAsLastPlayed) {
            return true;
        }
        return false;
    }

    /**
     * Starts the audio auto-play ring unless isCurrentlyPlaying reports this content. The ring's
     * length comes from the adapter's autoPlayTimerDuration, and the listener set in the init
     * method starts playback when it completes.
     */
    public void startAudioCountdown() {
        if (isCurrentlyPlaying())
            return;

        if (audioDonutProgress != null) {
            audioDonutProgress.setVisibility(View.VISIBLE);
            cancelAudioAutoPlayText.setVisibility(View.VISIBLE);
            audioDonutProgress.setAnimDuration(feedAdapter.autoPlayTimerDuration);
            audioDonutProgress.startAnim();
        }

    }

    /**
     * The video version of startAudioCountdown. It uses the video ring, the video cancel text and
     * the same adapter duration.
     */
    public void startVideoCountdown() {
        if (isCurrentlyPlaying())
            return;

        if (videoDonutProgress != null) {
            videoDonutProgress.setVisibility(View.VISIBLE);
            cancelVideoAutoPlayText.setVisibility(View.VISIBLE);
            videoDonutProgress.setAnimDuration(feedAdapter.autoPlayTimerDuration);
            videoDonutProgress.startAnim();
        }

    }

    /**
     * Stops the ring, hides it and its cancel text, and clears cancelHandler. Calling it when no
     * countdown is running only hides the views again.
     */
    public void cancelAudioCountdown() {
        cancelHandler.removeCallbacksAndMessages(null);
        if (audioDonutProgress != null) {
            audioDonutProgress.cancelAnim();
            audioDonutProgress.setVisibility(View.GONE);
            cancelAudioAutoPlayText.setVisibility(View.GONE);
        }
    }


    public void cancelVideoCountdown() {
        cancelHandler.removeCallbacksAndMessages(null);
        if (videoDonutProgress != null) {
            videoDonutProgress.cancelAnim();
            videoDonutProgress.setVisibility(View.GONE);
            cancelVideoAutoPlayText.setVisibility(View.GONE);
        }
    }

    // A directed question shows the record button only to the user it was asked to
    public final void updateRecordVisibility(boolean showRecord) {
        // Reads the entity at the current position. The showRecord argument matters only for
        // topics that were not asked to anyone.
        TopicFeedJoinEntity entity = feedAdapter.getItem(getAdapterPosition());
        if (entity == null) {
            return;
        }
        Topic topic = entity.buildTopicObj();
        // topic is used without a null check, so buildTopicObj must return a topic for any entity
        // that reaches this point.
        if (AppUtils.isValidString(topic.getAskedTo())) {
            if (TextUtils.equals(SharedPrefs.getParam("MY_UID"), topic.getAskedTo())) {
                recordLayout.setVisibility(View.VISIBLE);
            } else {
                recordLayout.setVisibility(View.GONE);
            }
        } else {
            recordLayout.setVisibility(showRecord ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the mute tooltip at most once. A position must have been stored by muting, that
     * position must differ from this card's, and the shown flag must still be false. Setting the
     * flag after showing makes every later call return at that check.
     */
    public final void showMuteCoachMark(View view) {
        int mutedPosition = SharedPrefs.getIntParam("muted_button_position", -1);
        if (mutedPosition < 0) {
            return;
        }
        if (mutedPosition != getAdapterPosition() && !SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false)) {
            UserTopicsFragment fragment = (UserTopicsFragment) feedAdapter.listener;
            BubbleCoachMark.BubbleCoachMarkBuilder builder = new BubbleCoachMark.BubbleCoachMarkBuilder(fragment.getActivity(),
                    view, fragment.getResources().getString(R.string.click_here_to_listen_to_the_answer));
            builder.showBelowAnchor = false;
            // Stored on the fragment so a later mute tap can dismiss the tooltip.
            fragment.tooltipCoachMark = new BubbleCoachMark(builder);
            fragment.tooltipCoachMark.show();
            SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
        }
    }


    /**
     * Cancels the ring first, so the countdown cannot fire again for this card while playback is
     * being handled.
     */
    public final void handleAudioPlayClick(boolean autoPlay) {

        cancelAudioCountdown();

        ChannelContentData contentData = feedAdapter.getContentData(getAdapterPosition());
        if (contentData == null) {
            return;
        }
        String playMode = autoPlay ? "AutoPlay" : "Manual";
        // Auto-play goes ahead only when this content is not already playing. A manual tap always
        // goes ahead, so it can pause or resume playback.
        if (!FeedAudioPlayerManager.isCurrentlyPlaying(contentData) || !autoPlay) {
            UserTopicsFragment feedFragment = (UserTopicsFragment) feedAdapter.listener;
            if (!AppUtils.isActivityValid(feedFragment.getActivity())) {
                return;
            }
            if (!AppUtils.isNetworkAvailable((Context) feedFragment.getActivity())) {
                AppUtils.showToast(feedFragment.getActivity(), feedFragment.getString(R.string.otp_screen_no_internet));
                return;
            }

            // For the same content, the manager's pauseOrStart is tried first. When it returns
            // false, the fragment starts this content again with the same arguments as a new
            // start.
            if (FeedAudioPlayerManager.isSameContent(contentData)) {
                if (!FeedAudioPlayerManager.instance.pauseOrStart(UserTopicsFragment.TAG + "HandleAudioPlayOnFeed")) {
                    feedFragment.startAutoPlay(contentData, "FEED_PRIVATE_PROFILE", 0);
                }
            } else {

                // For new content, a play event is queued and tracked, any current playback is
                // cancelled, and then the fragment starts this content.
                ContentPlayEventWork.enqueueWithMode(contentData, "Q&ACard", "Audio", -1, "FEED_PRIVATE_PROFILE", playMode);

                VEvent event = new VEvent("PlayAns", "Questions", feedFragment.getScreenName());

                Vokalytics.track(event);

                FeedAudioPlayerManager.cancelPlaying("", true);
                feedFragment.startAutoPlay(contentData, "FEED_PRIVATE_PROFILE", 0);
            }
        }
    }


    /**
     * Follows the same steps as handleAudioPlayClick, but plays through startAudioWithView with
     * videoPreviewLayout. It also queues the event as Top_Answer_Card with 0 instead of -1.
     */
    public final void handleVideoPlayClick(boolean autoPlay) {
        cancelVideoCountdown();
        ChannelContentData contentData = feedAdapter.getContentData(getAdapterPosition());
        if (contentData == null) {
            return;
        }

        String playMode = autoPlay ? "AutoPlay" : "Manual";
        if (!FeedAudioPlayerManager.isCurrentlyPlaying(contentData) || !autoPlay) {
            UserTopicsFragment feedFragment = (UserTopicsFragment) feedAdapter.listener;
            if (!AppUtils.isActivityValid(feedFragment.getActivity())) {
                return;
            }

            if (!AppUtils.isNetworkAvailable((Context) feedFragment.getActivity())) {
                AppUtils.showToast(feedFragment.getActivity(), feedFragment.getString(R.string.otp_screen_no_internet));
                return;
            }

            if (FeedAudioPlayerManager.isSameContent(contentData)) {
                if (!FeedAudioPlayerManager.instance.pauseOrStart(UserTopicsFragment.TAG + "HandleVideoClick")) {
                    feedFragment.startAudioWithView(contentData, "FEED_PRIVATE_PROFILE", 0, videoPreviewLayout);
                }
            } else {
                ContentPlayEventWork.enqueueWithMode(contentData, "Top_Answer_Card", "Video", 0, "FEED_PRIVATE_PROFILE", playMode);
                FeedAudioPlayerManager.cancelPlaying("", true);
                VEvent event = new VEvent("PlayAns", "Questions", feedFragment.getScreenName());
                Vokalytics.track(event);

                feedFragment.startAudioWithView(contentData, "FEED_PRIVATE_PROFILE", 0, videoPreviewLayout);
            }
        }
    }

    /**
     * Shows the ad overlay that matches the media type. Text and unknown types are left unchanged.
     */
    public final void showAnswerOverlay(String contentType) {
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
     * Sets the loading look. Audio swaps to the playing layout with the play icon and ad hidden;
     * video shows the loading bar in place of the play view.
     */
    public void setAnswerTypeVisibility(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                playImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                break;
            case "VIDEO_ANSWER":
                videoLoadingBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Sets the playing look by hiding the overlay, the play icon and the thumbnail. The pause
     * drawable is set on the hidden play view, so it is already in place when
     * setPlayControlsVisible shows that view again.
     */
    public void updatePlayIconForType(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.GONE);
                playImage.setVisibility(View.GONE);
                playImage.setImageResource(R.drawable.icon_pause_story);
                audioThumbnailImage.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                // For audio, the playing look also shows the visualizer and the seek bar.
                audioVisualizer.show();
                audioSeekBar.setVisibility(View.VISIBLE);
                break;
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Leaving the screen cancels both countdown rings, so an off-screen card's countdown is
     * stopped before it can start playback.
     */
    @Override
    public void onNotVisible() {
        super.onNotVisible();
        cancelVideoCountdown();
        cancelAudioCountdown();
        AppUtils.log(TAG, LogMessageBuilder.start("CANCELLED FEED AUTOPLAY: ").append(getAdapterPosition()).toString());
    }

    /**
     * Reveals the play controls for about initialCountdownMs. Afterwards it hides them again, but
     * only if the adapter has a prefetch config and this content is still playing.
     */
    public void startAutoPlay(final ChannelContentData data) {
        if (!autoPlayStarted) {
            cancelPendingAutoPlay();
        }
        autoPlayStarted = true;
        autoPlayCountdownMs = initialCountdownMs;

        // Each tick either shows the controls and schedules the next one, or ends the reveal. With
        // 2000 and 1000 ms: at 0 ms it shows the controls and 1000 is left; at 1000 ms it shows
        // them and 0 is left; at 2000 ms it clears the flag and may hide them.
        countdownRunnable = () -> {
            if (autoPlayCountdownMs > 0) {
                //show play controls
                setPlayControlsVisible(data, true);
                autoPlayCountdownMs -= countdownStepMs;
                countdownHandler.postDelayed(countdownRunnable, countdownStepMs);
            } else {
                autoPlayStarted = false;
                if (feedAdapter.prefetchConfig != null && FeedAudioPlayerManager.isCurrentlyPlaying(data)) {
                    setPlayControlsVisible(data, false);
                }
            }
        };
        // The first tick runs on a later pass of the looper, not inside this call.
        countdownHandler.post(countdownRunnable);
    }

    /**
     * Removes only this holder's current runnable from countdownHandler. The static
     * autoPlayStarted flag is left unchanged.
     */
    public void cancelPendingAutoPlay() {
        if (countdownRunnable != null) {
            countdownHandler.removeCallbacks(countdownRunnable);
        }
    }

    /**
     * Starts or stops the ad blip for the media type. On start the blip view is shown; on stop its
     * timer is removed, the video blip is hidden and the audio blip stays visible.
     */
    public void setBlipAnimation(boolean startAnimation, String contentType) {
        if (startAnimation) {
            switch (contentType) {
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.startAnim();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "VIDEO_ANSWER":
                    videoAdBlipView.startAnim();
                    videoAdBlipView.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (contentType) {
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.removeBlipTimer();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "VIDEO_ANSWER":
                    videoAdBlipView.removeBlipTimer();
                    videoAdBlipView.setVisibility(View.GONE);
                    break;
            }
        }
    }

}
