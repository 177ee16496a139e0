/*
 * Binds one tag-feed card that shows a question's answer as audio, video or HTML text, and turns
 * taps on that card into player actions and callbacks on the adapter's listener. bindContent and
 * applyMediaType set the card's layout from the content type; onClick dispatches on the tapped
 * view's id and hands most actions to the adapter's eventListener, cast to TagFeedCardListener.
 * Playback goes through the shared FeedAudioPlayerManager: playAudioAnswer and playVideoAnswer
 * either toggle the content it already holds or create a new player for this answer.
 * updateProgress, updatePlayingUi and startCountDownPlay then keep the seek bars, time labels and
 * controls in step with that playback. The adapter, its current item, its loading and muted flags,
 * and its autoplay timer are read throughout, and the count-down flag and counter are static, so
 * every card shares them.
 */
package unnamed;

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
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.jobs.ContentPlayEventWork;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.activities.TagDetailsActivity;
import com.syretro.ui.activities.TagFeedCardListener;
import com.syretro.ui.activities.TagFeedDeleteQuestionListener;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.DonutProgress;
import androidx.core.content.ContextCompat;

/**
 * Acts as the click listener for every tappable view it registers, so each click arrives at
 * onClick and is told apart by view id.
 */
public class TagFeedAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public AppCompatImageView optionsImageView;
    public AppCompatTextView topicCategoryTextView;
    public AppCompatTextView topicTitleTextView;
    public ViewGroup blackOverlay;
    public AnswerRepository feedListener;
    public DonutProgress videoCountDownProgress;
    public DonutProgress audioCountDownProgress;

    /**
     * Static, so one running flag and one remaining-time counter are shared by all cards rather
     * than held per card.
     */
    public static boolean isCountDownRunning;
    public static int countDownMillis;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the holder, and it
     * queues the count-down runnable on that thread.
     */
    public Handler countDownHandler = new Handler();
    public Runnable countDownRunnable;
    public FeedTagsAdapter feedAdapter;

    public AppCompatTextView durationTextView;

    public AppCompatImageView storyImageView;
    public AppCompatImageView badgeImageView;
    public AppCompatTextView storyTextView;
    public AppCompatTextView professionTextView;

    public AppCompatTextView listensTextView;
    public AppCompatImageView listensImageView;

    public AppCompatImageView audioPlayImageView;

    public View audioView;
    public View videoView;

    public ViewGroup videoPreviewLayout;
    public AppCompatImageView videoPlayView;
    public SeekBarCompat videoSeekBar;

    public ProgressBar videoLoadingProgressBar;

    public AppCompatTextView playedDurationTextView;
    public AppCompatTextView remainingDurationTextView;

    public LinearLayout controlsLayout;

    public AppCompatTextView votesTextView;
    public AppCompatImageView videoThumbnailImageView;
    public AppCompatImageView audioThumbnailImageView;
    public AppCompatImageView audioPlayingImageView;

    public View audioDefaultLayout;

    public ConstraintLayout audioPlayingLayout;
    public SeekBarCompat audioSeekBar;

    public AppCompatImageView mediaIcon;
    public AppCompatImageView videoMediaIcon;

    public AppCompatImageView upvoteImageView;
    public AppCompatImageView downvoteImageView;
    public AppCompatImageView whatsappShareImageView;

    public ConstraintLayout audioPlayOverlay;
    public ConstraintLayout videoPlayOverlay;

    public CircularBlipView audioBlipView;
    public CircularBlipView videoBlipView;

    public AppCompatImageView audioMuteImageView;
    public AppCompatImageView videoMuteImageView;

    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;

    public CircularBlipView audioAdBlipView;
    public CircularBlipView videoAdBlipView;

    public AppCompatImageView commentImageView;
    public AppCompatTextView htmlTextView;
    public View textPreviewLayout;

    public AppCompatImageView followImageView;
    public AppCompatTextView followTextView;
    public View followView;

    public AppCompatTextView contentDurationTextView;
    public CircleLineVisualizer audioVisualizer;

    /**
     * One listener serves both the audio and the video seek bar, so a drag on either bar updates
     * both time labels.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean positionChanged) {
            // Only reacts to changes made by the user, so the setProgress calls in updateProgress
            // do not seek the player back to where it already is.
            if (positionChanged) {
                // The progress value goes straight to seekTo and to the time formatter, so the
                // seek bars must count in the same unit the player seeks by.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    AudioPlayer player = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (player != null) {
                        player.seekTo((long) i);
                    }
                }
                durationTextView.setText(TimeFormatter.formatDuration((long) i));
                playedDurationTextView.setText(TimeFormatter.formatDuration((long) i));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Logs a seek once, when the drag ends, with the current user's id read from
            // SharedPrefs rather than on every progress step.
            ActionHelper.logVokeViewSeek(feedAdapter.context,
                    SharedPrefs.getParam("MY_UID"));
        }
    };


    /**
     * Looks up every child view once, wires the count-down listeners and click handlers, and
     * styles the topic category chip; the adapter reference is stored first because later handlers
     * read its context, items and listener.
     */
    public TagFeedAnswerViewHolder(View itemView, FeedTagsAdapter adapter) {
        super(itemView);
        feedAdapter = adapter;
        optionsImageView = (AppCompatImageView) itemView.findViewById(R.id.options_imageview);
        topicCategoryTextView = (AppCompatTextView) itemView.findViewById(R.id.topic_category_textview);
        topicTitleTextView = (AppCompatTextView) itemView.findViewById(R.id.topic_title_textview);
        itemView.findViewById(R.id.topicBorder);
        itemView.findViewById(R.id.layout_question);
        blackOverlay = (ViewGroup) itemView.findViewById(R.id.blackoverlay);

        videoCountDownProgress = (DonutProgress) itemView.findViewById(R.id.dp_video);
        // When the donut count-down finishes, the answer starts with isAutoPlay true, so an answer
        // that is already the current one is not restarted, and nothing starts if cancel was
        // pressed.
        videoCountDownProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playVideoAnswer(true);
            }
        });
        audioCountDownProgress = itemView.findViewById(R.id.dp_audio);
        audioCountDownProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playAudioAnswer(true);
            }
        });

        durationTextView = (AppCompatTextView) itemView.findViewById(R.id.duration_textview);

        storyImageView = (AppCompatImageView) itemView.findViewById(R.id.story_imageview);
        badgeImageView = (AppCompatImageView) itemView.findViewById(R.id.imgBadge);
        storyTextView = (AppCompatTextView) itemView.findViewById(R.id.story_textview);
        professionTextView = (AppCompatTextView) itemView.findViewById(R.id.tvProfession);

        listensTextView = (AppCompatTextView) itemView.findViewById(R.id.listens_textview);
        listensImageView = (AppCompatImageView) itemView.findViewById(R.id.listens_imageview);

        audioPlayImageView = (AppCompatImageView) itemView.findViewById(R.id.play_imageview);

        audioView = itemView.findViewById(R.id.audio_view);
        videoView = itemView.findViewById(R.id.video_view);

        videoPreviewLayout = (ViewGroup) itemView.findViewById(R.id.video_preview_layout);
        videoPlayView = (AppCompatImageView) itemView.findViewById(R.id.play_view);
        videoSeekBar = (SeekBarCompat) itemView.findViewById(R.id.video_seek_bar);

        videoLoadingProgressBar = (ProgressBar) itemView.findViewById(R.id.video_loading_progress_bar);

        playedDurationTextView = (AppCompatTextView) itemView.findViewById(R.id.played_duration_textview);
        remainingDurationTextView = (AppCompatTextView) itemView.findViewById(R.id.remaining_duration_textview);

        controlsLayout = (LinearLayout) itemView.findViewById(R.id.controls_layout);

        audioPlayingLayout = (ConstraintLayout) itemView.findViewById(R.id.audio_playing_layout);
        videoThumbnailImageView = (AppCompatImageView) itemView.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImageView = (AppCompatImageView) itemView.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImageView = (AppCompatImageView) itemView.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = itemView.findViewById(R.id.audio_default_layout);
        audioSeekBar = (SeekBarCompat) itemView.findViewById(R.id.audio_seekbar);

        mediaIcon = (AppCompatImageView) itemView.findViewById(R.id.media_icon);
        videoMediaIcon = (AppCompatImageView) itemView.findViewById(R.id.video_media_icon);

        upvoteImageView = (AppCompatImageView) itemView.findViewById(R.id.upvote_imageview);
        downvoteImageView = (AppCompatImageView) itemView.findViewById(R.id.downvote_imageview);
        votesTextView = (AppCompatTextView) itemView.findViewById(R.id.votes_textview);
        whatsappShareImageView = (AppCompatImageView) itemView.findViewById(R.id.whatsapp_share_imageview);

        listensTextView = (AppCompatTextView) itemView.findViewById(R.id.answer_listens_textview);
        listensImageView = (AppCompatImageView) itemView.findViewById(R.id.answer_listens_imageview);

        audioPlayOverlay = (ConstraintLayout) itemView.findViewById(R.id.audioPlayOverlay);
        videoPlayOverlay = (ConstraintLayout) itemView.findViewById(R.id.videoPlayOverlay);

        audioBlipView = (CircularBlipView) itemView.findViewById(R.id.audio_blip_view);
        videoBlipView = (CircularBlipView) itemView.findViewById(R.id.video_blip_view);

        audioMuteImageView = (AppCompatImageView) itemView.findViewById(R.id.audio_mute_imageview);
        videoMuteImageView = (AppCompatImageView) itemView.findViewById(R.id.video_mute_imageview);

        audioAdLayout = (ConstraintLayout) itemView.findViewById(R.id.audio_ad_layout);
        videoAdLayout = (ConstraintLayout) itemView.findViewById(R.id.video_ad_layout);

        audioAdBlipView = (CircularBlipView) itemView.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = (CircularBlipView) itemView.findViewById(R.id.video_ad_blip_view);

        commentImageView = (AppCompatImageView) itemView.findViewById(R.id.comment_imageview);
        htmlTextView = (AppCompatTextView) itemView.findViewById(R.id.text_layout);
        textPreviewLayout = itemView.findViewById(R.id.text_preview_layout);

        followImageView = (AppCompatImageView) itemView.findViewById(R.id.imgFollow);
        followTextView = (AppCompatTextView) itemView.findViewById(R.id.tvFollow);
        followView = itemView.findViewById(R.id.view_follow);

        contentDurationTextView = (AppCompatTextView) itemView.findViewById(R.id.content_duration_view);
        audioVisualizer = itemView.findViewById(R.id.audio_visualizer);

        // Each of these views ends up in onClick, which dispatches on the view id.
        storyImageView.setOnClickListener(this);

        storyTextView.setOnClickListener(this);
        professionTextView.setOnClickListener(this);
        videoPlayView.setOnClickListener(this);
        audioPlayImageView.setOnClickListener(this);
        videoPreviewLayout.setOnClickListener(this);
        upvoteImageView.setOnClickListener(this);
        downvoteImageView.setOnClickListener(this);
        whatsappShareImageView.setOnClickListener(this);
        audioPlayingLayout.setOnClickListener(this);
        audioMuteImageView.setOnClickListener(this);
        videoMuteImageView.setOnClickListener(this);
        commentImageView.setOnClickListener(this);
        followView.setOnClickListener(this);
        // Both seek bars share seekBarListener.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);


        // for topic category text view
        topicCategoryTextView.setBackgroundResource(R.drawable.bg_tag);
        topicCategoryTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.BrownishGrey));

        // Gives the category chip 10dp of padding on the left and right, 2dp on top and none at
        // the bottom, converted to pixels with the current resources.
        int paddingSide = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 10);
        int paddingBottom = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 2);
        topicCategoryTextView.setPadding(paddingSide, paddingBottom, paddingSide, 0);
        topicCategoryTextView.setAlpha(1.0f);

        topicCategoryTextView.setOnClickListener(this);
        topicTitleTextView.setOnClickListener(this);

        optionsImageView.setOnClickListener(this);

    }

    /**
     * Resets the card's media area for the answer's content type. The black overlay is made
     * visible first and is hidden again only for HTML text, so a recycled card never keeps the
     * previous item's overlay state.
     */
    public void bindContent(String contentType, ChannelContentData answer) {
        blackOverlay.setVisibility(View.VISIBLE);

        // A null type is mapped to the empty string because a switch on a null String throws a
        // NullPointerException; an empty or unknown type matches no case and leaves only the
        // overlay change.
        switch (contentType == null ? "" : contentType) {
            case "VOICE":
            case "VOICE_PIC":
                if (AppUtils.isValidString(answer.getAudioUrl())) {
                    // The play button is only shown when the audio count-down is not running, so
                    // it does not cover the donut while autoplay is pending.
                    if (!audioCountDownProgress.isLoading()) {
                        audioPlayImageView.setVisibility(View.VISIBLE);
                    }
                    // An answer already played gets the replay icon, otherwise the normal play
                    // icon.
                    if (answer.isPlayed) {
                        audioPlayImageView.setImageResource(R.drawable.ic_replay);
                    } else {
                        audioPlayImageView.setImageResource(R.drawable.icon_play_feed);
                    }
                    audioPlayImageView.setEnabled(true);
                } else {
                    // Without a usable audio URL the button stays in whatever visibility it had
                    // but cannot be tapped.
                    audioPlayImageView.setEnabled(false);
                }

                // Puts the audio area back to its idle layout and hides the ad overlay, undoing
                // what updatePlayingUi and setAdVisible may have shown on this recycled card.
                setAudioPlayingVisible(false);
                audioThumbnailImageView.setVisibility(View.VISIBLE);
                videoThumbnailImageView.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);

                break;

            case "VIDEO_ANSWER":
                videoLoadingProgressBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                videoThumbnailImageView.setVisibility(View.VISIBLE);
                audioThumbnailImageView.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);

                String thumbnail = answer.thumbnail;
                if (AppUtils.isValidString(thumbnail)) {
                    AppUtils.loadImage(feedAdapter.context, thumbnail, videoThumbnailImageView);
                } else {
                    // Clearing the image with resource 0 stops a recycled card from showing the
                    // previous item's thumbnail when this answer has none.
                    videoThumbnailImageView.setImageResource(0);
                }

                if (answer.isPlayed) {
                    videoPlayView.setImageResource(R.drawable.ic_replay);
                } else {
                    videoPlayView.setImageResource(R.drawable.icon_play_feed);
                }
                // As with audio, the play button appears only while the video count-down is not
                // running.
                if (!videoCountDownProgress.isLoading()) {
                    videoPlayView.setVisibility(View.VISIBLE);
                }

                videoAdLayout.setVisibility(View.GONE);
                break;

            // HTML answers have no player, so the overlay is removed and the summary is rendered
            // instead.
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showTextPreview(answer);
                break;
        }
    }

    /**
     * Renders the summary as HTML when it is a valid string; otherwise the text view keeps
     * whatever it held before, but the preview is still made visible.
     */
    public final void showTextPreview(ChannelContentData answer) {
        if (AppUtils.isValidString(answer.summary)) {
            htmlTextView.setText(Html.fromHtml(answer.summary));
        }
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
    }

    /**
     * Switches the card into its playing state: audio hides the play button and shows the playing
     * layout, while video shows the loading spinner until playback takes over. Unlike bindContent,
     * a null type here throws, because the switch has no null guard.
     */
    public void updatePlayingUi(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                audioPlayImageView.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                break;

            case "VIDEO_ANSWER":
                videoLoadingProgressBar.setVisibility(View.VISIBLE);
                videoPlayView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Shows the ad overlay of the answer's media (the layouts updatePlayingUi hides once it plays).
     */
    public void setAdVisible(String contentType) {
        // Types other than the audio and video ones change nothing.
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
     * Shows exactly one of the audio, video and text sections and hides the other two; a null or
     * unknown type returns without touching any of them.
     */
    public void applyMediaType(String answerType) {
        if (answerType == null) {
            return;
        }
        switch (answerType) {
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

            default:
                break;
        }
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only resizes when showing the video; the same LayoutParams object, changed in place by
     * setVideoPreviewSize, is handed to both the preview layout and the thumbnail, so both get the
     * same square size.
     */
    public final void setVideoLayoutVisible(boolean visible) {
        videoView.setVisibility((visible) ? View.VISIBLE : View.GONE);
        if (visible) {
            ViewGroup.LayoutParams videoLayoutParams = videoPreviewLayout.getLayoutParams();
            videoPreviewLayout.setLayoutParams(setVideoPreviewSize(videoLayoutParams));
            videoThumbnailImageView.setLayoutParams(setVideoPreviewSize(videoLayoutParams));
        }
    }

    /**
     * Starts or stops the blip animation on the ad overlay for the given type; the start path also
     * shows the blip view. voke must not be null, since switching on it would throw.
     */
    public void setBlipAnimation(boolean setAnim, String voke) {
        if (setAnim) {
            switch (voke) {
                case "VIDEO_ANSWER":
                    videoAdBlipView.startAnim();
                    videoAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "VOICE_PIC":
                case "VOICE":
                    audioAdBlipView.startAnim();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        } else {
            // The stop path removes each blip view's timer; the video blip is also set to GONE.
            switch (voke) {
                case "VIDEO_ANSWER":
                    videoAdBlipView.removeBlipTimer();
                    videoAdBlipView.setVisibility(View.GONE);
                    break;
                case "VOICE_PIC":
                case "VOICE":
                    audioAdBlipView.removeBlipTimer();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * The playing layout and the idle layout are always set to opposite visibilities, so exactly
     * one of them shows.
     */
    public final void setAudioPlayingVisible(boolean visible) {
        audioPlayingLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility((visible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows or hides the HTML text preview area; it is the third of the three sections
     * applyMediaType chooses between.
     */
    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    // Makes the preview a square as wide as the screen minus a 16dp margin.
    public final ViewGroup.LayoutParams setVideoPreviewSize(ViewGroup.LayoutParams videoLayoutParams) {
        // For example, with SCREEN_WIDTH_IN_PX at 1080 and 16dp converting to 48 px, both width
        // and height become 1032. The stored screen width is read as a float sum and then
        // truncated to int.
        float widthInPix = AppUtils.dpToPx(feedAdapter.context.getResources(), 16);
        int width = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX") - widthInPix);

        videoLayoutParams.width = width;
        videoLayoutParams.height = width;

        return videoLayoutParams;
    }


    /**
     * Dispatches a tap on any registered view. Every branch casts the adapter's eventListener to
     * TagFeedCardListener, so that cast must hold for this card type.
     */
    @Override
    public void onClick(View v) {
        // A negative adapter position means the holder is not bound to an item at the moment, and
        // without a listener no action can be delivered.
        if (getAdapterPosition() <= -1 || feedAdapter.eventListener == null) {
            return;
        }

        // Taps are ignored while the adapter reports that it is loading.
        if (feedAdapter.loading) {
            return;
        }

        // Every tap needs both the topic and the answer of the current item, even the branches
        // that use only one of them, so a card missing either does nothing on any tap.
        FollowingFeedEntity feedEntity = feedAdapter.getItem(getAdapterPosition());
        Topic topic = null;
        if (feedEntity != null)
            topic = feedEntity.getmQnAFeedEntity().getmTopic();

        if (topic == null) {
            return;
        }

        if (feedEntity.getmQnAFeedEntity() == null || feedEntity.getmQnAFeedEntity().getAnswer() == null) {
            return;
        }
        ChannelContentData answer = feedEntity.getmQnAFeedEntity().getAnswer();
        if (answer == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.num_answers_layout:
            case R.id.topic_title_textview:
            case R.id.layout_question:
                ((TagFeedCardListener) feedAdapter.eventListener).onTopicClick(topic, "Q&ACard", getAdapterPosition());
                break;

            // Opens the item's tag from the listener's activity; a missing tag makes the tap do
            // nothing.
            case R.id.topic_category_textview: {
                Tag tag = feedEntity.getmQnAFeedEntity().getTag();
                if (tag != null) {
                    if (feedAdapter.eventListener != null)
                        AppUtils.openTag(((TagFeedCardListener) feedAdapter.eventListener).activity, tag);
                }
            }
            break;

            // The options menu requires a network connection; without one a toast is shown and no
            // menu opens.
            case R.id.options_imageview:
                if (!AppUtils.isNetworkAvailable(feedAdapter.context)) {
                    AppUtils.showToast(feedAdapter.context,
                            feedAdapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                String menuType;
                // The question's creator id is compared with the adapter's user id, so the creator
                // sees the own-question menu, which offers deletion, and everyone else sees the
                // general menu.
                if (TextUtils.equals(topic.getCreatorOkId(), feedAdapter.getMyUid())) {
                    menuType = "MENU_OWN_QUESTION";
                } else {
                    menuType = "MENU_QNA_TOPIC";
                }
                // topic is reassigned above, so it is not effectively final; the final copy is
                // what lets the anonymous menu listener capture it.
                final Topic topicForMenu = topic;
                // The chosen item arrives later through the callback; sharing the answer, sharing
                // the question, reporting the question and the delete dialog all go through the
                // listener or its activity.
                OptionsMenuManager.getInstance().showMenu(feedAdapter.context, optionsImageView, menuType, new OptionsMenuManager.OnMenuItemSelectedListener() {
                    @Override
                    public void onMenuItemSelected(String selectedItem) {
                        switch (selectedItem) {
                            case "SHARE_VOKE":
                                ((TagFeedCardListener) feedAdapter.eventListener).onShareVoke(answer, "Qna_3Dots");
                                break;
                            case "SHARE_QUESTION":
                                ((TagFeedCardListener) feedAdapter.eventListener).onTopicSelected(topicForMenu);
                                break;
                            case "BLOCK_QUESTION": {
                                ActionHelper.logReportTopic(feedAdapter.context, topicForMenu.getTopicTitle(), "SuggestedTag");
                                TagDetailsActivity activity = ((TagFeedCardListener) feedAdapter.eventListener).activity;
                                TagDetailsActivity.getActivityRef(activity);
                                AppUtils.openReport(activity, topicForMenu);
                                break;
                            }
                            case "DELETE_QUESTION": {
                                TagFeedCardListener listener = (TagFeedCardListener) feedAdapter.eventListener;
                                AppUtils.showDeleteQuestionDialog(listener.activity, topicForMenu, new TagFeedDeleteQuestionListener(listener));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                });
                break;

            // Manual play, so isAutoPlay is false and a tap on the current answer toggles it
            // instead of being ignored.
            case R.id.video_play_toggle:
            case R.id.play_view:
                playVideoAnswer(false);
                break;

            // Audio checks the network here before playAudioAnswer, which checks again inside.
            case R.id.play_imageview:
                if (!AppUtils.isNetworkAvailable(feedAdapter.context)) {
                    AppUtils.showToast(feedAdapter.context,
                            feedAdapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                playAudioAnswer(false);
                break;

            // A tap on the video area, like one on the audio playing layout below, only shows the
            // controls through the count-down; it does not play or pause.
            case R.id.video_preview_layout:
                startCountDownPlay(answer);
                break;

            // Voting on one's own answer is refused: upvote shows a self-vote message in the
            // activity, downvote shows a toast, and only other users' answers reach onVoteClick.
            case R.id.upvote_imageview:
                if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                    TagDetailsActivity activity = ((TagFeedCardListener) feedAdapter.eventListener).activity;
                    TagDetailsActivity.getActivityRef(activity);
                    AppUtils.showSelfVoteMessage(activity, answer, false);
                } else {
                    ((TagFeedCardListener) feedAdapter.eventListener).onVoteClick("LIKE", answer, "SuggestedTag");
                }
                break;

            case R.id.whatsapp_share_imageview:
                if (!AppUtils.isNetworkAvailable(feedAdapter.context)) {
                    AppUtils.showToast(feedAdapter.context,
                            feedAdapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                if (feedAdapter.eventListener != null)
                    ((TagFeedCardListener) feedAdapter.eventListener).onWhatsappShare(answer, "SuggestedTag");
                break;

            case R.id.downvote_imageview:
                if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(feedAdapter.context, "You can not dislike your own answer");
                } else {
                    ((TagFeedCardListener) feedAdapter.eventListener).onVoteClick("DISLIKE", answer, "SuggestedTag");
                }
                break;
            case R.id.audio_playing_layout:
                startCountDownPlay(answer);
                break;
            // Both mute buttons log and request the opposite of the adapter's current muted flag;
            // the flag itself is not changed here but is left to the listener.
            case R.id.audio_mute_imageview:
            case R.id.video_mute_imageview:
                ActionHelper.logMuteClick(feedAdapter.context, !feedAdapter.muted);
                ((TagFeedCardListener) feedAdapter.eventListener).onMuteToggled(!feedAdapter.muted);
                break;
            case R.id.comment_imageview:
                ((TagFeedCardListener) feedAdapter.eventListener).openComments(answer, "Q&ACard");
                break;
            case R.id.view_follow:
                ((TagFeedCardListener) feedAdapter.eventListener).onFollowClick(answer.toChannel(), "Q&ACard");
                break;
            case R.id.story_imageview:
            case R.id.story_textview:
            case R.id.tvProfession:
                ((TagFeedCardListener) feedAdapter.eventListener).onChannelClick(answer.toChannel(), true);
                break;
        }
    }

    /**
     * Refreshes the time labels and seek bar for the current playback position and, once ever,
     * shows the upvote tooltip. The seek bar progress and the remaining-time label are both set
     * from the difference computed below.
     */
    public void updateProgress(String contentType, double currentPosition, double remainingDuration) {
        // For example, with remainingDuration 60000 and currentPosition 10000, playedDuration is
        // 50000.
        double playedDuration = remainingDuration - currentPosition;
        // The tooltip fires while that difference is at least a tenth of remainingDuration, that
        // is while currentPosition is at most 90% of it; in the example 50000 is at least 6000, so
        // it shows unless the flag is already stored.
        if (playedDuration >= remainingDuration * .1
                && !SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
            ((TagFeedCardListener) feedAdapter.eventListener).showTooltip(upvoteImageView,
                    feedAdapter.context.getResources().getString(R.string.upvote_tooltip_text));
            // Stored synchronously so the next progress call, which can come quickly during
            // playback, already sees the flag and does not show the tooltip again.
            SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
        }
        // Audio shows currentPosition in its single label; video shows currentPosition as the
        // played time and the difference as the remaining time. Both bars take the difference as
        // progress, and the positions are truncated to whole numbers before formatting.
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationTextView.setText(TimeFormatter.formatDuration((double) (int) currentPosition));
                audioSeekBar.setProgress((int) playedDuration);
                break;
            case "VIDEO_ANSWER":
                playedDurationTextView.setText(TimeFormatter.formatDuration((double) (int) currentPosition));
                remainingDurationTextView.setText(TimeFormatter.formatDuration((double) (int) playedDuration));
                videoSeekBar.setProgress((int) playedDuration);
                break;
            default:
                break;
        }
    }

    // Shows the player controls for two seconds, then hides them if the answer is still playing.
    public void startCountDownPlay(ChannelContentData answer) {
        // A new count-down removes this card's pending runnable only when no count-down is
        // running, judged by the shared static flag.
        if (!isCountDownRunning) {
            cancelCountDown();
        }
        isCountDownRunning = true;
        // Resetting the shared counter to 2000 restarts the count every time this is called.
        countDownMillis = 2000;
        // Traced from 2000: the first run shows the controls and leaves 1000, the run one second
        // later shows them again and leaves 0, and the run after another second takes the else
        // branch.
        countDownRunnable = () -> {
            if (countDownMillis > 0) {
                updatePlayerViews(answer, true);
                countDownMillis = countDownMillis - 1000;
                countDownHandler.postDelayed(countDownRunnable, 1000);
            } else {
                // At zero the flag is cleared, and the controls are hidden only when the adapter
                // has an autoplay timer and this answer is still the one playing; otherwise they
                // stay visible.
                isCountDownRunning = false;
                if (feedAdapter.autoplayTimer != null) {
                    boolean playingAnswer = FeedAudioPlayerManager.isCurrentlyPlaying(answer);
                    if (playingAnswer) {
                        updatePlayerViews(answer, false);
                    }
                }
            }
        };
        // The first run is posted rather than called directly, so it runs on the handler's looper
        // after the current click handling returns.
        countDownHandler.post(countDownRunnable);
    }

    /**
     * Removes only the runnable this card last stored; a null means no count-down was ever started
     * on this card.
     */
    public void cancelCountDown() {
        if (countDownRunnable != null) {
            countDownHandler.removeCallbacks(countDownRunnable);
        }
    }

    /**
     * Shows or hides the controls for the answer's type. Audio always shows its duration, seek bar
     * and mute button and toggles only the play button, while video changes nothing while its
     * count-down donut is loading.
     */
    public final void updatePlayerViews(ChannelContentData answer, boolean isPlaying) {
        switch (answer.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationTextView.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImageView.setVisibility(View.VISIBLE);
                audioPlayImageView.setVisibility((isPlaying) ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                if (!videoCountDownProgress.isLoading()) {
                    controlsLayout.setVisibility((isPlaying) ? View.VISIBLE : View.GONE);
                    videoMuteImageView.setVisibility(View.VISIBLE);
                    videoPlayView.setVisibility((isPlaying) ? View.VISIBLE : View.GONE);
                }
                break;
        }

    }

    /**
     * Starts, pauses or switches video playback for this card's answer. The count-down is stopped
     * and hidden first, and the play button is restored, so a manual tap during the count-down
     * takes over from autoplay.
     */
    public final void playVideoAnswer(boolean isAutoPlay) {
        if (videoCountDownProgress != null) {
            videoCountDownProgress.cancelAnim();
            videoCountDownProgress.setVisibility(View.GONE);
        }
        videoPlayView.setVisibility(View.VISIBLE);

        // Reads the item at the current adapter position; a missing item or answer ends the call
        // with only the count-down cleanup done.
        FollowingFeedEntity feedEntity = feedAdapter.getItem(getAdapterPosition());
        if (feedEntity == null) {
            return;
        }
        ChannelContentData answer = feedEntity.getmQnAFeedEntity().getAnswer();
        if (answer == null) {
            return;
        }

        // Autoplay never interrupts the answer that is already current; a manual tap goes on to
        // toggle it.
        boolean isPlayingAnswer = FeedAudioPlayerManager.isCurrentlyPlaying(answer);
        if (isPlayingAnswer && isAutoPlay) {
            return;
        }
        TagFeedCardListener eventListener = (TagFeedCardListener) feedAdapter.eventListener;
        ViewGroup videoLayout = videoPreviewLayout;
        TagDetailsActivity activity = eventListener.activity;
        TagDetailsActivity.getActivityRef(activity);
        // Nothing is played unless the listener's activity is valid, and without a network only a
        // toast is shown.
        if (AppUtils.isActivityValid(activity)) {
            eventListener.activity.getCurrentActivity();
            if (!AppUtils.isNetworkAvailable(eventListener.activity)) {
                eventListener.activity.getCurrentActivity();
                AppUtils.showToast(eventListener.activity,
                        eventListener.activity.getString(R.string.otp_screen_no_internet));
            } else if (FeedAudioPlayerManager.isSameContent(answer)) {
                if (!FeedAudioPlayerManager.instance.pauseOrStart("PlayerReactiveActivityHandleVideoClick")) {
                    eventListener.activity.getCurrentActivity();
                    // The video player is given the preview layout to draw into, and its service
                    // is disabled.
                    FeedAudioPlayerManager.create(eventListener.activity, answer, "TAG_TYPE_SUGGESTED", 0, videoLayout);
                    FeedAudioPlayerManager.instance.setServiceEnabled(false);
                    FeedAudioPlayerManager.instance.playCurrent();
                }
            } else {
                // A play event is queued only when switching to a different answer, so toggling
                // the same answer never logs a second play; the old playback is cancelled before
                // the new player is created.
                ContentPlayEventWork.enqueue(answer, "SuggestedTag", "Video", -1, eventListener.activity.tagName);
                FeedAudioPlayerManager.cancelPlaying("", true);
                eventListener.activity.getCurrentActivity();
                FeedAudioPlayerManager.create(eventListener.activity, answer, "TAG_TYPE_SUGGESTED", 0, videoLayout);
                FeedAudioPlayerManager.instance.setServiceEnabled(false);
                FeedAudioPlayerManager.instance.playCurrent();
            }
        }
    }

    /**
     * Mirrors playVideoAnswer for audio: the same count-down cleanup, autoplay guard, network
     * check and same-content toggle. The player is created without a view to draw into and with
     * its service enabled.
     */
    public final void playAudioAnswer(boolean isAutoPlay) {
        if (audioCountDownProgress != null) {
            audioCountDownProgress.cancelAnim();
            audioCountDownProgress.setVisibility(View.GONE);
        }

        audioPlayImageView.setVisibility(View.VISIBLE);

        FollowingFeedEntity feedEntity = feedAdapter.getItem(getAdapterPosition());
        if (feedEntity == null) {
            return;
        }
        ChannelContentData answer = feedEntity.getmQnAFeedEntity().getAnswer();
        if (answer == null) {
            return;
        }

        // As with video, autoplay leaves the current answer alone and only a manual tap toggles
        // it.
        boolean isPlayingAnswer = FeedAudioPlayerManager.isCurrentlyPlaying(answer);
        if (isPlayingAnswer && isAutoPlay) {
            return;
        }
        TagFeedCardListener eventListener = (TagFeedCardListener) feedAdapter.eventListener;
        TagDetailsActivity activity = eventListener.activity;
        TagDetailsActivity.getActivityRef(activity);
        if (AppUtils.isActivityValid(activity)) {
            eventListener.activity.getCurrentActivity();
            if (!AppUtils.isNetworkAvailable(eventListener.activity)) {
                eventListener.activity.getCurrentActivity();
                AppUtils.showToast(eventListener.activity,
                        eventListener.activity.getString(R.string.otp_screen_no_internet));
            } else if (FeedAudioPlayerManager.isSameContent(answer)) {
                if (!FeedAudioPlayerManager.instance.pauseOrStart("PlayerReactiveActivityHandleAudioPLayOnFeed")) {
                    eventListener.activity.getCurrentActivity();
                    FeedAudioPlayerManager.create(eventListener.activity, answer, "TAG_TYPE_SUGGESTED", 0);
                    FeedAudioPlayerManager.instance.setServiceEnabled(true);
                    FeedAudioPlayerManager.instance.playCurrent();
                }
            } else {
                // Only a new answer logs an audio play event before the current playback is
                // cancelled and replaced.
                ContentPlayEventWork.enqueue(answer, "SuggestedTag", "Audio", -1, eventListener.activity.tagName);
                FeedAudioPlayerManager.cancelPlaying("", true);
                eventListener.activity.getCurrentActivity();
                FeedAudioPlayerManager.create(eventListener.activity, answer, "TAG_TYPE_SUGGESTED", 0);
                FeedAudioPlayerManager.instance.setServiceEnabled(true);
                FeedAudioPlayerManager.instance.playCurrent();
            }
        }
    }
}
