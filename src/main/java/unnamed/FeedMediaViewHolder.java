/*
 * Binds one feed card to answer content that is a voice clip, a voice-with-picture clip, a video
 * or HTML text, and keeps the card in step with the shared feed player. bindFeedItem picks the
 * content, shows the audio, video or text area through applyMediaType, then calls one of the
 * show*State methods. It chooses that method from the player state in FeedAudioPlayerManager when
 * that player holds this same content. Play taps, countdown completions and mute taps go to
 * feedActions.actionListener instead of playing anything here. The static tap-timer fields are
 * shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.DonutProgress;

public class FeedMediaViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {

    /**
     * The content-type strings that contentData.contentType is compared with. Every switch below
     * is keyed on them, and a type matching none of them leaves the views unchanged.
     */
    private static final String VOICE_QNA = "VOICE";
    private static final String VIDEO_QNA = "VIDEO_ANSWER";
    private static final String PIC_QNA = "VOICE_PIC";
    private static final String TEXT = "HTML_TEXT";

    /**
     * Views
     */
    public AppCompatImageView playImage;

    public View audioView;
    public View videoView;
    public ViewGroup videoPreviewLayout;
    public AppCompatImageView playView;

    /**
     * Player snapshot, refreshed in bindFeedItem only when the shared player holds this card's
     * content. Otherwise it keeps whatever the previous bind left there.
     */
    public PlayerStateData playerState;
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingBar;
    public AppCompatTextView playedDurationText;
    public AppCompatTextView remainingDurationText;
    public LinearLayout controlsLayout;
    public ConstraintLayout audioPlayingLayout;
    public AppCompatImageView thumbnailImage;
    public AppCompatImageView audioThumbnailImage;
    public View audioDefaultLayout;
    public SeekBarCompat audioSeekBar;
    public AppCompatImageView mediaIcon;
    public AppCompatImageView videoMediaIcon;

    public AppCompatImageView audioMuteImage;
    public AppCompatImageView videoMuteImage;

    public ViewGroup blackOverlay;
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    public ChannelContentData contentData;
    public Context context;
    public FeedActionContext feedActions;
    public CircularBlipView audioAdBlip;
    public CircularBlipView videoAdBlip;
    public AppCompatTextView htmlTextView;
    public View textPreviewLayout;

    /**
     * Horizontal margin, passed through AppUtils.dpToPx in sizeToScreenWidth before it is
     * subtracted from the screen width.
     */
    private static final int SCREEN_PADDING_PX = 16;

    // Autoplay countdown configs
    public Handler countdownHandler = new Handler();
    public DonutProgress videoCountdown;
    public DonutProgress audioCountdown;
    public AppCompatTextView cancelAudioAutoPlay;
    public AppCompatTextView cancelVideoAutoPlay;
    public AppCompatTextView durationText;

    // Expand player on autoplay
    public CircleLineVisualizer audioVisualizer;
    /**
     * Runs autoPlayTicker, which keeps the controls visible for a while after a tap on the playing
     * layout.
     */
    public Handler autoPlayHandler = new Handler();
    public static int autoPlayStartMillis = 2000; // How long the controls stay visible after a tap
    public static int autoPlayStepMillis = 1000; // Delay between ticks
    /**
     * These fields are static, so every holder shares them. A tap on one card resets the timer and
     * running flag seen by all cards.
     */
    public static int autoPlayRemainingMillis;
    public static boolean isAutoPlayRunning = false;
    public Runnable autoPlayTicker;
    public String sectionLabel;

    /**
     * One listener is shared by the audio and video seek bars, so progress is in the same unit as
     * contentData.duration, which sets both maxima.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Only user drags seek, and only while the voice player is playing; a drag on an
                // idle card moves the bar without touching the player.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    AudioPlayer audioPlayer = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (audioPlayer != null) {
                        audioPlayer.seekTo((long) progress);
                    }
                }
                // Both duration labels are updated on any drag, whichever bar moved, because one
                // listener serves both bars.
                String separateSeekDuration = TimeFormatter.formatDuration(progress);
                durationText.setText(separateSeekDuration);
                playedDurationText.setText(separateSeekDuration);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The seek is logged once, when the finger lifts, not once for each progress step.
            ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
        }
    };


    /**
     * Looks up every view once and wires the listeners. Any id missing from the item layout gives
     * a null view, and the first setOnClickListener or addCountDownListener on it throws.
     */
    public FeedMediaViewHolder(View itemView, FeedActionContext feedActions) {
        super(itemView);
        this.feedActions = feedActions;
        this.context = itemView.getContext();

        blackOverlay = itemView.findViewById(R.id.blackoverlay);

        // Autoplay countdown for video
        videoCountdown = itemView.findViewById(R.id.dp_video);
        // The listener runs when the ring animation completes. Unless the global cancel flag is
        // set, it starts playback as automatic, and the auto path skips content that is already
        // playing.
        videoCountdown.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) playVideoAuto(true);
        });
        audioCountdown = itemView.findViewById(R.id.dp_audio);
        audioCountdown.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) requestPlayback(true);
        });
        cancelAudioAutoPlay = itemView.findViewById(R.id.tv_cancel_audio_auto_play);
        cancelVideoAutoPlay = itemView.findViewById(R.id.tv_cancel_video_auto_play);

        audioVisualizer = itemView.findViewById(R.id.audio_visualizer);

        durationText = itemView.findViewById(R.id.duration_textview);
        playImage = itemView.findViewById(R.id.play_imageview);
        audioView = itemView.findViewById(R.id.audio_view);
        videoView = itemView.findViewById(R.id.video_view);
        videoPreviewLayout = itemView.findViewById(R.id.video_preview_layout);
        playView = itemView.findViewById(R.id.play_view);
        videoSeekBar = itemView.findViewById(R.id.video_seek_bar);
        videoLoadingBar = itemView.findViewById(R.id.video_loading_progress_bar);
        playedDurationText = itemView.findViewById(R.id.played_duration_textview);
        remainingDurationText = itemView.findViewById(R.id.remaining_duration_textview);
        controlsLayout = itemView.findViewById(R.id.controls_layout);
        audioPlayingLayout = itemView.findViewById(R.id.audio_playing_layout);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImage = itemView.findViewById(R.id.audio_thumbnail_imageview);
        AppCompatImageView audioPlayingImage = itemView.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = itemView.findViewById(R.id.audio_default_layout);
        audioSeekBar = itemView.findViewById(R.id.audio_seekbar);
        mediaIcon = itemView.findViewById(R.id.media_icon);
        videoMediaIcon = itemView.findViewById(R.id.video_media_icon);

        audioMuteImage = itemView.findViewById(R.id.audio_mute_imageview);
        videoMuteImage = itemView.findViewById(R.id.video_mute_imageview);

        audioAdLayout = itemView.findViewById(R.id.audio_ad_layout);
        videoAdLayout = itemView.findViewById(R.id.video_ad_layout);
        audioAdBlip = itemView.findViewById(R.id.audio_ad_blip_view);
        videoAdBlip = itemView.findViewById(R.id.video_ad_blip_view);

        htmlTextView = itemView.findViewById(R.id.text_layout);
        textPreviewLayout = itemView.findViewById(R.id.text_preview_layout);


        // Click Listeners
        playView.setOnClickListener(this);
        playImage.setOnClickListener(this);
        videoPreviewLayout.setOnClickListener(this);
        audioPlayingLayout.setOnClickListener(this);
        audioMuteImage.setOnClickListener(this);
        videoMuteImage.setOnClickListener(this);
        textPreviewLayout.setOnClickListener(this);


        // Both seek bars share the listener above, and both cancel labels route through onClick to
        // the matching actionListener callback.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);
        cancelAudioAutoPlay.setOnClickListener(this);
        cancelVideoAutoPlay.setOnClickListener(this);

    }

    /**
     * Rebinds the holder for a recycled item. A null item, or a missing QnaFeedEntity, returns
     * before any view changes. A null answer keeps the section label but leaves all media views as
     * the previous bind left them.
     */
    public void bindFeedItem(FollowingFeedEntity item) {

        if (item != null) {
            QnaFeedEntity entity = item.getmQnAFeedEntity();
            if (entity == null) return;

            contentData = entity.getAnswer();

            // Set Section label
            switch (String.valueOf(item.getSectionType())) {
                case "Qna_answered": sectionLabel = "Existing"; break;
                case "Qna_posted_tutorial": sectionLabel = "Unanswered"; break;
                default: sectionLabel = "Related";
            }


            if (contentData != null) {
                String mediaType = contentData.contentType;

                // Visibility of the audio, video or text area is set first, so the state methods
                // below only adjust views inside the chosen area.
                applyMediaType(mediaType);

                if (TextUtils.equals(contentData.contentType, TEXT)) {
                    showHtmlText(contentData);
                } else if (FeedAudioPlayerManager.isSameContent(contentData)) {
                    playerState = FeedAudioPlayerManager.getPlayerState();
                    // A null state returns here, before the seek bar maxima, duration text and
                    // icons below are set.
                    if (playerState == null) return;
                    // For an answer, INIT and BUFFERING show the loader, PLAY_STARTED shows the
                    // playing layout with the visualizer, and PAUSED shows the controls with a
                    // play icon. Any other state shows the idle layout.
                    switch (playerState.contentType) {
                        case ANSWER: {
                            AppUtils.logDebug("SingleFeed", "Showing States For Answer");
                            switch (playerState.playState) {
                                case INIT: case BUFFERING:
                                        showLoadingState(mediaType); break;
                                case PLAY_STARTED:
                                        showPausedState(mediaType); break;
                                case PAUSED:
                                        showPlaybackState(mediaType, contentData); break;
                                default:
                                        showMediaLayout(mediaType, contentData);
                            }
                        } break;
                        case AD: {
                            AppUtils.logDebug("SingleFeed", "Showing States For Ad");
                            switch (playerState.playState) {
                                // Any active ad state shows the ad layout and starts the blip;
                                // other states fall back to the idle media layout.
                                case INIT: case PLAY_STARTED: case BUFFERING: case PAUSED: {
                                    showAdLayout(mediaType);
                                    updateBlipAnimation(true, mediaType);
                                } break;
                                default: {
                                    showMediaLayout(mediaType, contentData);
                                    updateBlipAnimation(false, mediaType);
                                }
                            }
                        }
                    }
                } else {
                    showMediaLayout(mediaType, contentData);
                }
                // The cast truncates a fractional duration, and values above Integer.MAX_VALUE
                // overflow. The same number bounds both bars and feeds the duration label.
                audioSeekBar.setMax((int) contentData.duration);
                videoSeekBar.setMax((int) contentData.duration);
                durationText.setText(TimeFormatter.formatDuration(contentData.duration));


                String contentType = contentData.contentType;

                // The icon switch has no TEXT case, so text content keeps whatever icon resource
                // the views already have.
                if (contentType == null)
                    mediaIcon.setVisibility(View.GONE);
                else {
                    switch (contentType) {
                        case VOICE_QNA: case PIC_QNA:
                                mediaIcon.setImageResource(R.drawable.icon_audio_feed); break;
                        case VIDEO_QNA:
                                videoMediaIcon.setImageResource(R.drawable.icon_video);
                    }
                }

                // The icon comes from the shared feedActions.muted flag, so every card shows the
                // same mute state.
                int muteResource;
                if (feedActions.muted) muteResource = R.drawable.icon_volume_unmuted;
                else muteResource = R.drawable.ic_earpiece;

                if (mediaType != null) switch (mediaType) {
                    case VOICE_QNA: case PIC_QNA: audioMuteImage.setImageResource(muteResource); break;
                    case VIDEO_QNA: videoMuteImage.setImageResource(muteResource);
                }
            }
        }
    }

    /**
     * Shows the card with its content loaded but not running: overlay on, play icon, controls
     * hidden and the tap timer stopped. type must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public void showPlaybackState(String type, ChannelContentData data) {
        switch (type) {
            case VIDEO_QNA:
                blackOverlay.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_play_feed);
                controlsLayout.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.GONE);
                // The ticker is stopped first, so a pending tick cannot show the controls again
                // after showControls hides them.
                cancelAutoPlayTicker();
                showControls(data, false);
                videoMuteImage.setVisibility(View.INVISIBLE);
                playView.setVisibility(View.VISIBLE);
                break;
            case VOICE_QNA:
            case PIC_QNA:
                blackOverlay.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);
                playImage.setImageResource(R.drawable.icon_play_feed);
                cancelAutoPlayTicker();
                showControls(data, false);
                audioMuteImage.setVisibility(View.INVISIBLE);
                playImage.setVisibility(View.VISIBLE);
                audioVisualizer.hide();
                audioSeekBar.setVisibility(View.GONE);
                break;
            case TEXT:
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(data);
                break;
        }

    }

    /**
     * Hides the play button and any ad layout while the player prepares. Audio switches to the
     * playing layout; video shows its loading bar instead.
     */
    public void showLoadingState(String type) {
        switch (type) {
            case VOICE_QNA:
            case PIC_QNA:
                playImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                setAudioVisible(true);
                break;
            case VIDEO_QNA:
                videoLoadingBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only shows the ad layout. Hiding it is left to showMediaLayout and showLoadingState.
     */
    public final void showAdLayout(String type) {
        switch (type) {
            case VOICE_QNA:
            case PIC_QNA:
                audioAdLayout.setVisibility(View.VISIBLE);
                break;
            case VIDEO_QNA:
                videoAdLayout.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Idle layout for a card whose content is not in the player. A null type returns at once, and
     * data must be non-null for the audio and video branches.
     */
    public void showMediaLayout(String type, ChannelContentData data) {
        if (type == null) return;
        switch (type) {
            case VOICE_QNA:
            case PIC_QNA:
                blackOverlay.setVisibility(View.VISIBLE);
                // Without a valid audio URL the play image is disabled but keeps its previous
                // visibility and icon.
                if (AppUtils.isValidString(data.getAudioUrl())) {
                    // The play button stays hidden while the countdown ring is running, so the two
                    // do not overlap. A replay icon marks content that was already played.
                    if(!audioCountdown.isLoading()) playImage.setVisibility(View.VISIBLE);
                    if(data.isPlayed) {
                        playImage.setImageResource(R.drawable.ic_replay);
                    } else{
                        playImage.setImageResource(R.drawable.icon_play_feed);
                    }
                    playImage.setEnabled(true);
                } else {
                    playImage.setEnabled(false);
                }
                setAudioVisible(false);
                audioThumbnailImage.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;
            case VIDEO_QNA:
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);

                String thumbnailUrl = data.thumbnail;

                if (AppUtils.isValidString(thumbnailUrl)) {
                    AppUtils.loadImage(context, thumbnailUrl, thumbnailImage);
                } else {
                    // Resource id 0 clears the drawable, so a recycled card does not keep the
                    // previous item's thumbnail.
                    thumbnailImage.setImageResource(0);
                }
                if(data.isPlayed){
                    playView.setImageResource(R.drawable.ic_replay);
                } else{
                    playView.setImageResource(R.drawable.icon_play_feed);
                }
                if(!videoCountdown.isLoading()) playView.setVisibility(View.VISIBLE);
                videoAdLayout.setVisibility(View.GONE);
                break;
            case TEXT:
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(data);
                break;
        }

    }


    /**
     * setVisible applies only to the play button and the video controls; duration text, audio seek
     * bar and mute icons are always made visible. data.contentType must be non-null, since the
     * switch would throw otherwise.
     */
    public final void showControls(ChannelContentData data, boolean setVisible) {
        int mVisibility = setVisible ? View.VISIBLE : View.GONE;
        switch (data.contentType) {
            case VOICE_QNA:
            case PIC_QNA: {
                durationText.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(mVisibility);
                break;
            }
            case VIDEO_QNA: {
                // While the video countdown ring runs, nothing changes here, so the ring is not
                // covered by controls.
                if (!videoCountdown.isLoading()) {
                    controlsLayout.setVisibility(mVisibility);
                    videoMuteImage.setVisibility(View.VISIBLE);
                    playView.setVisibility(mVisibility);
                }
                break;
            }
        }
    }


    /**
     * Text shows elapsed time, while both seek bars get duration minus position. For example,
     * position 30 and duration 120 give the label for 30 and bar progress 90, and the video's
     * remaining label also shows 90.
     */
    public void updateProgress(String contentType, double position, double duration) {
        switch (contentType) {
            case VOICE_QNA:
            case PIC_QNA: {
                durationText.setText(TimeFormatter.formatDuration((int) position));
                audioSeekBar.setProgress((int) ((duration - position)));
                break;
            }
            case VIDEO_QNA: {
                playedDurationText.setText(TimeFormatter.formatDuration((int) position));
                remainingDurationText.setText(TimeFormatter.formatDuration((int) (duration - position)));
                videoSeekBar.setProgress((int) (duration - position));
                break;
            }
        }
    }

    /**
     * Applied for PLAY_STARTED. It hides the overlay, play button and thumbnail so the running
     * media is visible. Audio switches to the playing layout with the visualizer and seek bar.
     */
    public void showPausedState(String type) {
        switch (type) {
            case VOICE_QNA:
            case PIC_QNA:
                blackOverlay.setVisibility(View.GONE);
                playImage.setVisibility(View.GONE);
                playImage.setImageResource(R.drawable.icon_pause_story);
                audioThumbnailImage.setVisibility(View.GONE);
                setAudioVisible(true);
                audioVisualizer.show();
                audioSeekBar.setVisibility(View.VISIBLE);
                break;
            case VIDEO_QNA:
                blackOverlay.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.GONE);
                break;
            case TEXT:
                blackOverlay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The ring runs for AppUtils.getAutoPlayTime(), cast to int, and its listener from the
     * constructor starts playback when the ring completes.
     */
    public void startVideoCountdown() {
        if(videoCountdown != null) {
            videoCountdown.setVisibility(View.VISIBLE);
            cancelVideoAutoPlay.setVisibility(View.VISIBLE);
            videoCountdown.setAnimDuration((int) AppUtils.getAutoPlayTime());
            videoCountdown.startAnim();
        }
    }

    /**
     * Clears the shared countdown handler before stopping the ring. The audio variant clears the
     * same handler, so cancelling one countdown also drops callbacks posted for the other.
     */
    public void cancelVideoCountdown() {
        countdownHandler.removeCallbacksAndMessages(null);
        if(videoCountdown != null) {
            videoCountdown.cancelAnim();
            videoCountdown.setVisibility(View.GONE);
            cancelVideoAutoPlay.setVisibility(View.GONE);
        }
    }

    public void startAudioCountdown() {
        if(audioCountdown != null) {
            audioCountdown.setVisibility(View.VISIBLE);
            cancelAudioAutoPlay.setVisibility(View.VISIBLE);
            audioCountdown.setAnimDuration((int) AppUtils.getAutoPlayTime());
            audioCountdown.startAnim();
        }
    }

    public void cancelAudioCountdown() {
        countdownHandler.removeCallbacksAndMessages(null);
        if(audioCountdown != null) {
            audioCountdown.cancelAnim();
            audioCountdown.setVisibility(View.GONE);
            cancelAudioAutoPlay.setVisibility(View.GONE);
        }
    }
    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * A card that scrolls away drops both countdowns, so a ring completing off screen cannot start
     * playback.
     */
    @Override
    public void onNotVisible() {
        super.onNotVisible();
        cancelAudioCountdown();
        cancelVideoCountdown();
    }

    /**
     * true starts the ad blip for the content's player; false stops its timer. For video, false
     * also hides the blip, while the audio branch sets it visible. contentType must be non-null.
     */
    public void updateBlipAnimation(boolean visible, String contentType) {
        if (visible) {
            switch (contentType) {
                case VOICE_QNA: case PIC_QNA:
                    audioAdBlip.startAnim();
                    audioAdBlip.setVisibility(View.VISIBLE);
                    break;
                case VIDEO_QNA:
                    videoAdBlip.startAnim();
                    videoAdBlip.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (contentType) {
                case VOICE_QNA: case PIC_QNA:
                    audioAdBlip.removeBlipTimer();
                    audioAdBlip.setVisibility(View.VISIBLE);
                    break;
                case VIDEO_QNA:
                    videoAdBlip.removeBlipTimer();
                    videoAdBlip.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Mutates and returns the given params at full width minus padding and 16:9 height. For
     * example, a stored width of 1080 with dpToPx returning 48 gives width 1032 and height 1032 ×
     * 9 / 16 = 580.5, truncated to 580. The stored width comes from SharedPrefs, so it reads 0 or
     * less if it was never saved.
     */
    public final ViewGroup.LayoutParams sizeToScreenWidth(ViewGroup.LayoutParams layoutParams) {
        int screenWidthInPx = SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX");
        int widthWithPadding = (int) (screenWidthInPx - AppUtils.dpToPx(context.getResources(), SCREEN_PADDING_PX));

        float heightByWidthFactor = 9f / 16;
        int heightForLayout = (int) (widthWithPadding * heightByWidthFactor);

        layoutParams.height = heightForLayout;
        layoutParams.width = widthWithPadding;
        return layoutParams;
    }




    @Override
    public void onClick(View view) {

        // Ignores clicks while the holder has no adapter position, when no listener is set, or
        // before content is bound. Every branch below relies on all three being present.
        if (getAdapterPosition() <= -1 || feedActions.actionListener == null || contentData == null)
            return;
        switch (view.getId()) {
            case R.id.play_imageview:
                if (!AppUtils.isNetworkAvailable(context))
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                else {
                    requestPlayback(false);
                }
                break;
            case R.id.tv_cancel_audio_auto_play:
                feedActions.actionListener.onAudioAutoPlayCancelled(this);
                break;
            case R.id.tv_cancel_video_auto_play:
                feedActions.actionListener.onVideoAutoPlayCancelled(this);
                break;
            case R.id.play_view:
            case R.id.video_play_toggle:
                playVideoAuto(false);
                break;
            case R.id.text_preview_layout:
                feedActions.actionListener.onContentDetailsClicked(contentData);
                break;
            case R.id.audio_mute_imageview:
            case R.id.video_mute_imageview:
                // Sends the toggled value. The icon changes only when the listener updates
                // feedActions.muted and the card is bound again.
                ActionHelper.logMuteClick(context, !feedActions.muted);
                feedActions.actionListener.onMuteChanged(!feedActions.muted, getAdapterPosition());
                break;
            case R.id.whatsapp_share_imageview:
                if (!AppUtils.isNetworkAvailable(context))
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                else {
                    if (feedActions.actionListener != null)
                        feedActions.actionListener.onShareAnswerClicked(contentData, sectionLabel);
                }
                break;
            case R.id.audio_playing_layout:
            case R.id.video_preview_layout:
                ChannelContentData data = contentData;
                // Each tap resets the shared countdown to autoPlayStartMillis, and a new ticker
                // replaces the stored one. data is captured, so the ticker keeps acting on the
                // content tapped even if the holder is rebound.
                if (!isAutoPlayRunning) cancelAutoPlayTicker();
                isAutoPlayRunning = true;
                autoPlayRemainingMillis = autoPlayStartMillis;
                // Keep the controls shown for a while, then hide them again if the content is still playing
                autoPlayTicker = () -> {
                    if (autoPlayRemainingMillis > 0) {
                        showControls(data, true);
                        autoPlayRemainingMillis -= autoPlayStepMillis;
                        autoPlayHandler.postDelayed(autoPlayTicker, autoPlayStepMillis);
                    } else {
                        isAutoPlayRunning = false;
                        if (FeedAudioPlayerManager.isCurrentlyPlaying(data)) {
                            showControls(data, false);
                        }
                    }
                };
                autoPlayHandler.post(autoPlayTicker);
                break;
            case R.id.comment_imageview:
                feedActions.actionListener.onCommentClicked(contentData, "Q&ACard");
                break;
        }
    }

    public final void setAudioViewVisible(boolean show) {
        audioView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Both the preview container and the thumbnail get the same params object, sized by
     * sizeToScreenWidth, so they share width and 16:9 height.
     */
    public final void setVideoVisible(boolean show) {
        videoView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            ViewGroup.LayoutParams layoutParams = videoPreviewLayout.getLayoutParams();
            videoPreviewLayout.setLayoutParams(sizeToScreenWidth(layoutParams));
            thumbnailImage.setLayoutParams(sizeToScreenWidth(layoutParams));
        }
    }

    public final void setTextPreviewVisible(boolean show) {
        textPreviewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A summary that is not a valid string leaves the previous text in place. The preview is shown
     * and the overlay hidden either way.
     */
    public final void showHtmlText(ChannelContentData contentData) {
        if (AppUtils.isValidString(contentData.summary)) {
            htmlTextView.setText(Html.fromHtml(contentData.summary));
        }
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
    }

    /**
     * Shows exactly one of the audio, video and text areas and hides the other two. A null or
     * unknown type changes nothing.
     */
    public void applyMediaType(String type) {
        if (type == null) return;

        switch (type) {
            case VOICE_QNA: case PIC_QNA: {
                setAudioViewVisible(true);
                setVideoVisible(false);
                setTextPreviewVisible(false);
            } break;
            case VIDEO_QNA: {
                setVideoVisible(true);
                setAudioViewVisible(false);
                setTextPreviewVisible(false);
            } break;
            case TEXT: {
                setTextPreviewVisible(true);
                setAudioViewVisible(false);
                setVideoVisible(false);
            }
        }
    }

    /**
     * Removes only the ticker stored in autoPlayTicker. It has no effect before the first tap has
     * created one.
     */
    public void cancelAutoPlayTicker() {
        if (autoPlayTicker != null) autoPlayHandler.removeCallbacks(autoPlayTicker);
    }

    /**
     * Any countdown ring is cleared before the request, whether playback came from the ring or a
     * tap. A null contentData stops after the ring is cancelled.
     */
    public final void playVideoAuto(boolean auto) {
        cancelVideoCountdown();
        if(contentData == null) return;
        String triggerType = auto ? "AutoPlay" : "Manual";
        // An automatic start is skipped if this content is already playing, while a manual tap
        // always reaches onVideoClicked with "AutoPlay" or "Manual" as the trigger.
        if (!FeedAudioPlayerManager.isCurrentlyPlaying(contentData) || !auto) {
            feedActions.actionListener.onVideoClicked(contentData, 0, videoPreviewLayout, sectionLabel, "SIMILAR_QNA", triggerType);
        }
    }

    /**
     * Swaps the audio playing layout and the default layout, so exactly one of them is visible.
     */
    public final void setAudioVisible(boolean show) {
        audioPlayingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /**
     * Mirrors playVideoAuto for audio: the ring is cancelled first, an auto start is skipped for
     * content already playing, and manual taps always call onAudioClicked.
     */
    public final void requestPlayback(boolean auto) {
        cancelAudioCountdown();
        if(contentData == null) return;
        String triggerType = auto ? "AutoPlay" : "Manual";
        if (!FeedAudioPlayerManager.isCurrentlyPlaying(contentData) || !auto) {
            feedActions.actionListener.onAudioClicked(contentData,
                    0, "SIMILAR_QNA", sectionLabel,
                    triggerType);
        }
    }
}
