/*
 * Binds one Q&A feed card whose answer is voice, video or HTML text, and turns taps on it into
 * calls on the owning feed adapter's listener. The adapter reaches the holder through
 * bindContentType and bindAnswerContent, which pick the visible layout, and through
 * updatePlaybackViews, setPlayingState and updateProgress, which redraw the card as playback
 * moves. Autoplay runs as a DonutProgress countdown; when it finishes, playAudioAnswer or
 * playVideoAnswer reads the answer at the holder's current adapter position and hands it to the
 * listener. Static fields hold the last answer checked and a short timer that keeps the playback
 * controls on screen, and every holder shares them. Almost every method reads
 * listContext.getItem(getAdapterPosition()), so it only does anything while the holder is attached
 * at a valid position.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DonutProgress;
import com.syretro.ui.custom.OverlapDecoration;
import androidx.core.content.ContextCompat;

/**
 * The same instance is the click listener for most child views, and onClick picks the action from
 * the id of the tapped view. Seek bars, the bubble list and the countdown views get their own
 * listeners in the constructor.
 */
public class QnaAnswerViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {

    public static final String TAG = QnaAnswerViewHolder.class.getSimpleName();
    // Answer seen by the last isCurrentAnswerPlaying() check, shared by all cards
    public static ChannelContentData currentAnswer;

    /**
     * With a duration of 2000 and a step of 1000, startPlaybackCountdown's task keeps the controls
     * visible for two ticks of one second each before its final check.
     */
    public static int COUNTDOWN_DURATION = 2000;
    public static int COUNTDOWN_STEP = 1000;
    /**
     * Static, so one flag and one remaining count serve every card, and a countdown started on any
     * card resets the shared count.
     */
    public static boolean countdownRunning = false;
    public static int countdownRemaining;

