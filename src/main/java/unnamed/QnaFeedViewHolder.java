/*
 * Binds one question-and-answer feed card and handles its taps, playback display and autoplay.
 * bind takes the answer and topic from a FollowingFeedEntity. It fills in the author, votes, the
 * thank prompt and the follow button, and uses contentType to choose the audio, video or HTML
 * layout. When FeedAudioPlayerManager reports the same content, bind maps that player's state onto
 * the loading, playing, ended or ad views. onClick sends most actions to callbacks.actionListener
 * and updates vote and follow state locally. Autoplay runs through DonutProgress countdown rings
 * whose finish calls playAudio or playVideo. A Handler chain, built on the static isAutoPlaying
 * and countdownSeconds, shows the playback controls for a short time after a tap.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.DonutProgress;
import androidx.core.content.ContextCompat;

public class QnaFeedViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {

    public static final String TAG = QnaFeedViewHolder.class.getSimpleName();
    /**
     * Set by bind from the feed entity, and read later by onClick for topic actions and the
     * options menu.
     */
    public Topic topic;
    /**
     * The answer shown on this card, set by bind. onClick returns early while it is null. The
     * vote, thank and follow handlers change its fields in place so the card stays consistent
     * until the next bind.
     */
    public ChannelContentData content;
    public AppCompatTextView topicCategoryText;
    public AppCompatTextView topicTitleText;
    public AppCompatImageView optionsImage;
    public Context context;
    public FeedActionContext callbacks;
    /**
     * Either "Existing" or "Related", chosen in bind from the entity's section type. It is passed
     * to the like, share and play callbacks, and only "Existing" can show the thank prompt.
     */
    public String sectionType;
    public ViewGroup blackOverlay;
    public DonutProgress videoProgress;
    public DonutProgress audioProgress;
    public AppCompatTextView cancelAudioAutoPlay, cancelVideoAutoPlay;
    public LinearLayout numAnswersLayout;
    public FrameLayout thankYouLayout;
    public AppCompatTextView thankYouExpertText;
    public LinearLayout thankedLayout;
    public LinearLayout thankYouPrompt;

    public AppCompatImageView storyImage;
    public AppCompatImageView badgeImage;
    public AppCompatTextView storyText;
    public AppCompatTextView professionText;
    public CircleLineVisualizer audioVisualizer;
    public View audioView;
    public View videoView;
    public ViewGroup videoPreviewLayout;
    public AppCompatImageView playView;
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingBar;
    public AppCompatTextView playedDurationText, remainingDurationText, durationText;
    public LinearLayout controlsLayout;
    public ConstraintLayout audioPlayingLayout;
    public AppCompatImageView thumbnailImage, audioThumbnailImage, audioPlayingImage;
    public View audioDefaultLayout;
    public AppCompatImageView audioMuteImage;
    public AppCompatImageView videoMuteImage;
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    public CircularBlipView audioAdBlip, videoAdBlip;

    /**
     * Starting value for countdownSeconds when a playing card is tapped. The chain below subtracts
     * COUNTDOWN_STEP per tick, so it runs for about two seconds.
     */
    public static int AUTO_PLAY_DELAY = 2000;

    /**
     * Both handlers use the no-argument constructor, so they post to the looper of the thread that
     * creates the holder. timerHandler is only ever cleared in this class, while countdownHandler
     * carries the control-hide chain.
     */
    public Handler timerHandler = new Handler();
    public Handler countdownHandler = new Handler();
    /**
     * Static, so every holder shares one countdown value. It holds milliseconds left and is reset
     * to AUTO_PLAY_DELAY on each tap of a playing area.
     */
    public static int countdownSeconds;
    /**
     * Delay in milliseconds between ticks of countdownRunnable, passed straight to postDelayed.
     */
    public static int COUNTDOWN_STEP = 1000;
    public Runnable countdownRunnable;
    /**
     * Static flag shared by all holders. It is set when a tap starts the control-display chain and
     * cleared when that chain reaches zero.
     */
    public static boolean isAutoPlaying = false;
    public AppCompatImageView mediaIcon;
    public AppCompatImageView upvoteImage;
    public AppCompatImageView downvoteImage;
    public AppCompatTextView votesText;
    public AppCompatTextView listensText;
    public AppCompatTextView textLayoutText;
    public View textPreviewLayout;
    public AppCompatImageView commentImage;
    public AppCompatImageView followImage;
    public AppCompatTextView followText;
    public View followView;
    /**
     * The FeedAudioPlayerManager state last read in bind. It is only refreshed when the manager
     * reports this card's content as its current one.
     */
    public AnswerRepository playerState;
    public AppCompatImageView listensImage;
    public AppCompatImageView videoMediaIcon;
    public AppCompatImageView playImage;
    public AppCompatImageView whatsappShareImage;
    public SeekBarCompat audioSeekBar;

    /**
     * Looks up every child view once, wires clicks and seek listeners, and styles the category
     * tag. callbacks must be non-null, because onClick and bind read its actionListener and muted
     * fields without checking.
     */
    public QnaFeedViewHolder(View view, FeedActionContext callbacks) {
        super(view);
        this.callbacks = callbacks;
        context = view.getContext();
        optionsImage = view.findViewById( R.id.options_imageview );
        topicCategoryText = view.findViewById( R.id.topic_category_textview );
        topicTitleText = view.findViewById( R.id.topic_title_textview );
        numAnswersLayout = view.findViewById( R.id.num_answers_layout );
        blackOverlay = view.findViewById( R.id.blackoverlay );
        videoProgress = view.findViewById( R.id.dp_video );
        // Runs when the video countdown ring finishes. The video starts as autoplay unless
        // AppUtils records that the user pressed cancel.
        videoProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playVideo(true );
            }
        });
        audioProgress = view.findViewById( R.id.dp_audio );
        // Same rule as the video ring, but starts audio playback when the audio countdown ring
        // finishes.
        audioProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playAudio(true );
            }
        });
        cancelAudioAutoPlay = view.findViewById( R.id.tv_cancel_audio_auto_play );
        cancelVideoAutoPlay = view.findViewById( R.id.tv_cancel_video_auto_play );
        thankYouLayout = view.findViewById( R.id.rl_thankyou );
        thankYouExpertText = view.findViewById( R.id.tv_thank_you_expert );
        thankedLayout = view.findViewById( R.id.thanked_layout );
        thankYouPrompt = view.findViewById( R.id.thankyou_layout );
        audioVisualizer = view.findViewById( R.id.audio_visualizer );
        durationText = view.findViewById( R.id.duration_textview );
        storyImage = view.findViewById( R.id.story_imageview );
        badgeImage = view.findViewById( R.id.imgBadge );
        storyText = view.findViewById( R.id.story_textview );
        professionText = view.findViewById( R.id.tvProfession );
        listensText = view.findViewById( R.id.listens_textview );
        listensImage = view.findViewById( R.id.listens_imageview );
        playImage = view.findViewById( R.id.play_imageview );
        audioView = view.findViewById( R.id.audio_view );
        videoView = view.findViewById( R.id.video_view );
        videoPreviewLayout = view.findViewById( R.id.video_preview_layout );
        playView = view.findViewById( R.id.play_view );
        videoSeekBar = view.findViewById( R.id.video_seek_bar );
        videoLoadingBar = view.findViewById( R.id.video_loading_progress_bar );
        playedDurationText = view.findViewById( R.id.played_duration_textview );
        remainingDurationText = view.findViewById( R.id.remaining_duration_textview );
        controlsLayout = view.findViewById( R.id.controls_layout );
        audioPlayingLayout = view.findViewById( R.id.audio_playing_layout );
        thumbnailImage = view.findViewById( R.id.thumbnail_imageview );
        audioThumbnailImage = view.findViewById( R.id.audio_thumbnail_imageview );
        audioPlayingImage = view.findViewById( R.id.audio_playing_imageview );
        audioDefaultLayout = view.findViewById( R.id.audio_default_layout );
        audioSeekBar = view.findViewById( R.id.audio_seekbar );
        mediaIcon = view.findViewById( R.id.media_icon );
        videoMediaIcon = view.findViewById( R.id.video_media_icon );
        upvoteImage = view.findViewById( R.id.upvote_imageview );
        downvoteImage = view.findViewById( R.id.downvote_imageview );
        votesText = view.findViewById( R.id.votes_textview );
        whatsappShareImage = view.findViewById( R.id.whatsapp_share_imageview );
        // These reassign listensText and listensImage, so the views with the answer_ ids are the
        // ones bind actually updates.
        listensText = view.findViewById( R.id.answer_listens_textview );
        listensImage = view.findViewById( R.id.answer_listens_imageview );
        ConstraintLayout audioPlayOverlay = view.findViewById( R.id.audioPlayOverlay );
        ConstraintLayout videoPlayOverlay = view.findViewById( R.id.videoPlayOverlay );
        CircularBlipView audioBlipView = view.findViewById( R.id.audio_blip_view );
        CircularBlipView videoBlipView = view.findViewById( R.id.video_blip_view );

        audioMuteImage = view.findViewById( R.id.audio_mute_imageview );
        videoMuteImage = view.findViewById( R.id.video_mute_imageview );
        audioAdLayout = view.findViewById( R.id.audio_ad_layout );
        videoAdLayout = view.findViewById( R.id.video_ad_layout );

        audioAdBlip = view.findViewById( R.id.audio_ad_blip_view );
        videoAdBlip = view.findViewById( R.id.video_ad_blip_view );
        commentImage = view.findViewById( R.id.comment_imageview );
        textLayoutText = view.findViewById( R.id.text_layout );
        textPreviewLayout = view.findViewById( R.id.text_preview_layout );
        followImage = view.findViewById( R.id.imgFollow );
        followText = view.findViewById( R.id.tvFollow );
        followView = view.findViewById( R.id.view_follow );

        // Every view registered here sends its tap to onClick, which tells them apart with the
        // view id switch.
        storyImage.setOnClickListener( this );
        storyText.setOnClickListener( this );
        professionText.setOnClickListener( this );
        playView.setOnClickListener( this );
        playImage.setOnClickListener( this );
        videoPreviewLayout.setOnClickListener( this );
        upvoteImage.setOnClickListener( this );
        downvoteImage.setOnClickListener( this );
        whatsappShareImage.setOnClickListener( this );
        audioPlayingLayout.setOnClickListener( this );
        audioMuteImage.setOnClickListener( this );
        videoMuteImage.setOnClickListener( this );
        textPreviewLayout.setOnClickListener( this );
        commentImage.setOnClickListener( this );
        followView.setOnClickListener( this );

        // seekBarListener is declared below the constructor, but field initializers run before the
        // constructor body, so it is already non-null here.
        audioSeekBar.setOnSeekBarChangeListener( seekBarListener );
        videoSeekBar.setOnSeekBarChangeListener( seekBarListener );

        topicCategoryText.setBackgroundResource( R.drawable.bg_tag );
        topicCategoryText.setTextColor( ContextCompat.getColor( view.getContext(), R.color.BrownishGrey ) );
        // Converts 10 dp and 2 dp to pixels for the tag padding. The bottom padding is set to 0,
        // so only the top gets the 2 dp.
        int horizontalPadding = (int) AppUtils.dpToPx( view.getContext().getResources(), 10 );
        int verticalPadding = (int) AppUtils.dpToPx( view.getContext().getResources(), 2 );
        topicCategoryText.setPadding( horizontalPadding, verticalPadding, horizontalPadding, 0 );
        topicCategoryText.setAlpha( 1f );

        thankYouLayout.setOnClickListener( this );
        topicCategoryText.setOnClickListener( this );
        topicTitleText.setOnClickListener( this );
        optionsImage.setOnClickListener( this );
        numAnswersLayout.setOnClickListener( this );
        cancelAudioAutoPlay.setOnClickListener( this );
        cancelVideoAutoPlay.setOnClickListener( this );
    }

    /**
     * One listener shared by the audio and video seek bars. Only user drags act: the voice player
     * jumps to the dragged position and both duration labels show it. The end of a drag is logged.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls from updateProgress arrive with fromUser false, so
            // they never trigger a seek or a label update here.
            if (fromUser) {
                // Seeks only while the voice player is playing. The exoPlayerHolder can still be
                // null, so it is checked before seekTo.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    AudioPlayer player = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (player != null) {
                        player.seekTo(progress);
                    }
                }

                // Both labels are written whatever the content type, because the same listener
                // serves the audio and video bars.
                durationText.setText( TimeFormatter.formatDuration( progress ) );
                playedDurationText.setText( TimeFormatter.formatDuration( progress ) );
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Logs the seek once per drag, on release, with the stored user id.
            ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
        }


    };

    /**
     * Shows the HTML summary in the text preview and removes the dark overlay. When the summary is
     * not a valid string the text view keeps whatever text it had from an earlier bind.
     */
    public final void showHtmlText(ChannelContentData content) {
        if (AppUtils.isValidString(content.summary)) {
            textLayoutText.setText( Html.fromHtml(content.summary) );
        }
        setTextPreviewVisible(true);
        blackOverlay.setVisibility(View.GONE);
    }

    /**
     * Chooses which of the three media areas is visible. Null returns at once, and a type that
     * matches no case leaves all three areas as they were.
     */
    public void applyContentType(String type) {
        if (type == null) return;

        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                setAudioViewVisible(true);
                setVideoLayoutVisible(false);
                setTextPreviewVisible(false);
                break;
            case "VIDEO_ANSWER":
                setVideoLayoutVisible(true);
                setAudioViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "HTML_TEXT":
                setTextPreviewVisible(true);
                setAudioViewVisible(false);
                setVideoLayoutVisible(false);
                break;
        }
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Showing the video area also resizes the preview and thumbnail to a square. Both get the same
     * LayoutParams object that applySquareSize changes and returns.
     */
    public final void setVideoLayoutVisible(boolean visible) {
        videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            ViewGroup.LayoutParams params = applySquareSize(videoPreviewLayout.getLayoutParams());
            videoPreviewLayout.setLayoutParams(params);
            thumbnailImage.setLayoutParams(params);
        }
    }

    /**
     * The playing layout and the default audio layout are exclusive: exactly one of them is
     * visible after each call.
     */
    public final void setAudioLayoutVisible(boolean visible) {
        audioPlayingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Makes the video countdown ring and its cancel label visible and starts the ring. When the
     * ring completes, the listener set in the constructor calls playVideo(true).
     */
    public void showVideoProgress() {
        if (videoProgress != null) {
            videoProgress.setVisibility(View.VISIBLE);
            cancelVideoAutoPlay.setVisibility( View.VISIBLE );
            videoProgress.startAnim();
        }
    }

    /**
     * Audio counterpart of showVideoProgress. Its ring completion ends in playAudio(true).
     */
    public void showAudioProgress() {
        if (audioProgress != null) {
            audioProgress.setVisibility(View.VISIBLE);
            cancelAudioAutoPlay.setVisibility( View.VISIBLE );
            audioProgress.startAnim();
        }
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition returns -1 when the holder is no longer bound to an adapter position,
        // so taps during removal or rebinding are ignored.
        if (getAdapterPosition() <= -1) {
            return;
        }

        // All handlers below call actionListener, and most use content, so missing either drops
        // the tap.
        if (callbacks.actionListener == null) {
            return;
        }

        if (content == null) {
            return;
        }

        switch (view.getId()) {
            case R.id.layout_question:
            case R.id.topic_title_textview:
                callbacks.actionListener.openTopicDetailsScreen(topic, "Q&ACard", getAdapterPosition());
                break;

            case R.id.options_imageview:
                if( AppUtils.isNetworkAvailable (context))
                {
                    // Copies the topic into a local so the menu callback acts on the topic that
                    // was shown when the menu opened, even if the holder is rebound first. A null
                    // topic skips the menu.
                    Topic topic = this.topic;
                    if (topic == null) break;
                    // The menu type depends on whether the topic's creator id equals the stored
                    // user id. For example, your own question gets "MENU_OWN_QUESTION" and any
                    // other gets "MENU_QNA_TOPIC".
                    String menuType = TextUtils.equals( topic.getCreatorOkId(), SharedPrefs.getParam("MY_UID") ) ? "MENU_OWN_QUESTION" : "MENU_QNA_TOPIC";
                    OptionsMenuManager.getInstance()
                            .showMenu( context, optionsImage, menuType, option -> {
                                switch (option) {
                                    case "BLOCK_QUESTION":
                                        ActionHelper.logReportTopic(context, topic.getTopicTitle(), "Topic_Card");
                                        callbacks.actionListener.onTopicReported( topic, "Q&ACard" );
                                        break;
                                    case "DELETE_QUESTION":
                                        callbacks.actionListener.onDeleteTopic( topic );
                                        break;
                                    case "SHARE_QUESTION":
                                        callbacks.actionListener.onTopicShared( topic, "Q&ACard" );
                                        break;
                                    case "SHARE_VOKE":
                                        callbacks.actionListener.onContentShared(content, "Qna_3Dots");
                                        break;
                                }
                            });
                }
                else
                {
                    AppUtils.showToast( context,context.getString(R.string.otp_screen_no_internet) );
                }
                break;

            case R.id.tv_cancel_audio_auto_play:
                callbacks.actionListener.onAudioAutoPlayCancelled( this );
                break;

            case R.id.tv_cancel_video_auto_play:
                callbacks.actionListener.onVideoAutoPlayCancelled( this );
                break;
            case R.id.rl_thankyou:
                if ( AppUtils.isNetworkAvailable (context))
                {
                    // The thank action is applied optimistically. Both layouts are disabled to
                    // block repeat taps, and the thanked view replaces the prompt before the
                    // request completes.
                    thankYouLayout.setEnabled( false );
                    thankYouPrompt.setEnabled( false );
                    thankedLayout.setVisibility( View.VISIBLE );
                    thankYouPrompt.setVisibility( View.GONE );
                    // Flips rather than sets hasThanked, so the local flag reverses on each
                    // handled tap. bind later hides the prompt once hasThanked is true.
                    content.hasThanked = !content.hasThanked;
                    // On success the whole thank area is hidden. On error the message is logged
                    // and a toast is shown, but the thanked view stays visible and the layouts
                    // stay disabled.
                    callbacks.actionListener.onThankClicked( SharedPrefs.getParam("MY_UID"), content.contentId, content.topicId, response -> {
                        thankYouLayout.setVisibility( View.GONE );
                    }, error -> {
                        AppUtils.logError( TAG, "ERROR IN THANKYOU CALL: " + error.getLocalizedMessage() );
                        error.printStackTrace();
                        if (context != null) {
                            AppUtils.showToast( context, context.getString( R.string.something_went_wrong ) );
                        }
                    } );
                }
                else
                {
                    AppUtils.showToast( context,context.getString(R.string.otp_screen_no_internet) );
                }
                break;
            case R.id.audio_playing_layout:
            case R.id.video_preview_layout:
                // Captured in a local so each run of the chain acts on the content that was
                // tapped, even if bind replaces this.content.
                ChannelContentData currentContent = content;
                // When no chain is marked as running, any earlier runnable of this holder is
                // removed first. Because countdownSeconds is static, resetting it below also
                // restarts the count of any chain still running.
                if (!isAutoPlaying) {
                    cancelPendingPlay();
                }
                isAutoPlaying = true;
                countdownSeconds = AUTO_PLAY_DELAY;
                // shows the playback controls until the delay runs out, then hides them if still playing
                countdownRunnable = () -> {
                    // Tick trace with the defaults, 2000 and 1000. At 0 ms the controls are shown
                    // and 1000 remains; at 1000 ms they are shown and 0 remains; at 2000 ms the
                    // flag clears and the controls are hidden if this content is still playing.
                    if (countdownSeconds > 0) {
                        applyPlaybackControls(currentContent, true);
                        countdownSeconds -= COUNTDOWN_STEP;

                        countdownHandler.postDelayed( countdownRunnable, COUNTDOWN_STEP );
                    } else {
                        isAutoPlaying = false;
                        if (FeedAudioPlayerManager.isCurrentlyPlaying(currentContent)) {
                            applyPlaybackControls(currentContent, false);
                        }
                    }
                };

                countdownHandler.post(countdownRunnable);
                break;
            case R.id.upvote_imageview: {
                // Own answers cannot be liked, so a tap on the upvote icon opens the content
                // instead.
                if (TextUtils.equals(content.creatorOkId, SharedPrefs.getParam("MY_UID"))) {
                    callbacks.actionListener.onContentClicked(content);
                    break;
                }
                // The listener receives the same content object before its flags are flipped
                // below. The local count and icons then change without waiting for any response.
                callbacks.actionListener.onLikeClicked("LIKE", content, sectionType);
                ChannelContentData content = this.content;
                // Undoing a like subtracts one but never goes below zero. A new like adds one and
                // clears any dislike without adding back the point the dislike took. Example: 5
                // likes, not liked, becomes 6.
                if (content.isLiked) {
                    setUpvoteIcon("STATE_UPVOTE");
                    if (content.noOfLikes > 0) {
                        content.noOfLikes -= 1;
                    }
                    content.isLiked = false;
                } else {
                    setUpvoteIcon("STATE_UPVOTED");
                    setDownvoteIcon("STATE_DOWNVOTE");
                    content.noOfLikes += 1;
                    content.isDisliked = false;
                    content.isLiked = true;
                }

                setVotesCount(content.noOfLikes);
                break;
            }
            case R.id.downvote_imageview: {
                // Own answers cannot be disliked; the tap only shows a toast.
                if (TextUtils.equals(content.creatorOkId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(context, "You can not dislike your own answer");
                    break;
                }
                callbacks.actionListener.onLikeClicked("DISLIKE", content, sectionType);
                ChannelContentData content = this.content;
                // Undoing a dislike adds one to noOfLikes. A new dislike subtracts one, floored at
                // zero, and clears the like. Example: a liked answer with 6 becomes 5, with
                // isLiked false and isDisliked true.
                if (content.isDisliked) {
                    setDownvoteIcon("STATE_DOWNVOTE");
                    content.isDisliked = false;
                    content.noOfLikes += 1;
                } else {
                    setUpvoteIcon("STATE_UPVOTE");
                    setDownvoteIcon("STATE_DOWNVOTED");
                    if (content.noOfLikes > 0) {
                        content.noOfLikes -= 1;
                    }
                    content.isDisliked = true;
                    content.isLiked = false;
                }

                setVotesCount(content.noOfLikes);
                break;
            }
            case R.id.whatsapp_share_imageview:
                if (AppUtils.isNetworkAvailable(context)) {
                    if (callbacks.actionListener != null) {
                        callbacks.actionListener.onShareAnswerClicked(content, sectionType);
                    }
                } else {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                }
                break;
            case R.id.video_play_toggle:
                playVideo(false );
                break;
            case R.id.audio_mute_imageview:
            case R.id.video_mute_imageview:
                // Both mute icons send the inverse of the shared callbacks.muted value. The
                // listener gets the adapter position so it can refresh the affected card.
                ActionHelper.logMuteClick(context, !callbacks.muted);
                callbacks.actionListener.onMuteChanged(!callbacks.muted, getAdapterPosition());
                break;

            case R.id.text_preview_layout:
                callbacks.actionListener.onContentDetailsClicked(content);
                break;

            case R.id.comment_imageview:
                callbacks.actionListener.onCommentClicked(content, "Q&ACard");
                break;

            case R.id.story_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                // The author's photo, name and headline all open the author's channel. bind
                // disables these views for anonymous answers, so they only respond for named
                // authors.
                callbacks.actionListener.onChannelSelected(content.toChannel(), true);
                break;

            case R.id.play_view:
                playVideo(false);
                break;

            case R.id.play_imageview:
                // Manual audio playback needs the network; without it a toast is shown and the tap
                // ends.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                playAudio(false);
                break;

            case R.id.view_follow:
                // The follow button is switched to the followed look right away, without waiting
                // for the follow call's result.
                callbacks.actionListener.followChannel( content.toChannel(), "Q&ACard" );
                setFollowState(content.creatorOkId, true);
                break;
        }
    }

    @Override
    public void onNotVisible() {
        super.onNotVisible();
        cancelAudioCountdown();
        cancelVideoCountdown();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Loading look for INIT and BUFFERING. Audio hides the play button and ad layout and shows the
     * playing layout. Video shows the spinner and hides the play button and ad layout. Other types
     * are left unchanged.
     */
    public void showLoadingState(String type) {
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                playImage.setVisibility( View.GONE );
                audioAdLayout.setVisibility( View.GONE );
                setAudioLayoutVisible(true);
                break;
            case "VIDEO_ANSWER":
                videoLoadingBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * This is called for the playing state (PLAY_STARTED in bind). The play icons are hidden and
     * preset to the pause drawable.
     */
    public void applyPausedState(String type) {
        // Audio swaps the idle thumbnail for the playing layout with the visualizer and seek bar.
        // Video hides the overlay, thumbnail, spinner and controls so only the playing surface
        // remains.
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility( View.GONE );
                playImage.setVisibility( View.GONE );
                playImage.setImageResource( R.drawable.icon_pause_story );
                audioThumbnailImage.setVisibility( View.GONE );
                setAudioLayoutVisible(true);
                audioVisualizer.show();
                audioSeekBar.setVisibility( View.VISIBLE );
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                break;
            case "VIDEO_ANSWER":
                this.blackOverlay.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets a card whose playback ended (PAUSED in bind) to the idle-with-controls look.
     * Pending control-hide ticks are cancelled first, then the controls are hidden.
     */
    public void bindContentType(String type, ChannelContentData content) {
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                // applyPlaybackControls with false hides playImage, so it is shown again two lines
                // later. The play icon stays visible for the ended state.
                blackOverlay.setVisibility(View.VISIBLE);
                playImage.setVisibility(View.VISIBLE);
                playImage.setImageResource(R.drawable.icon_play_feed);
                cancelPendingPlay();
                applyPlaybackControls(content, false);
                audioMuteImage.setVisibility( View.INVISIBLE );
                playImage.setVisibility( View.VISIBLE );
                audioVisualizer.hide();
                audioSeekBar.setVisibility( View.GONE );
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(content);
                break;
            case "VIDEO_ANSWER":
                // Video follows the same pattern: playView is hidden and re-shown around
                // applyPlaybackControls(false). The final visible state does not depend on the
                // video ring's loading check inside that method.
                blackOverlay.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_play_feed);

                controlsLayout.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.GONE);
                cancelPendingPlay();
                applyPlaybackControls(content, false);
                videoMuteImage.setVisibility( View.INVISIBLE );
                playView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Writes playback progress into the labels and seek bar for the given type. The same call may
     * show the one-time upvote tooltip.
     */
    public void updateProgress(String type, double playedDuration, double totalDuration) {
        // The tooltip branch runs while at least a tenth of the total remains. Example: total
        // 60000 and played 10000 give 50000 remaining, which is at least 6000, so it qualifies.
        double remaining = totalDuration - playedDuration;
        if (remaining >= totalDuration * 0.1) {
            // Guarded by a stored flag that is written synchronously after showing, so the tooltip
            // appears once and later ticks skip it.
            boolean isUpvoteToolTipShown = SharedPrefs.getBooleanParam( "UPVOTE_TOOLTIP_SHOWN", false );
            if (!isUpvoteToolTipShown) {
                callbacks.actionListener.showTooltip( upvoteImage, context.getResources().getString( R.string.upvote_tooltip_text ) );
                SharedPrefs.setBooleanParamSync( "UPVOTE_TOOLTIP_SHOWN", true );
            }
        }
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setText( TimeFormatter.formatDuration( (int) playedDuration ) );
                // Audio updates only the elapsed label. Video also shows the remaining time. Both
                // seek bars receive the remaining value as their progress.
                audioSeekBar.setProgress( (int) (remaining) );
                break;
            case "VIDEO_ANSWER":
                playedDurationText.setText( TimeFormatter.formatDuration( (int) playedDuration ) );
                remainingDurationText.setText( TimeFormatter.formatDuration( (int) remaining ) );
                videoSeekBar.setProgress( (int) remaining );
                break;
        }
    }

    /**
     * Idle look, used when this content is not the player's current item or the player state
     * matches no handled case. It resets overlays, the play icon and thumbnails for the given
     * type.
     */
    public void applyContentTypeVisibility(String type, ChannelContentData content) {
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                // The play button only becomes usable when the answer has a valid audio URL. It
                // stays hidden while the audio countdown ring is running, so the ring and button
                // never show together.
                if (AppUtils.isValidString(content.getAudioUrl())) {
                    if (!audioProgress.isLoading()) {
                        playImage.setVisibility(View.VISIBLE);
                    }
                    // Content already played shows a replay icon instead of the play icon. The
                    // video branch below applies the same rule.
                    if (content.isPlayed) {
                        playImage.setImageResource(R.drawable.ic_replay);
                    } else {
                        playImage.setImageResource(R.drawable.icon_play_feed);
                    }
                    playImage.setEnabled(true);
                } else
                {
                    playImage.setEnabled(false);
                }
                setAudioLayoutVisible(false);
                audioThumbnailImage.setVisibility((View.VISIBLE));
                thumbnailImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showHtmlText(content);
                break;
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);
                String url = content.thumbnail;
                // A missing thumbnail URL clears the image with resource 0, so a recycled card
                // never shows the previous answer's frame.
                if (AppUtils.isValidString(url)) {
                    AppUtils.loadImage(context, url, thumbnailImage);
                } else {
                    thumbnailImage.setImageResource(0);
                }

                if (content.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }

                if (!videoProgress.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }
                videoAdLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Both play methods first cancel the countdown ring so it disappears. With no content they
     * stop there.
     */
    public final void playVideo(boolean isAutoPlay) {
        cancelVideoCountdown();
        if(content == null){
            return;
        }
        String playMode = isAutoPlay ? "AutoPlay" : "Manual";
        // Autoplay is skipped when the manager is already playing this content. A manual tap
        // always reaches the listener, which can then toggle or restart the content.
        if(!FeedAudioPlayerManager.isCurrentlyPlaying(content) || !isAutoPlay) {
            callbacks.actionListener.onVideoClicked(content, 0, videoPreviewLayout, sectionType, "SIMILAR_QNA", playMode);
        }
    }

    public final void playAudio(boolean isAutoPlay) {
        cancelAudioCountdown();
        if(content == null){
            return;
        }
        String playMode = isAutoPlay ? "AutoPlay" : "Manual";
        if(!FeedAudioPlayerManager.isCurrentlyPlaying(content) || !isAutoPlay) {
            callbacks.actionListener.onAudioClicked(content, 0, "SIMILAR_QNA", sectionType, playMode);
        }
    }

    /**
     * Shows the ad overlay for the audio or video area. Types with no case leave both overlays
     * unchanged.
     */
    public final void showAdLayout(String type) {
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

    /**
     * For ads this starts the matching blip animation and shows the blip. For non-ads the blip
     * timer is removed.
     */
    public void setAdBlipState(boolean isAd, String contentType) {
        if (isAd) {
            switch (contentType) {
                case "VIDEO_ANSWER":
                    videoAdBlip.startAnim();
                    videoAdBlip.setVisibility(View.VISIBLE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlip.startAnim();
                    audioAdBlip.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            switch (contentType) {
                case "VIDEO_ANSWER":
                    videoAdBlip.removeBlipTimer();
                    videoAdBlip.setVisibility(View.GONE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlip.removeBlipTimer();
                    audioAdBlip.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Clears all messages on timerHandler, stops the video ring and hides it with its cancel
     * label. playVideo and onNotVisible both call it.
     */
    public void cancelVideoCountdown() {
        timerHandler.removeCallbacksAndMessages(null);
        if (videoProgress != null) {
            videoProgress.cancelAnim();
            videoProgress.setVisibility(View.GONE);
            cancelVideoAutoPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Audio counterpart of cancelVideoCountdown. It also clears the whole timerHandler queue, not
     * just audio messages.
     */
    public void cancelAudioCountdown() {
        timerHandler.removeCallbacksAndMessages(null);
        if (audioProgress != null) {
            audioProgress.cancelAnim();
            audioProgress.setVisibility(View.GONE);
            cancelAudioAutoPlay.setVisibility(View.GONE);
        }
    }

    /**
     * Removes only this holder's queued countdownRunnable. It does not reset the static
     * isAutoPlaying flag or countdownSeconds.
     */
    public void cancelPendingPlay() {
        if (countdownRunnable != null) {
            countdownHandler.removeCallbacks( countdownRunnable );
        }
    }

    /**
     * Called for each bind of a feed item. A null entity or a missing QnA part returns before any
     * field is set, so the holder keeps the values from its previous bind.
     */
    public void bind(FollowingFeedEntity followingFeedEntity) {
        if (followingFeedEntity == null) {
            return;
        }
        QnaFeedEntity qnaFeedEntity = followingFeedEntity.getmQnAFeedEntity();
        if(qnaFeedEntity == null) return;
        content = qnaFeedEntity.getAnswer();
        topic = qnaFeedEntity.getmTopic();
        // String.valueOf turns a null section type into the text "null", which falls to the
        // default case. Only "Qna_answered" maps to "Existing"; everything else becomes "Related".
        switch (String.valueOf(followingFeedEntity.getSectionType())) {
            case "Qna_answered":
                sectionType = "Existing";
                break;
            default:
                sectionType = "Related";
                break;
        }

        if (topic != null && topic != null) {
            String title = topic.getTopicTitle();
            // The title is written only when its URL-decoded form is a valid string. Otherwise the
            // view keeps its earlier text.
            if (AppUtils.isValidString( AppUtils.urlDecode( title ) )) {
                AppUtils.setDecodedText( topicTitleText, title );
            }
            topicCategoryText.setVisibility( View.GONE );
            numAnswersLayout.setVisibility( View.GONE );
            if(AppUtils.isValidString( topic.getCreatorOkId() ) && topic.getCreatorName().equalsIgnoreCase( SharedPrefs.getParam("MY_UID") )) {
                optionsImage.setVisibility(View.GONE);
            } else {
                optionsImage.setVisibility( View.VISIBLE );
            }
            optionsImage.setVisibility( View.VISIBLE );
        }

        if (content != null) {
            // The remaining setup needs an answer. With no content the card keeps the topic part
            // just bound and its old answer views.
            ChannelContentData content = this.content;
            String userName = content.name;
            String avatarUrl = content.logo;
            boolean isFollowingUser = content.isFollowing;
            boolean isUpvoted = content.isLiked;
            boolean isDownvoted = content.isDisliked;
            boolean isAnonymous = content.isAnonymous;
            // A null content type becomes "" for the switch-based helpers, which then match no
            // case and leave the media views as they were.
            String answerType = content.contentType == null ? "" : content.contentType;
            String upvoteIcon;
            String downVoteIcon;
            boolean ownAnswer = TextUtils.equals( content.creatorOkId, SharedPrefs.getParam("MY_UID") );
            // Own answers get the inactive keys, while others reflect the stored like or dislike.
            // setUpvoteIcon and setDownvoteIcon draw the inactive and the plain keys with the same
            // drawable.
            upvoteIcon = ownAnswer ? "STATE_UPVOTE_INACTIVE" : isUpvoted ? "STATE_UPVOTED" : "STATE_UPVOTE";
            downVoteIcon = ownAnswer ? "STATE_DOWNVOTE_INACTIVE" : isDownvoted ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE";
            Boolean hasThanked = content.hasThanked;
            // The thank prompt appears only for someone else's answer in an "Existing" section
            // that has not been thanked yet. The author's name is formatted into the prompt
            // string.
            if (!ownAnswer && !hasThanked && TextUtils.equals( sectionType, "Existing" )) {
                thankYouLayout.setVisibility( View.VISIBLE );
                thankYouExpertText.setText( String.format( context.getString( R.string.thank_you_expert ), userName ) );
                thankYouPrompt.setVisibility( View.VISIBLE );
                thankedLayout.setVisibility( View.GONE );
            } else {
                thankYouLayout.setVisibility( View.GONE );
            }

            if (AppUtils.isValidString( content.badge )) {
                badgeImage.setVisibility( View.VISIBLE );
                AppUtils.loadImage( context, content.badge, badgeImage );
            } else {
                badgeImage.setVisibility( View.GONE );
            }
            // Author details are filled in only for non-HTML answers. Anonymous answers show a
            // fixed avatar and labels, and own anonymous answers read "your answer".
            if (!TextUtils.equals( content.contentType, "HTML_TEXT" )) {
                if (isAnonymous) {
                    storyImage.setImageResource( R.drawable.icon_anonymous_profile );
                    if (ownAnswer) {
                        storyText.setText( context.getString( R.string.your_answer ) );
                    } else {
                        storyText.setText( context.getString( R.string.vokal_user ) );
                    }

                    professionText.setText( context.getString( R.string.answered_anonymously ) );
                    professionText.setVisibility( View.VISIBLE );
                } else {
                    if (context != null && AppUtils.isValidString( avatarUrl )) {
                        AppUtils.loadCircularImage( context, avatarUrl, storyImage, R.drawable.ic_profile_placeholder );
                    } else if (context != null) {
                        storyImage.setImageResource( R.drawable.ic_profile_placeholder );
                    }
                    AppUtils.setDecodedText( storyText, userName );
                    String headline = content.headline;
                    if (AppUtils.isValidString( headline )) {
                        professionText.setText(  AppUtils.urlDecode(headline ) );
                        professionText.setVisibility( View.VISIBLE );
                    } else {
                        professionText.setVisibility( View.GONE );
                    }
                    // The same avatar URL feeds the square audio thumbnail and the round playing
                    // image. Without it the thumbnail is cleared and the round image gets a
                    // placeholder.
                    if (AppUtils.isValidString( avatarUrl )) {
                        AppUtils.loadImage( context, avatarUrl, audioThumbnailImage );
                        AppUtils.loadCircularImage( context, avatarUrl, audioPlayingImage );
                    } else {
                        audioThumbnailImage.setImageResource( 0 );
                        audioPlayingImage.setImageResource( R.drawable.profile_placeholder );
                    }
                }
            }

            applyContentType( answerType );
            setVotesCount( content.noOfLikes );
            setUpvoteIcon( upvoteIcon );
            setDownvoteIcon( downVoteIcon );

            // HTML answers skip the player check. Other answers take the player's state only when
            // FeedAudioPlayerManager reports this same content, and otherwise get the idle look.
            if (TextUtils.equals( content.contentType, "HTML_TEXT" )) {
                showHtmlText( content );
            } else if (FeedAudioPlayerManager.isSameContent( content )) {
                playerState = FeedAudioPlayerManager.getPlayerState();
                // A null player state returns from bind at once, so the seek bar limits, duration,
                // listens, mute icon and follow state below keep their earlier values.
                if (playerState == null) return;
                switch (playerState.contentType) {
                    case ANSWER:
                        AppUtils.logDebug( "SingleFeed", "Showing States For Answer" );
                        // INIT and BUFFERING show loading, PLAY_STARTED shows playing, PAUSED shows ended. Any
                        // other value falls back to idle.
                        switch (playerState.playState) {
                            case INIT:
                                showLoadingState( answerType );
                                break;
                            case PLAY_STARTED:
                                applyPausedState( answerType );
                                break;
                            case BUFFERING:
                                showLoadingState( answerType );
                                break;
                            case PAUSED:
                                bindContentType( answerType, content );
                                break;
                            default:
                                applyContentTypeVisibility( answerType, content );
                                break;
                        }
                        break;
                    case AD:
                        AppUtils.logDebug( "SingleFeed", "Showing States For Ad" );
                        // For ad playback, the four active states all show the ad overlay and
                        // start the blip. Any other state restores the idle look and stops the
                        // blip.
                        switch (playerState.playState) {
                            case INIT:
                            case PLAY_STARTED:
                            case BUFFERING:
                            case PAUSED:
                                showAdLayout( answerType );
                                setAdBlipState( true, answerType );
                                break;
                            default:
                                applyContentTypeVisibility( answerType, content );
                                setAdBlipState( false, answerType );
                                break;
                        }
                        break;
                }
            } else {
                applyContentTypeVisibility( answerType, content );
            }
            // Both seek bars get the answer's duration as their maximum, matching the values
            // updateProgress and the seek listener use.
            audioSeekBar.setMax((int) content.duration);
            videoSeekBar.setMax((int) content.duration);

            durationText.setText( TimeFormatter.formatDuration( content.duration ) );

            // A null type hides the audio media icon. Otherwise the matching icon gets its
            // drawable, and its visibility is left as it was.
            if (content.contentType == null) {
                mediaIcon.setVisibility(View.GONE);
            } else {
                switch (content.contentType) {
                    case "VOICE":
                    case "VOICE_PIC":
                        mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                        break;
                    case "VIDEO_ANSWER":
                        videoMediaIcon.setImageResource(R.drawable.icon_video);
                        break;
                }
            }
            // Listens are shown only when the count is positive. The text is cleared and both
            // views hidden for zero or negative counts.
            if (content.listensCount > 0) {
                listensText.setText(String.valueOf(content.listensCount));
                listensText.setVisibility(View.VISIBLE);
                listensImage.setVisibility(View.VISIBLE);
            } else {
                listensText.setText("");
                listensText.setVisibility(View.GONE);
                listensImage.setVisibility(View.GONE);
            }
            // callbacks.muted chooses the icon: when it is false the earpiece icon is used, and
            // when it is true the volume icon is used. Only the icon for the answer's media type
            // is updated.
            int muteIcon = R.drawable.icon_volume_unmuted;
            if(!callbacks.muted) {
                muteIcon = R.drawable.ic_earpiece;
            }
            switch (answerType) {
                case "VOICE":
                case "VOICE_PIC":
                    audioMuteImage.setImageResource(muteIcon);
                    break;
                case "VIDEO_ANSWER":
                    videoMuteImage.setImageResource(muteIcon);
                    break;

            }
            setFollowState(content.creatorOkId, content.isFollowing);
            // Anonymous answers disable the author views, so their taps never reach onClick and
            // the channel stays hidden.
            professionText.setEnabled(!isAnonymous);
            storyImage.setEnabled(!isAnonymous);
            storyText.setEnabled(!isAnonymous);

        }
    }


    /**
     * Maps a state key to the thumbs-up drawable. The inactive and plain keys look the same, and
     * unknown keys leave the icon unchanged.
     */
    public void setUpvoteIcon(String key) {
        switch (key) {
            case "STATE_UPVOTE_INACTIVE":
            case "STATE_UPVOTE":
                upvoteImage.setImageResource(R.drawable.ic_inr_thumbs_up);
                break;
            case "STATE_UPVOTED":
                upvoteImage.setImageResource(R.drawable.ic_inr_thumbs_up_selected);
                break;
        }
    }

    /**
     * Mirror of setUpvoteIcon for the thumbs-down drawable, with the same handling of inactive and
     * unknown keys.
     */
    public void setDownvoteIcon(String key) {
        switch (key) {
            case "STATE_DOWNVOTE_INACTIVE":
            case "STATE_DOWNVOTE":
                downvoteImage.setImageResource(R.drawable.ic_inr_thumbs_down);
                break;
            case "STATE_DOWNVOTED":
                downvoteImage.setImageResource(R.drawable.ic_inr_thumbs_down_selected);
                break;
        }
    }

    /**
     * Zero and negative counts both show "0". For example -2 displays as "0", and 7 displays as
     * "7".
     */
    public void setVotesCount(int votes) {
        if (votes > 0)
            votesText.setText(String.valueOf(votes));
        else
            votesText.setText("0");
    }

    /**
     * Turns the given params into a square sized from the stored screen width minus 16 dp.
     * Example: a 1080 px screen at density 3 gives 1080 - 48 = 1032 px for both width and height.
     * The passed object is changed and returned.
     */
    public final ViewGroup.LayoutParams applySquareSize(ViewGroup.LayoutParams layoutParams) {
        int customWidth = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX") -
                AppUtils.dpToPx(context.getResources(), 16));
        layoutParams.width = customWidth;
        layoutParams.height = customWidth;
        return layoutParams;
    }

    /**
     * The current user's own answers hide the follow button and return. Otherwise the button is
     * shown with either the white follow style or the green followed style.
     */
    public final void setFollowState(String userId, boolean isFollowing) {
        if (TextUtils.equals(userId, SharedPrefs.getParam("MY_UID"))) {
            followView.setVisibility(View.GONE);
            return;
        } else {
            followView.setVisibility(View.VISIBLE);
        }
        if (!isFollowing) {
            followView.setBackground(ContextCompat.getDrawable( context, R.drawable.bg_follow));
            followImage.setImageResource(R.drawable.ic_person_plus);
            followText.setTextColor(ContextCompat.getColor( context, R.color.White));
            followText.setText( R.string.label_follow);
            followImage.setColorFilter(ContextCompat.getColor( context, R.color.White));
        } else {
            followView.setBackground(ContextCompat.getDrawable( context, R.drawable.bg_followed));
            followImage.setImageResource(R.drawable.ic_person_tick);
            followText.setTextColor(ContextCompat.getColor( context, R.color.bluishGreen));
            followImage.setColorFilter(ContextCompat.getColor( context, R.color.bluishGreen));
            followText.setText( R.string.followed_string);
        }
    }

    /**
     * Shows (isCheck true) or hides (false) the play button or video controls for the content's
     * type. Audio always keeps duration, seek bar and mute visible. Video is left alone while its
     * countdown ring is loading, and a null type matches no case.
     */
    public final void applyPlaybackControls(ChannelContentData content, boolean isCheck) {
        switch (content.contentType == null ? "" : content.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setVisibility( View.VISIBLE );
                audioSeekBar.setVisibility( View.VISIBLE );
                audioMuteImage.setVisibility( View.VISIBLE );
                playImage.setVisibility( isCheck ? View.VISIBLE : View.GONE );
                break;
            case "VIDEO_ANSWER":
                if (!videoProgress.isLoading()) {
                    controlsLayout.setVisibility( isCheck ? View.VISIBLE : View.GONE );
                    videoMuteImage.setVisibility( View.VISIBLE );
                    playView.setVisibility( isCheck ? View.VISIBLE : View.GONE );
                }
                break;
        }
    }


}