    public ConstraintLayout audioPlayingLayout;
    public AnswerRepository playerState;
    public AppCompatTextView categoryText;
    public AppCompatTextView titleText;
    public ConstraintLayout videoPlayOverlay;
    public ConstraintLayout audioPlayOverlay;
    public AppCompatImageView playImage;
    public ViewGroup videoPreviewLayout;
    public View videoView;
    public AppCompatImageView audioMuteImage, videoMuteImage;
    public ConstraintLayout audioAdLayout, videoAdLayout;
    public AppCompatTextView commentText;
    public AppCompatImageView commentImage;
    public AppCompatTextView textLayoutView;
    public View textPreviewLayout;
    public View answererBubblesLayout;
    public DonutProgress videoCountdownView;
    public DonutProgress audioCountdownView;
    public AppCompatTextView cancelAudioButton, cancelVideoButton;
    public LinearLayout answersLayout;
    public ViewGroup blackOverlay;
    /**
     * Only the autoplay cancel methods use this handler, clearing everything queued on it; the
     * playback-controls timer posts to countdownHandler instead.
     */
    public Handler autoPlayHandler;
    public Handler countdownHandler = new Handler();
    public View audioView;
    public View audioDefaultLayout;
    public AppCompatImageView playView;
    public AppCompatImageView audioPlayingImage;
    public AppCompatImageView thumbnailImage;
    public AppCompatImageView audioThumbnailImage;
    public AppCompatImageView optionsImage;
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingBar;
    public AppCompatTextView playedDurationText;
    public AppCompatTextView remainingDurationText;
    public LinearLayout controlsLayout;
    public AppCompatTextView durationText;
    public FollowingFeedAdapter listContext;
    public AnswerBubbleAdapter bubblesAdapter;
    public RecyclerView answererBubblesList;
    public CircleLineVisualizer audioVisualizer;
    public AppCompatTextView storyText;
    public AppCompatTextView professionText;
    public AppCompatTextView listensText;
    public AppCompatImageView listensImage;
    public AppCompatImageView storyImage;
    public AppCompatImageView badgeImage, upvoteImage, downvoteImage;
    public SeekBarCompat audioSeekBar;
    public CircularBlipView audioBlipView, videoBlipView;
    public CircularBlipView audioAdBlipView, videoAdBlipView;
    public AppCompatTextView votesText;
    public AppCompatImageView whatsappShareImage;
    public AppCompatImageView mediaIcon;
    public AppCompatImageView videoMediaIcon;
    public AppCompatImageView followImage;
    public AppCompatTextView followText;
    public View followView;
    /**
     * Set by startPlaybackCountdown; the lambda reposts this field, so it has to hold the running
     * task for cancelCountdown to remove it.
     */
    public Runnable countdownTask;
    /**
     * Looks up the card's views and wires up their click and seek listeners.
     */
    public QnaAnswerViewHolder(View itemView, FollowingFeedAdapter context) {
        // The adapter is kept because click handling, playback calls and sizing all read its
        // items, listener, context and feed settings.
        super(itemView);
        autoPlayHandler = new Handler();
        this.listContext = context;

        optionsImage = (AppCompatImageView) itemView.findViewById(R.id.options_imageview);
        categoryText = (AppCompatTextView) itemView.findViewById(R.id.topic_category_textview);
        titleText = itemView.findViewById(R.id.topic_title_textview);

        itemView.findViewById(R.id.topicBorder);
        answersLayout = (LinearLayout) itemView.findViewById(R.id.num_answers_layout);
        itemView.findViewById(R.id.layout_question);
        blackOverlay = (ViewGroup) itemView.findViewById(R.id.blackoverlay);
        videoCountdownView = (DonutProgress) itemView.findViewById(R.id.dp_video);
        // Fires when the video countdown animation ends; playback starts only if AppUtils does not
        // report that cancel was pressed, and the autoPlay=true flag lets playVideoAnswer skip an
        // answer that is already playing.
        videoCountdownView.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playVideoAnswer(true);
            }
        });
        audioCountdownView = (DonutProgress) itemView.findViewById(R.id.dp_audio);
        // Same as the video countdown above, but ends in playAudioAnswer(true).
        audioCountdownView.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                playAudioAnswer(true);
            }
        });
        cancelAudioButton = (AppCompatTextView) itemView.findViewById(R.id.tv_cancel_audio_auto_play);
        cancelVideoButton = (AppCompatTextView) itemView.findViewById(R.id.tv_cancel_video_auto_play);
        audioVisualizer = (CircleLineVisualizer) itemView.findViewById(R.id.audio_visualizer);
        durationText = (AppCompatTextView) itemView.findViewById(R.id.duration_textview);
        storyImage = (AppCompatImageView) itemView.findViewById(R.id.story_imageview);
        badgeImage = (AppCompatImageView) itemView.findViewById(R.id.imgBadge);
        storyText = (AppCompatTextView) itemView.findViewById(R.id.story_textview);
        professionText = (AppCompatTextView) itemView.findViewById(R.id.tvProfession);
        listensText = (AppCompatTextView) itemView.findViewById(R.id.listens_textview);
        listensImage = (AppCompatImageView) itemView.findViewById(R.id.listens_imageview);

        playImage = (AppCompatImageView) itemView.findViewById(R.id.play_imageview);
        audioView = itemView.findViewById(R.id.audio_view);
        videoView = itemView.findViewById(R.id.video_view);
        videoPreviewLayout = (ViewGroup) itemView.findViewById(R.id.video_preview_layout);
        playView = (AppCompatImageView) itemView.findViewById(R.id.play_view);
        videoSeekBar = (SeekBarCompat) itemView.findViewById(R.id.video_seek_bar);
        videoLoadingBar = (ProgressBar) itemView.findViewById(R.id.video_loading_progress_bar);
        playedDurationText = (AppCompatTextView) itemView.findViewById(R.id.played_duration_textview);
        remainingDurationText = (AppCompatTextView) itemView.findViewById(R.id.remaining_duration_textview);
        controlsLayout = (LinearLayout) itemView.findViewById(R.id.controls_layout);
        audioPlayingLayout = (ConstraintLayout) itemView.findViewById(R.id.audio_playing_layout);
        thumbnailImage = (AppCompatImageView) itemView.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImage = (AppCompatImageView) itemView.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImage = (AppCompatImageView) itemView.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = itemView.findViewById(R.id.audio_default_layout);
        audioSeekBar = (SeekBarCompat) itemView.findViewById(R.id.audio_seekbar);
        mediaIcon = (AppCompatImageView) itemView.findViewById(R.id.media_icon);
        videoMediaIcon = (AppCompatImageView) itemView.findViewById(R.id.video_media_icon);
        upvoteImage = (AppCompatImageView) itemView.findViewById(R.id.upvote_imageview);
        downvoteImage = (AppCompatImageView) itemView.findViewById(R.id.downvote_imageview);
        votesText = (AppCompatTextView) itemView.findViewById(R.id.votes_textview);
        whatsappShareImage = (AppCompatImageView) itemView.findViewById(R.id.whatsapp_share_imageview);
        listensText = (AppCompatTextView) itemView.findViewById(R.id.answer_listens_textview);
        listensImage = (AppCompatImageView) itemView.findViewById(R.id.answer_listens_imageview);

        audioPlayOverlay = itemView.findViewById(R.id.audioPlayOverlay);
        videoPlayOverlay = itemView.findViewById(R.id.videoPlayOverlay);
        audioBlipView = itemView.findViewById(R.id.audio_blip_view);
        videoBlipView = itemView.findViewById(R.id.video_blip_view);
        audioMuteImage = itemView.findViewById(R.id.audio_mute_imageview);
        videoMuteImage = itemView.findViewById(R.id.video_mute_imageview);

        audioAdLayout = itemView.findViewById(R.id.audio_ad_layout);
        videoAdLayout = itemView.findViewById(R.id.video_ad_layout);
        audioAdBlipView = itemView.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = itemView.findViewById(R.id.video_ad_blip_view);
        textLayoutView = (AppCompatTextView) itemView.findViewById(R.id.text_layout);
        textPreviewLayout = itemView.findViewById(R.id.text_preview_layout);
        commentImage = itemView.findViewById(R.id.comment_imageview);
        commentText = itemView.findViewById(R.id.comment_textview);

        answererBubblesLayout = itemView.findViewById(R.id.answerer_bubbles_layout);
        answererBubblesList = (RecyclerView) itemView.findViewById(R.id.rv_answerer_bubbles);
        followImage = itemView.findViewById(R.id.imgFollow);
        followText = itemView.findViewById(R.id.tvFollow);
        followView = itemView.findViewById(R.id.view_follow);
        // Each bubble is pulled over its neighbour by the 4dp margin, so answerer avatars draw as
        // an overlapping row.
        answererBubblesList.addItemDecoration(new OverlapDecoration(
                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.margin4dp)
        ));
        // No item animator, no prefetch and a fixed size keep this small row from animating or
        // laying out ahead while the outer feed list scrolls.
        answererBubblesList.setItemAnimator(null);
        answererBubblesList.setScrollContainer(false);
        answererBubblesList.setHasFixedSize(true);
        CustomLinearLayoutmanager linearLayoutManager = new CustomLinearLayoutmanager(itemView.getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setItemPrefetchEnabled(false);
        linearLayoutManager.setReverseLayout(false);
        linearLayoutManager.setStackFromEnd(false);
        answererBubblesList.setLayoutManager(linearLayoutManager);

        // Bubble taps and taps on the surrounding layout go to separate listener objects that are
        // given this holder, not through onClick.
        bubblesAdapter = new AnswerBubbleAdapter(itemView.getContext(), new BubbleClickListener(this));
        answererBubblesList.setAdapter(bubblesAdapter);
        answererBubblesLayout.setOnClickListener(new BubblesLayoutClickListener(this));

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
        followView.setOnClickListener(this);
        // seekBarListener is a field initializer, and initializers run before this constructor
        // body, so the listener already exists here; both bars share it.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);

        categoryText.setBackgroundResource(R.drawable.bg_tag);
        categoryText.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.BrownishGrey));
        // 10dp horizontal and 2dp top padding
        int horizontalPadding = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 10);
        int verticalPadding = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 2);
        // Bottom padding stays 0.
        categoryText.setPadding(horizontalPadding, verticalPadding, horizontalPadding, 0);
        categoryText.setAlpha(1.0f);
        categoryText.setOnClickListener(this);

        titleText.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        answersLayout.setOnClickListener(this);
        cancelAudioButton.setOnClickListener(this);
        cancelVideoButton.setOnClickListener(this);
    }

    /**
     * Makes a square: both sides become the stored screen width minus 16dp. With a 1080px screen
     * and a density of 3, 16dp is 48px, giving 1032x1032. The passed object is changed in place
     * and returned.
     */
    public final ViewGroup.LayoutParams sizeToScreenWidth(ViewGroup.LayoutParams params) {
        params.height = params.width = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX")
                - AppUtils.dpToPx(listContext.context.getResources(), 16));
        return params;
    }


    /**
     * Static helper that takes the holder to act on; it does nothing if the item or its topic is
     * missing, otherwise it opens the topic details screen with source "Q&ACard" and the holder's
     * position.
     */
    public static void openTopicFromEntity(QnaAnswerViewHolder holder) {
        FollowingFeedEntity entity = holder.listContext.getItem(holder.getAdapterPosition());
        Topic topic = null;
        if (entity != null) {
            topic = entity.getmQnAFeedEntity().getmTopic();
        }
        if (topic != null) {
            holder.listContext.listener.openTopicDetailsScreen(topic, "Q&ACard", holder.getAdapterPosition());
        }
    }


    /**
     * Summary HTML is set only when AppUtils accepts it as a valid string; either way the text
     * layout is shown and the dark overlay is removed.
     */
    public final void showTextPreview(ChannelContentData answer) {
        if (AppUtils.isValidString(answer.summary))
            textLayoutView.setText(Html.fromHtml(answer.summary));
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
    }


    /**
     * Called once playback begins. Voice answers swap the play button for the playing layout;
     * video answers show the loading bar until progress arrives. Ad layouts are hidden in both
     * cases, and other types change nothing.
     */
    public void updatePlaybackViews(String contentType) {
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
            default:
        }
    }

    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * @apiNote Display and start the progress count-down
     */
    public void startAudioAutoPlay() {
        if (isCurrentAnswerPlaying()) {
            AppUtils.logWarn(TAG, "AUTOPLAY ALREADY IN PROGRESS!");
            return;
        }
        if (audioCountdownView != null) {
            audioCountdownView.setVisibility(View.VISIBLE);
            cancelAudioButton.setVisibility(View.VISIBLE);
            // Countdown length comes from the adapter, so every card in the feed counts down for
            // the same time.
            audioCountdownView.setAnimDuration(listContext.autoplayTimerDuration);
            audioCountdownView.startAnim();
            AppUtils.logDebug(TAG, "STARTING AUTOPLAY ANIM");
        }
    }

    /**
     * Video twin of startAudioAutoPlay, with the same early return through isCurrentAnswerPlaying
     * and the same adapter-wide duration.
     */
    public void startVideoAutoPlay() {
        if (isCurrentAnswerPlaying()) {
            AppUtils.logWarn(TAG, "VIDEO AUTOPLAY ALREADY IN PROGRESS!");
            return;
        }
        if (videoCountdownView != null) {
            videoCountdownView.setVisibility(View.VISIBLE);
            cancelVideoButton.setVisibility(View.VISIBLE);
            videoCountdownView.setAnimDuration(listContext.autoplayTimerDuration);
            videoCountdownView.startAnim();
            AppUtils.logDebug(TAG, "STARTING VIDEO AUTOPLAY");
        }
    }

    /**
     * Shared by the audio and video seek bars. Progress changed from code, as in updateProgress,
     * is ignored; only drags by the user move the player and the labels.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Only the voice player is seeked, and only while it plays; the progress value
                // goes to seekTo unchanged, so bar units must match the player's position units.
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    AudioPlayer player = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (player != null) {
                        player.seekTo((long) progress);
                    }
                }
                // Both time labels are updated whether or not a player was seeked, so the text
                // follows the thumb during a drag.
                durationText.setText(TimeFormatter.formatDuration((long) progress));
                playedDurationText.setText(TimeFormatter.formatDuration((long) progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // One analytics event per finished drag, tagged with the stored user id; intermediate
            // progress changes are not logged.
            ActionHelper.logVokeViewSeek(listContext.context, SharedPrefs.getParam("MY_UID"));
        }
    };

    @Override
    public void onClick(View v) {
        // A negative position means the holder is not bound to an item, and showLoader suppresses
        // clicks while the adapter is loading; without these guards getItem would read an invalid
        // position.
        if (getAdapterPosition() <= -1) return;
        else if (listContext.listener == null) return;
        else if (listContext.showLoader) return;

        Topic topic = null;
        FollowingFeedEntity entity = listContext.getItem(getAdapterPosition());
        if (entity != null) {
            topic = entity.getmQnAFeedEntity().getmTopic();
        }
        // Every action below needs both a topic and an answer; a card missing either ignores all
        // taps.
        if (topic == null) return;

        if (entity.getmQnAFeedEntity() != null
                && entity.getmQnAFeedEntity().getAnswer() != null) {

            ChannelContentData answer = entity.getmQnAFeedEntity().getAnswer();
            if (answer == null) return;

            switch (v.getId()) {

                case R.id.audio_mute_imageview:
                case R.id.video_mute_imageview:
                    // The mute toggle sends the inverse of the adapter's current muted flag, both
                    // to analytics and to the listener with this position.
                    ActionHelper.logMuteClick(listContext.context, !listContext.muted);
                    listContext.listener.onPlayStateChanged(!listContext.muted, getAdapterPosition());
                    break;
                case R.id.story_imageview:
                case R.id.story_textview:
                case R.id.tvProfession:
                    listContext.listener.onChannelFollowToggle(answer.toChannel(), true);
                    break;
                case R.id.audio_playing_layout:
                    // Tapping the playing audio layout or the video preview does not toggle
                    // playback; it restarts the short timer that shows the playback controls.
                    startPlaybackCountdown(answer);
                    break;
                case R.id.play_imageview:
                    // A manual audio play needs a network; without one a toast is shown and
                    // nothing else happens.
                    if (!AppUtils.isNetworkAvailable(listContext.context)) {
                        AppUtils.showToast(listContext.context, listContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }
                    // autoPlay=false means the answer is sent to the listener even if it is
                    // already playing.
                    playAudioAnswer(false);
                    break;
                case R.id.video_preview_layout:
                    startPlaybackCountdown(answer);
                    break;
                case R.id.play_view:
                case R.id.video_play_toggle:
                    playVideoAnswer(false);
                    break;
                case R.id.topic_category_textview:
                    // The tag comes from the feed entity, not the topic; a card without a tag
                    // ignores category taps.
                    Tag tag = entity.getmQnAFeedEntity().getTag();
                    if (tag != null) {
                        if (listContext.listener != null) {
                            listContext.listener.onTagClick(tag);
                        }
                    }

                    break;
                case R.id.topic_title_textview:
                case R.id.layout_question:
                    // Open the question details page
                    listContext.listener.openTopicDetailsScreen(topic, "Q&ACard", getAdapterPosition());
                    break;

                case R.id.options_imageview:
                    if (!AppUtils.isNetworkAvailable(listContext.context)) {
                        AppUtils.showToast(listContext.context, listContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }
                    // A question the current user created gets the own-question menu; any other
                    // gets the Q&A topic menu.
                    String source = TextUtils.equals(topic.getCreatorOkId(), listContext.myUid) ? "MENU_OWN_QUESTION" : "MENU_QNA_TOPIC";
                    // topic is assigned twice above, so it is not effectively final and the lambda
                    // needs this final copy.
                    Topic finalTopic1 = topic;
                    // The callback runs later, when an option is picked; it uses the topic and
                    // answer captured here, not whatever item the holder shows by then.
                    OptionsMenuManager.getInstance().showMenu(listContext.context, optionsImage, source, option -> {
                        switch (option) {
                            case "BLOCK_QUESTION":
                                ActionHelper.logReportTopic(listContext.context, finalTopic1.getTopicTitle(), "Topic_Card");
                                listContext.listener.onTopicAction(finalTopic1, "Q&ACard");
                                break;

                            case "DELETE_QUESTION":
                                listContext.listener.onTopicClick(finalTopic1);
                                break;

                            case "SHARE_VOKE":
                                listContext.listener.onAnswerCommentClick(answer, "Qna_3Dots");
                                break;
                            case "SHARE_QUESTION":
                                listContext.listener.onTopicSourceClick(finalTopic1, "Q&ACard");
                                break;
                        }
                    });
                    break;

                case R.id.num_answers_layout:
                    listContext.listener.openTopicDetailsScreen(topic, "Q&ACard", getAdapterPosition());
                    break;

                case R.id.tv_cancel_audio_auto_play:
                    AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                    // Each cancel button hands this holder to the listener, so the listener
                    // decides how the countdown is stopped.
                    listContext.listener.onViewHolderAction(this);
                    break;

                case R.id.tv_cancel_video_auto_play:
                    AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                    listContext.listener.onViewHolderDetached(this);
                    break;

                case R.id.whatsapp_share_imageview:
                    if (!AppUtils.isNetworkAvailable(listContext.context)) {
                        AppUtils.showToast(listContext.context, listContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }

                    if (listContext.listener != null) {
                        listContext.listener.onAnswerUserClick(answer, "Q&ACard");
                    }
                    break;

                case R.id.upvote_imageview:
                    // On the user's own answer, upvote opens it through onAnswerClick instead of
                    // sending a LIKE.
                    if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                        listContext.listener.onAnswerClick(answer);
                        return;
                    }
                    listContext.listener.onAnswerActionWithId("LIKE", answer, "Q&ACard");
                    break;

                case R.id.downvote_imageview:
                    // Own answers cannot be disliked; the toast replaces the DISLIKE action.
                    if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                        AppUtils.showToast(listContext.context, "You can not dislike your own answer");
                        return;
                    }
                    listContext.listener.onAnswerActionWithId("DISLIKE", answer, "Q&ACard");
                    break;

                case R.id.related_questions_view:
                    //Open related questions
                    listContext.listener.onTopicSelected(topic);
                    break;

                case R.id.comment_imageview:
                    listContext.listener.onAnswerDownvote(answer);
                    break;

                case R.id.text_preview_layout:
                    listContext.listener.onAnswerVote(answer);
                    break;
                case R.id.view_follow:
                    listContext.listener.onChannelClick(answer.toChannel(), "Q&ACard");
                    break;
            }
        }
    }

    /**
     * Has a side effect: it stores this card's answer in the static currentAnswer. It returns true
     * when that field already held the same object (a reference check) or when the audio manager
     * reports the same content, so two calls in a row for one card return false and then true.
     */
    public final boolean isCurrentAnswerPlaying() {
        boolean isPlaying = false;
        FollowingFeedEntity entity = listContext.getItem(getAdapterPosition());
        if (entity != null) {
            if (entity.getmQnAFeedEntity() != null) {
                if (entity.getmQnAFeedEntity().getAnswer() != null) {
                    ChannelContentData answer = entity.getmQnAFeedEntity().getAnswer();
                    if (answer == null) return false;
                    isPlaying = currentAnswer == answer || FeedAudioPlayerManager.isSameContent(answer);
                    // Written after the comparison so the next call, from any card, compares
                    // against this answer.
                    currentAnswer = answer;
                }
            }

        }
        return isPlaying;
    }

    /**
     * When shown, the preview and the thumbnail are both sized by the one params object from the
     * preview layout, so both become the same square.
     */
    public final void setVideoViewVisible(boolean visible) {
        videoView.setVisibility((visible) ? View.VISIBLE : View.GONE);
        if (visible) {
            ViewGroup.LayoutParams params = videoPreviewLayout.getLayoutParams();
            videoPreviewLayout.setLayoutParams(sizeToScreenWidth(params));
            thumbnailImage.setLayoutParams(sizeToScreenWidth(params));
        }
    }

    /**
     * Playing=true shows the play control and, for video, the control bar; false hides them. The
     * video views are left alone while the video countdown reports loading, so they do not appear
     * over the countdown.
     */
    public final void setPlayingState(ChannelContentData answer, boolean playing) {

        switch (answer.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(playing ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                if (!videoCountdownView.isLoading()) {
                    controlsLayout.setVisibility((playing) ? View.VISIBLE : View.GONE);
                    videoMuteImage.setVisibility(View.VISIBLE);
                    playView.setVisibility(playing ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }


    /**
     * Runs on each progress tick. Durations are truncated to whole units before formatting, so
     * 12.9 shows as 12.
     */
    public void updateProgress(String contentType, double currentDuration, double totalDuration) {
        double remainingDuration = totalDuration - currentDuration;
        // With a total of 60000 and a current position of 10000, the remaining 50000 is at least
        // 6000 (10%), so the upvote tooltip is requested.
        if (remainingDuration >= totalDuration * 0.1) {
            if (!SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
                listContext.listener.onItemViewClick(upvoteImage, listContext.context.getResources().getString(R.string.upvote_tooltip_text));
                // Saved synchronously so a following tick, which would pass the same check, sees
                // the flag and does not show the tooltip again.
                SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
            }
        }

        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":

                // For voice, the current position goes to the duration label, while the bar is set
                // from the remaining time.
                durationText.setText(TimeFormatter.formatDuration((double) (int) currentDuration));
                audioSeekBar.setProgress((int) remainingDuration);
                checkMutedCoachMark(audioMuteImage);
                break;
            case "VIDEO_ANSWER":
                playedDurationText.setText(TimeFormatter.formatDuration((double) (int) currentDuration));
                remainingDurationText.setText(TimeFormatter.formatDuration((double) (int) remainingDuration));
                videoSeekBar.setProgress((int) remainingDuration);
                checkMutedCoachMark(videoMuteImage);
                break;
        }
    }

    /**
     * Makes exactly one of the audio, video and text areas visible for the three known types; any
     * other type, or null, leaves visibility as it was.
     */
    public void bindContentType(String contentType) {
        if (contentType == null) return;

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

        }
    }

    /**
     * Resets the card to its idle state for the answer: play or replay icon, thumbnails, ad
     * layouts hidden. The overlay is shown first and only removed for HTML text, where there is no
     * media to dim.
     */
    public void bindAnswerContent(String contentType, ChannelContentData answer) {

        blackOverlay.setVisibility(View.VISIBLE);
        switch (contentType) {

            case "VOICE":
            case "VOICE_PIC":
                if (AppUtils.isValidString(answer.getAudioUrl())) {
                    // While the audio countdown is loading, the play button stays as it was so it
                    // does not show through the countdown.
                    if (!audioCountdownView.isLoading()) {
                        playImage.setVisibility(View.VISIBLE);
                    }
                    // Answers already played get a replay icon instead of the play icon; the video
                    // branch does the same for playView.
                    if (answer.isPlayed) {
                        playImage.setImageResource(R.drawable.ic_replay);
                    } else {
                        playImage.setImageResource(R.drawable.icon_play_feed);
                    }
                    playImage.setEnabled(true);
                } else {
                    // With no valid audio URL the button is disabled, so taps on it are not
                    // delivered to onClick.
                    playImage.setEnabled(false);
                }
                setAudioPlayingVisible(false);
                audioThumbnailImage.setVisibility(View.VISIBLE);
                thumbnailImage.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;

            case "VIDEO_ANSWER":
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);

                String imageUrl = answer.thumbnail;
                if (AppUtils.isValidString(imageUrl)) {
                    AppUtils.loadImage(listContext.context, imageUrl, thumbnailImage);
                } else {
                    // Resource 0 clears the image, so a recycled holder does not keep the previous
                    // card's thumbnail when this answer has none.
                    thumbnailImage.setImageResource(0);
                }
                if (answer.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }
                if (!videoCountdownView.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }
                videoAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showTextPreview(answer);
                break;
        }
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility((visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * The playing layout and the default layout are always in opposite states.
     */
    public final void setAudioPlayingVisible(boolean visible) {
        audioPlayingLayout.setVisibility((visible) ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility((visible) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the ad layout for the media type; bindAnswerContent and updatePlaybackViews hide it
     * again.
     */
    public final void showAdLayout(String contentType) {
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
     * Clears everything queued on autoPlayHandler, then stops and hides the video countdown with
     * its cancel button; playVideoAnswer calls this first so the countdown cannot fire again
     * during playback.
     */
    public void cancelVideoAutoPlay() {
        autoPlayHandler.removeCallbacksAndMessages(null);
        if (videoCountdownView != null) {
            videoCountdownView.cancelAnim();
            videoCountdownView.setVisibility(View.GONE);
            cancelVideoButton.setVisibility(View.GONE);
        }
    }

    /**
     * Audio counterpart of cancelVideoAutoPlay; playAudioAnswer calls it first for the same
     * reason.
     */
    public void cancelAudioAutoPlay() {
        autoPlayHandler.removeCallbacksAndMessages(null);
        if (audioCountdownView != null) {
            audioCountdownView.cancelAnim();
            audioCountdownView.setVisibility(View.GONE);
            cancelAudioButton.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the playback controls visible for a short time after a tap, then hides them if the
     * answer is still playing. With 2000 and 1000 the task runs at 0s and 1s showing controls, and
     * at 2s runs the final check.
     */
    public void startPlaybackCountdown(ChannelContentData answer) {
        // The previous task is removed only when no countdown is marked running; if one is, it
        // keeps its own schedule while the shared count is reset to the full duration.
        if (!countdownRunning) {
            cancelCountdown();
        }
        countdownRunning = true;
        countdownRemaining = COUNTDOWN_DURATION;
        // Each run reposts itself through the countdownTask field, so the chain stops once the
        // count reaches zero or when cancelCountdown removes it.
        countdownTask = () -> {
            if (countdownRemaining > 0) {
                setPlayingState(answer, true);
                countdownRemaining -= COUNTDOWN_STEP;
                countdownHandler.postDelayed(countdownTask, COUNTDOWN_STEP);
            } else {
                // Clears the shared flag so the next tap on any card first removes the old task.
                countdownRunning = false;
                if (listContext.presenter != null) {
                    // Controls are hidden only if the adapter has a presenter and the audio
                    // manager still reports this answer as playing; otherwise they are left as
                    // they are.
                    if (FeedAudioPlayerManager.isCurrentlyPlaying(answer)) {
                        setPlayingState(answer, false);
                    }
                }
            }
        };
        countdownHandler.post(countdownTask);
    }

    /**
     * Removes only pending runs of this holder's current task; the static flag and count are left
     * unchanged.
     */
    public void cancelCountdown() {
        if (countdownTask != null) {
            countdownHandler.removeCallbacks(countdownTask);
        }
    }

    /**
     * Starts a video answer through the listener with feed type "RELATED_QNA_" plus the adapter's
     * feed id and the entity's topic id. The source is "AutoPlay" or "Manual".
     */
    public final void playVideoAnswer(boolean autoPlay) {
        cancelVideoAutoPlay();
        FollowingFeedEntity entity = listContext.getItem(getAdapterPosition());
        if (entity != null) {
            if (entity.getmQnAFeedEntity() != null) {
                if (entity.getmQnAFeedEntity().getAnswer() != null) {
                    ChannelContentData answer = entity.getmQnAFeedEntity().getAnswer();
                    if (answer == null) return;
                    String source = autoPlay ? "AutoPlay" : "Manual";
                    // Autoplay skips an answer that is already playing, while a manual tap always
                    // sends it so the user can restart it.
                    if (!FeedAudioPlayerManager.isCurrentlyPlaying(answer) || !autoPlay) {
                        listContext.listener.onAnswerShare(answer, 0, videoPreviewLayout,
                                "Top_Answer_Card", AppUtils.buildFeedType("RELATED_QNA_" + listContext.feedId, entity.getTopicId()),
                                source);
                    }
                }
            }

        }
    }

    /**
     * Audio counterpart of playVideoAnswer; here the feed type uses the answer's own topicId and
     * the adapter's getFeedId().
     */
    public final void playAudioAnswer(boolean autoPlay) {
        cancelAudioAutoPlay();
        FollowingFeedEntity entity = listContext.getItem(getAdapterPosition());
        if (entity != null && entity.getmQnAFeedEntity() != null && entity.getmQnAFeedEntity().getAnswer() != null) {

            ChannelContentData answer = entity.getmQnAFeedEntity().getAnswer();
            if (answer == null) return;
            String source = autoPlay ? "AutoPlay" : "Manual";
            if (!FeedAudioPlayerManager.isCurrentlyPlaying(answer) || !autoPlay)
                listContext.listener.onAnswerOptionClick(answer, 0,
                        AppUtils.buildFeedType("RELATED_QNA_" + listContext.getFeedId(), answer.topicId),
                        "Q&ACard", source);
        }
    }

    /**
     * Shows the muted coach mark at most once: only when a muted-button position has been stored
     * (the default -1 means none) and it differs from this card's position. The shown flag is then
     * saved so later calls return without showing it.
     */
    public final void checkMutedCoachMark(View view) {
        int previousPosition = SharedPrefs.getIntParam("muted_button_position", -1);
        if (previousPosition < 0) {
            return;
        }
        if (previousPosition != getAdapterPosition() && !SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false)) {
            listContext.listener.showMutedCoachMark(view);
            SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
        }
    }

    /**
     * Starts or stops the ad blip animation on the view that matches the content type; other types
     * change nothing.
     */
    public void updateAdBlip(boolean visible, String contentType) {
        if (visible) {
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
}
