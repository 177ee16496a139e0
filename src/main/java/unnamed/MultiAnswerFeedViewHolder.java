/*
 * Binds one feed row for a question that can carry several answers, and keeps its audio, video or
 * text answer views in step with the shared player. bindQnaData picks the current answer: either
 * the feed's own or the one FeedAudioPlayerManager reports as loaded. loadDevQnaData then renders
 * it through the show...State methods, keyed by the content type string. Taps go through onClick
 * to adapter.feedCallback, while the answer strip and the countdown rings call
 * updateCurrentAnswerUI, openAnswerCard or openTopAnswerCard to switch or start playback.
 * answerHandler drives a play-button countdown whose counters are static and shared by all rows,
 * and autoPlayHandler delays the autoplay rings.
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
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.RelatedQuestionUIEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DonutProgress;
import com.qualafen.Comments.EmojiListAdapter;
import com.qualafen.core.pojo.responses.EmojisResponse;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;

import java.util.List;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class MultiAnswerFeedViewHolder extends AutoPlayableViewHolder
        implements View.OnClickListener {

    public static final String TAG = MultiAnswerFeedViewHolder.class.getSimpleName();
    /**
     * Copied into countdownMs at each startAnswerCountdown. Because it is static, a change applies
     * to every row's next countdown.
     */
    public static int autoPlayDelayMs = 2000;
    /**
     * Time left, in ms, of the one play-button countdown that all rows share. It starts at 0 and
     * is reset to autoPlayDelayMs on each start.
     */
    public static int countdownMs;
    /**
     * Both the amount removed per tick and the delay between ticks. It must stay positive;
     * otherwise the countdown task would repost itself without ever reaching 0.
     */
    public static int countdownStepMs = 1000;
    /**
     * True from startAnswerCountdown until a task sees countdownMs at 0 or below; cancelCountdown
     * does not reset it.
     */
    public static boolean countdownActive = false;
    /**
     * Set at the start of every bindQnaData, even to null when the row has no Q&A entity.
     * getNextAnswer, autoPlayNextAnswer, updateCurrentAnswerUI and updateProgress all read it.
     */
    public QnaFeedEntity qnaFeed;
    public FeedAdapter adapter;
    /**
     * Player state captured in loadDevQnaData only when this row's answer is the content in the
     * player. Nothing else here resets it, so after a rebind it can still hold the state from an
     * earlier bind until that branch runs again.
     */
    public AnswerRepository activePlayback;
    /**
     * Both handlers use the looper of the thread that creates the holder, so posted countdown and
     * autoplay tasks run on that thread.
     */
    public Handler answerHandler = new Handler();
    public Handler autoPlayHandler = new Handler();
    /**
     * Index in qnaFeed.getAnswers() of the answer chosen at the last bind. Only bindQnaData writes
     * it; updateCurrentAnswerUI leaves it unchanged, so getNextAnswer counts from the bound
     * position.
     */
    public int answerPosition = 0;
    public Runnable answerCountdownTask;
    public AppCompatImageView badgeImageView;
    public MultiAnswerAdapter multiAnswerAdapter;
    public CustomLinearLayoutmanager multiAnswerLayoutManager;
    public View followView;
    public AppCompatTextView contentDurationView;
    /**
     * Written by startAutoplay and startVideoAutoplay and read when a countdown ring finishes:
     * true advances to the next answer, false plays the current one.
     */
    public boolean autoPlayPending = false;
    public AppCompatTextView topicCategoryTextView;
    public RecyclerView multiAnswerRecycler, relatedQuestionsRecycler;
    public AppCompatTextView topicTitleTextView;
    public AppCompatTextView votesTextView;
    public AppCompatTextView listensTextView;
    public AppCompatImageView listensImageView;
    public AppCompatTextView professionTextView;
    public AppCompatTextView durationTextView;
    public AppCompatTextView storyTextView;
    public AppCompatImageView storyImageView;
    public AppCompatImageView playImageView;
    public ViewGroup blackOverlayLayout;
    public AppCompatImageView playView;
    public AppCompatTextView playedDurationTextView;
    public AppCompatTextView remaining_duration_view;
    public LinearLayout comment_view;
    public AppCompatImageView audioThumbnailImageView;
    public AppCompatImageView audioPlayingImageView;
    public View audioDefaultLayout;
    public AppCompatImageView thumbnailImageView;
    public View videoView;
    public ConstraintLayout videoPlayOverlay;
    public AppCompatImageView upvoteImageView;
    public AppCompatImageView downvoteImageView;
    public AppCompatImageView whatsappShareImageView;
    public View audioView;
    public ConstraintLayout audioPlayOverlay;
    public AppCompatImageView commentImageView;
    public AppCompatTextView commentTextView;
    public AppCompatImageView mediaIconImageView;
    public AppCompatImageView videoMediaIconImageView;
    public LinearLayout controlsLayout;
    public ConstraintLayout audioPlayingLayout;
    public AppCompatImageView optionsImageView;
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    public CircularBlipView audioAdBlipView;
    public CircularBlipView videoAdBlipView;
    public AppCompatTextView recordLayout;
    public DonutProgress videoCountdownView;
    public SeekBarCompat videoSeekBar;
    public ViewGroup videoPreviewLayout;
    public ProgressBar videoLoadingBar;
    public AppCompatImageView videoMuteImageView, audioMuteImageView;
    public CircleLineVisualizer audioVisualizer;
    public SeekBarCompat audioSeekBar;
    public AppCompatTextView textContentView;
    public View textPreviewLayout;
    public DonutProgress audioCountdownView;
    public AppCompatImageView followImageView;
    public AppCompatTextView followTextView;
    public AppCompatTextView cancelAudioAutoPlayTextView, cancelVideoAutoPlayTextView;
    public RecyclerView emojiRecycler;
    public EmojiListAdapter emojiAdapter;
    public CustomLinearLayoutmanager emojiLayoutManager;
    public CircularBlipView audioBlipView, videoBlipView;
    public View relatedQuestionsView;
    public AppCompatImageView closeImageView;
    public RelatedQuestionsAdapter relatedQuestionsAdapter;
    /**
     * Looked up once. loadDevQnaData shows it only when Answer Now is enabled, and the constructor
     * may flip its layout direction.
     */
    public final View numAnswersLayout;

    /**
     * Initialises the seekbar drag listener during view holder creation
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
            // Only drags by the user act here. The setProgress calls in updateProgress report
            // fromUser as false, so playback ticks never seek the player back.
            if (fromUser) {
                // The audio and video bars share this listener, so a drag on either one seeks the
                // voice player whenever feed voice is reported as playing. Otherwise only the
                // labels move.
                if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                    AudioPlayer player = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (player != null) player.seekTo(i);
                }
                // Both labels get the dragged position in the seek bar's units, which match the
                // answer duration used as the bar's max.
                durationTextView.setText(TimeFormatter.formatDuration(i));
                playedDurationTextView.setText(TimeFormatter.formatDuration(i));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // One seek event is logged per drag, when the finger lifts, together with the stored
            // MY_UID.
            String uid = SharedPrefs.getParam("MY_UID");
            ActionHelper.logVokeViewSeek(adapter.context, uid);
        }
    };


    public MultiAnswerFeedViewHolder(View root, final FeedAdapter adapter) {
        super(root);
        this.adapter = adapter;
        // Every view is looked up once here and the fields are reused across binds; nothing later
        // in the holder looks them up again.
        optionsImageView = root.findViewById(R.id.options_imageview);
        topicCategoryTextView = root.findViewById(R.id.topic_category_textview);
        topicTitleTextView = root.findViewById(R.id.topic_title_textview);
        numAnswersLayout = root.findViewById(R.id.num_answers_layout);

        // When remote config sets this flag, the answers-count row is laid out right-to-left,
        // which swaps the order of its children.
        if (FirebaseRemoteConfig.getInstance().getBoolean("should_swap_answer_now_position")) {
            numAnswersLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        blackOverlayLayout = root.findViewById(R.id.blackoverlay);
        videoCountdownView = root.findViewById(R.id.dp_video);
        // This fires when the video countdown animation completes. Nothing happens if autoplay is
        // turned off globally. A pending flag moves to the next answer in the list; otherwise the
        // current answer's video is played as an autoplay.
        videoCountdownView.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                AppUtils.logDebug(TAG, "######## AUTO PLAY VIDEO TRIGGERED: " +
                        autoPlayPending);
                if (autoPlayPending) {
                    autoPlayNextAnswer();
                } else {
                    openTopAnswerCard(true);
                }
            }
        });
        audioCountdownView = root.findViewById(R.id.dp_audio);
        // This is the audio counterpart. On completion it either advances to the next answer or
        // plays the current audio as an autoplay.
        audioCountdownView.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                AppUtils.logDebug(TAG, "######## AUTO PLAY AUDIO TRIGGERED: " +
                        autoPlayPending);
                if (autoPlayPending) {
                    autoPlayNextAnswer();
                } else {
                    openAnswerCard(true);
                }
            }
        });

        cancelAudioAutoPlayTextView = root.findViewById(R.id.tv_cancel_audio_auto_play);
        cancelVideoAutoPlayTextView = root.findViewById(R.id.tv_cancel_video_auto_play);
        audioVisualizer = root.findViewById(R.id.audio_visualizer);
        durationTextView = root.findViewById(R.id.duration_textview);
        storyImageView = root.findViewById(R.id.story_imageview);
        badgeImageView = root.findViewById(R.id.imgBadge);
        storyTextView = root.findViewById(R.id.story_textview);
        professionTextView = root.findViewById(R.id.tvProfession);
        listensTextView = root.findViewById(R.id.listens_textview);
        listensImageView = root.findViewById(R.id.listens_imageview);
        playImageView = root.findViewById(R.id.play_imageview);
        audioView = root.findViewById(R.id.audio_view);
        videoView = root.findViewById(R.id.video_view);
        videoPreviewLayout = root.findViewById(R.id.video_preview_layout);
        playView = root.findViewById(R.id.play_view);
        videoSeekBar = root.findViewById(R.id.video_seek_bar);
        videoLoadingBar = root.findViewById(R.id.video_loading_progress_bar);
        playedDurationTextView = root.findViewById(R.id.played_duration_textview);
        remaining_duration_view = root.findViewById(R.id.remaining_duration_textview);
        controlsLayout = root.findViewById(R.id.controls_layout);
        audioPlayingLayout = root.findViewById(R.id.audio_playing_layout);
        thumbnailImageView = root.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImageView = root.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImageView = root.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = root.findViewById(R.id.audio_default_layout);
        audioSeekBar = root.findViewById(R.id.audio_seekbar);
        mediaIconImageView = root.findViewById(R.id.media_icon);
        videoMediaIconImageView = root.findViewById(R.id.video_media_icon);
        upvoteImageView = root.findViewById(R.id.upvote_imageview);
        downvoteImageView = root.findViewById(R.id.downvote_imageview);
        votesTextView = root.findViewById(R.id.votes_textview);
        whatsappShareImageView = root.findViewById(R.id.whatsapp_share_imageview);
        // These two lookups replace the listens_textview and listens_imageview lookups made above,
        // so the answer-level listens views are the ones loadDevQnaData fills.
        listensTextView = root.findViewById(R.id.answer_listens_textview);
        listensImageView = root.findViewById(R.id.answer_listens_imageview);
        audioPlayOverlay = root.findViewById(R.id.audioPlayOverlay);
        videoPlayOverlay = root.findViewById(R.id.videoPlayOverlay);
        audioBlipView = root.findViewById(R.id.audio_blip_view);
        videoBlipView = root.findViewById(R.id.video_blip_view);
        audioMuteImageView = root.findViewById(R.id.audio_mute_imageview);
        videoMuteImageView = root.findViewById(R.id.video_mute_imageview);
        audioAdLayout = root.findViewById(R.id.audio_ad_layout);
        videoAdLayout = root.findViewById(R.id.video_ad_layout);
        audioAdBlipView = root.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = root.findViewById(R.id.video_ad_blip_view);
        commentImageView = root.findViewById(R.id.comment_imageview);
        textContentView = root.findViewById(R.id.text_layout);
        textPreviewLayout = root.findViewById(R.id.text_preview_layout);
        comment_view = root.findViewById(R.id.text_comment_view);
        commentTextView = root.findViewById(R.id.comment_textview);
        recordLayout = root.findViewById(R.id.record_layout);
        followImageView = root.findViewById(R.id.imgFollow);
        followTextView = root.findViewById(R.id.tvFollow);
        followView = root.findViewById(R.id.view_follow);
        contentDurationView = root.findViewById(R.id.content_duration_view);

        // All these listeners point at this holder, so every tap goes through onClick, which
        // dispatches on the view id.
        storyImageView.setOnClickListener(this);
        storyTextView.setOnClickListener(this);
        professionTextView.setOnClickListener(this);
        playView.setOnClickListener(this);
        playImageView.setOnClickListener(this);
        videoPreviewLayout.setOnClickListener(this);

        upvoteImageView.setOnClickListener(this);
        downvoteImageView.setOnClickListener(this);
        whatsappShareImageView.setOnClickListener(this);

        audioPlayingLayout.setOnClickListener(this);
        audioMuteImageView.setOnClickListener(this);
        videoMuteImageView.setOnClickListener(this);

        textPreviewLayout.setOnClickListener(this);
        commentImageView.setOnClickListener(this);
        comment_view.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        followView.setOnClickListener(this);

        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);
        // itemView is the same view as root, because root is what was passed to super.
        relatedQuestionsView = itemView.findViewById(R.id.related_questions_view);
        relatedQuestionsRecycler = itemView.findViewById(R.id.related_questions_recyclerview);
        closeImageView = itemView.findViewById(R.id.close_imageview);
        relatedQuestionsView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);


        // The related list is vertical and uses the feed adapter's context. Taps on its rows go to
        // adapter.relatedTopicsListener, the same listener onClick uses for the related-questions
        // view.
        CustomLinearLayoutmanager relatedQuestionsLayoutManager = new CustomLinearLayoutmanager(adapter.context);
        relatedQuestionsLayoutManager.setOrientation(RecyclerView.VERTICAL);
        relatedQuestionsLayoutManager.setItemPrefetchEnabled(false);
        relatedQuestionsAdapter = new RelatedQuestionsAdapter(adapter.context, adapter.relatedTopicsListener);
        relatedQuestionsRecycler.setLayoutManager(relatedQuestionsLayoutManager);
        relatedQuestionsRecycler.setAdapter(relatedQuestionsAdapter);
        // The related-questions list has fixed size, no item animator and no prefetch. Changes
        // therefore arrive only through setData or full rebinds.
        LogMessageBuilder.applySpacing(0, 17, relatedQuestionsRecycler);
        relatedQuestionsRecycler.setItemAnimator(null);
        relatedQuestionsRecycler.setHasFixedSize(true);

        // Emoji taps go to the feed adapter's emojiClickHandler. setEmoji later fills this adapter
        // for the current answer.
        emojiAdapter = new EmojiListAdapter(root.getContext(), adapter.emojiClickHandler, 2);
        emojiLayoutManager = new CustomLinearLayoutmanager(root.getContext(), RecyclerView.HORIZONTAL, false);
        emojiLayoutManager.setItemPrefetchEnabled(false);
        emojiRecycler = root.findViewById(R.id.emoji_recyclerView);
        LogMessageBuilder.applySpacing(20, 5, emojiRecycler);
        emojiRecycler.setLayoutManager(emojiLayoutManager);
        emojiRecycler.setAdapter(emojiAdapter);
        emojiRecycler.setItemAnimator(null);
        emojiRecycler.setHasFixedSize(true);

        // The strip's adapter receives a MultiAnswerListener built around this holder, and its
        // items list is refilled on each bind.
        multiAnswerAdapter = new MultiAnswerAdapter(root.getContext(), new MultiAnswerListener(this));
        multiAnswerLayoutManager = new CustomLinearLayoutmanager(root.getContext(), RecyclerView.HORIZONTAL, false);
        multiAnswerLayoutManager.setItemPrefetchEnabled(false);
        multiAnswerRecycler = root.findViewById(R.id.multi_answer_recycler_view);
        LogMessageBuilder.applySpacing(20, 5, multiAnswerRecycler);
        multiAnswerRecycler.setLayoutManager(multiAnswerLayoutManager);
        multiAnswerRecycler.setAdapter(multiAnswerAdapter);
        multiAnswerRecycler.setItemAnimator(null);
        multiAnswerRecycler.setHasFixedSize(true);


        // The tag chip style is fixed once here. At 6 dp and 1 dp with a density of 3, the padding
        // is 18 px left and right and 3 px top and bottom; the int cast drops any fraction.
        topicCategoryTextView.setBackgroundResource(R.drawable.bg_tag);
        topicCategoryTextView.setTextColor(ContextCompat.getColor(root.getContext(), R.color.BrownishGrey));
        int horizontalTagPadding = (int) AppUtils.dpToPx(root.getContext().getResources(), 6.0F);
        int verticalTagPadding = (int) AppUtils.dpToPx(root.getContext().getResources(), 1.0F);
        topicCategoryTextView.setPadding(horizontalTagPadding, verticalTagPadding, horizontalTagPadding, verticalTagPadding);
        topicCategoryTextView.setAlpha(1.0F);

        topicCategoryTextView.setOnClickListener(this);
        topicTitleTextView.setOnClickListener(this);
        optionsImageView.setOnClickListener(this);
        cancelAudioAutoPlayTextView.setOnClickListener(this);
        cancelVideoAutoPlayTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks are ignored while the holder is detached (position -1), while there is no feed
        // callback, and while the pagination loader shows. Rows without a topic or a current
        // answer also ignore every click, including those that need only the topic.
        if (getAdapterPosition() > -1
                && adapter.feedCallback != null) {
            if (adapter.showPaginationLoader) return;
            // The row is read from the adapter at tap time, not from qnaFeed, so a click acts on
            // the data currently at this position.
            FollowingFeedEntity entity = adapter.getItem(getAdapterPosition());
            Topic topic = entity != null && entity.getmQnAFeedEntity() != null ? entity.getmQnAFeedEntity().getmTopic() : null;
            if (topic == null) return;
            // channelData is the row's current answer, the one bindQnaData or
            // updateCurrentAnswerUI last stored on the entity.
            ChannelContentData channelData = entity.getmQnAFeedEntity() != null && entity.getmQnAFeedEntity().getAnswer() != null
                    ? entity.getmQnAFeedEntity().getAnswer() : null;
            if (channelData == null) return;
            switch (v.getId()) {
                case R.id.upvote_imageview:
                    // Upvoting your own answer goes to a separate callback and records no vote.
                    // Downvoting your own answer only shows a toast.
                    if (TextUtils.equals(channelData.okId, SharedPrefs.getParam("MY_UID"))) {
                        AppUtils.showSelfVoteMessage(adapter.context, channelData, false);
                    } else {
                        adapter.feedCallback.onLikeAction("LIKE", channelData,
                                "Q&ACard");
                    }
                    break;

                // The comment icon and the text comment row open the same comment screen for the
                // current answer.
                case R.id.comment_imageview:
                case R.id.text_comment_view:
                    AppUtils.logDebug(TAG, "COMMENT CLICK");
                    adapter.feedCallback.onCommentClick(channelData,
                            "Q&ACard");
                    break;
                case R.id.downvote_imageview:
                    if (TextUtils.equals(channelData.okId, SharedPrefs.getParam("MY_UID"))) {
                        AppUtils.showToast(adapter.context, "You can not dislike your own answer");
                    } else {
                        adapter.feedCallback.onLikeAction("DISLIKE", channelData,
                                "Q&ACard");
                    }
                    break;
                case R.id.record_layout:
                    // Recording opens only when the topic allows new answers. Otherwise the user
                    // sees a message.
                    if (topic.isVokeAllowed()) {
                        adapter.feedCallback.openRecordingScreen(topic,
                                getAdapterPosition(), "Q&ACard");
                    } else {
                        AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.your_answer_to_this_question));
                    }
                    break;
                // The cancel labels under the audio and video countdown rings hand this holder to
                // their callbacks.
                case R.id.tv_cancel_audio_auto_play:
                    AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                    adapter.feedCallback.cancelAudioPlay(this);
                    break;
                case R.id.tv_cancel_video_auto_play:
                    AppUtils.logDebug(TAG, "CANCEL AUTO PLAY CLICK");
                    adapter.feedCallback.cancelVideoPlay(this);
                    break;
                case R.id.topic_title_textview:
                case R.id.layout_question:
                    FollowingFeedEntity feedEntity = adapter.getItem(getAdapterPosition());
                    // This branch does not null-check getmQnAFeedEntity(). It relies on the checks
                    // at the top of onClick having already passed for the same position.
                    Topic feedTopic = feedEntity != null ? feedEntity.getmQnAFeedEntity().getmTopic() : null;
                    if (feedTopic == null) return;
                    adapter.feedCallback.openTopicDetailsScreen(feedTopic, "Q&ACard",
                            getAdapterPosition());
                    break;
                case R.id.whatsapp_share_imageview:
                    // Share, play and the options menu all need a network connection. Without one
                    // they show the offline toast and return, with no other effect.
                    if (!(AppUtils.isNetworkAvailable(adapter.context))) {
                        AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }

                    if (adapter.feedCallback != null) {
                        adapter.feedCallback.onShareTopAnswer(channelData, "Q&ACard");
                    }
                    break;
                case R.id.topic_category_textview:
                    AppUtils.logDebug(TAG, "CATEGORY CLICK");
                    // getmQnAFeedEntity is known to be non-null from the checks above. A missing
                    // tag makes the tap do nothing.
                    Tag tag = entity.getmQnAFeedEntity().getTag();
                    if (tag != null && adapter.feedCallback != null) {
                        adapter.feedCallback.onTagClick(tag);
                    }
                    break;
                // Tapping the video preview does not play it. It starts the play-button countdown,
                // which shows the controls for autoPlayDelayMs (2000 ms by default).
                case R.id.video_preview_layout:
                    AppUtils.logDebug(TAG, "VIDEO PREVIEW LAYOUT CLICK");
                    startAnswerCountdown(channelData);
                    break;

                // The round audio play icon starts audio playback as a manual play, but only after
                // the network check.
                case R.id.play_imageview:
                    AppUtils.logDebug(TAG, "PLAY IMAGE CLICK");
                    if (AppUtils.isNetworkAvailable(adapter.context)) {
                        openAnswerCard(false);
                    } else {
                        AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }
                    break;
                // The avatar, name and headline open the author's profile built from the answer.
                // For anonymous answers, loadDevQnaData disables these views, so they send no
                // clicks.
                case R.id.story_imageview:
                case R.id.story_textview:
                case R.id.tvProfession:
                    AppUtils.logDebug(TAG, "STORY/PROF CLICK");
                    adapter.feedCallback.onUserClick(channelData.toChannel(), true,
                            "Q&ACard");
                    break;
                // Unlike play_imageview, this path checks for no network before calling
                // openTopAnswerCard.
                case R.id.play_view:
                case R.id.video_play_toggle:
                    AppUtils.logDebug(TAG, "PLAY CLICK");
                    openTopAnswerCard(false);
                    break;
                // Tapping the audio playing area starts the same play-button countdown as the
                // video preview.
                case R.id.audio_playing_layout:
                    AppUtils.logDebug(TAG, "AUDIO PLAYING LAYOUT CLICK");
                    startAnswerCountdown(channelData);
                    break;
                case R.id.options_imageview:
                    if (AppUtils.isNetworkAvailable(adapter.context)) {
                        // The menu key depends on whether the current user created the question.
                        // The actions the lambda handles are the menu's returned string keys.
                        String context = TextUtils.equals(topic.getCreatorOkId(), adapter.myUid) ?
                                "MENU_OWN_QUESTION" : "MENU_QNA_TOPIC";

                        // The lambda runs later, when a menu item is picked. It still uses the
                        // channelData and topic captured at tap time.
                        OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImageView, context,
                                s -> {
                                    switch (s) {
                                        case "SHARE_VOKE":
                                            adapter.feedCallback.onShareAnswer(channelData,
                                                    "Qna_3Dots");
                                            break;
                                        case "SHARE_QUESTION":
                                            adapter.feedCallback.shareQuestion(topic,
                                                    "Q&ACard");
                                            break;
                                        // The report event is logged before the callback is
                                        // called.
                                        case "BLOCK_QUESTION":
                                            ActionHelper.logReportTopic(adapter.context,
                                                    topic.getTopicTitle(),
                                                    "Topic_Card");
                                            adapter.feedCallback.reportQuestion(topic,
                                                    "Q&ACard");
                                            break;
                                        case "DELETE_QUESTION":
                                            adapter.feedCallback.deleteQuestion(topic);
                                            break;
                                    }
                                });
                    } else {
                        AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }
                    break;

                case R.id.audio_mute_imageview:
                case R.id.video_mute_imageview:
                    AppUtils.logDebug(TAG, "MUTE CLICK");
                    // Both the event and the callback receive the state being switched to, which
                    // is the inverse of adapter.muted.
                    ActionHelper.logMuteClick(adapter.context, !adapter.muted);
                    adapter.feedCallback.onMuteToggled(!adapter.muted, getAdapterPosition());
                    break;
                // Text answers open their detail screen instead of playing.
                case R.id.text_preview_layout:
                    AppUtils.logDebug(TAG, "TEXT PREVIEW CLICK");
                    adapter.feedCallback.openAnswerDetails(channelData);
                    break;
                // No follow state changes here. The follow view reflects answer.isFollowing only
                // when loadDevQnaData runs again.
                case R.id.view_follow:
                    adapter.feedCallback.followUser(channelData.toChannel(), "Q&ACard");
                    break;
                case R.id.num_answers_layout:
                    VEvent viewAllAnswers = new VEvent("ViewAllAns",
                            "Q&ACard",
                            "Feed");

                    EventProperties properties = viewAllAnswers.getProperties();
                    // The question id and title come from the answer's topic, not from the topic
                    // resolved above.
                    properties.questionId = channelData.toTopic().getTopicId();
                    properties.questionTitle = channelData.toTopic().getTopicTitle();

                    Vokalytics.track(viewAllAnswers);

                    adapter.feedCallback.openTopicDetailsScreen(topic,
                            "Q&ACard",
                            getAdapterPosition());
                    break;
                // Opening related questions goes to relatedTopicsListener, while closing them uses
                // feedCallback.
                case R.id.related_questions_view:
                    AppUtils.logDebug(TAG, "RELATED QUESTIONS CLICK");
                    adapter.relatedTopicsListener.onRelatedQuestionsClick(topic);
                    break;
                case R.id.close_imageview:
                    adapter.feedCallback.closeRelatedQuestions(topic);
                    break;
            }
        }
    }

    /**
     * Leaving the screen cancels both the pending audio countdown and the pending video countdown.
     */
    @Override
    public void onNotVisible() {
        super.onNotVisible();
        // Each of these cancels clears all of autoPlayHandler, and each hides its own ring. The
        // play-button countdown on answerHandler is not cancelled here.
        cancelVideoAutoplay();
        cancelAutoplay();
        AppUtils.logDebug(TAG, "CANCELLED FEED AUTOPLAY: " + getAdapterPosition());
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * This binds the row in several steps: question header, multi-answer strip, choice of the
     * current answer, answer details, emoji row, and related questions. The current answer is
     * chosen before loadDevQnaData because that method reads qnaFeed.getAnswer().
     */
    public void bindQnaData(MultiAnswerFeedViewHolder holder, int position) {
        LogMessageBuilder.logWithValue("######### bindQnaData(), Position = ", position, TAG);
        // Some views are reached through holder and others through this, so callers are expected
        // to pass this same holder.
        FollowingFeedEntity entity = adapter.getItem(position);
        if (entity == null) return;
        qnaFeed = entity.getmQnAFeedEntity();
        // A null Q&A entity is still stored in qnaFeed before returning, so getNextAnswer then
        // returns null. Every view keeps what the previous bind showed.
        if (qnaFeed == null) return;

        if (qnaFeed.getmTopic() != null) {
            Topic topic = qnaFeed.getmTopic();
            String topicTitle = topic.getTopicTitle();
            String tagName = qnaFeed.getTag() != null ? TagUtils.getTagName(qnaFeed.getTag()) : "";
            // An invalid decoded title leaves the previous text in place on a recycled holder.
            if (AppUtils.isValidString(AppUtils.urlDecode(topicTitle))) {
                AppUtils.setDecodedText(holder.topicTitleTextView, topicTitle);
            }
            if (AppUtils.isValidString(tagName)) {
                holder.topicCategoryTextView.setText(tagName);
                holder.topicCategoryTextView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the chip's space in the layout when a row has
                // no tag.
                holder.topicCategoryTextView.setVisibility(View.INVISIBLE);
            }
            if (AppUtils.isValidString(topic.getCreatorOkId())
                    && topic.getCreatorOkId().equalsIgnoreCase(SharedPrefs.getParam("MY_UID"))) {
                holder.optionsImageView.setVisibility(View.GONE);
            } else {
                holder.optionsImageView.setVisibility(View.VISIBLE);
            }
            // This line runs after the owner check above and always sets the options icon visible.
            // The owner branch therefore has no lasting effect.
            optionsImageView.setVisibility(View.VISIBLE);
        }

        // The strip shows only when there is more than one answer. It is refilled from scratch on
        // every bind.
        if (qnaFeed.getAnswers() != null && qnaFeed.getAnswers().size() > 1) {
            multiAnswerRecycler.setVisibility(View.VISIBLE);
            List<ChannelContentData> answers = qnaFeed.getAnswers();
            multiAnswerAdapter.items.clear();
            if (answers != null) {
                multiAnswerAdapter.items.addAll(answers);
            }
            // The whole strip is redrawn because its backing list was replaced in place.
            multiAnswerAdapter.notifyDataSetChanged();
        } else {
            multiAnswerRecycler.setVisibility(View.GONE);
        }

        List<ChannelContentData> answers = qnaFeed.getAnswers();
        if (qnaFeed.getAnswers() != null) {
            // start from the feed's own current answer, or the first one
            int currentIndex = answers.indexOf(qnaFeed.getAnswer());
            // indexOf uses equals, so a null or absent current answer gives -1 and falls back to
            // 0. Example: answers A, B, C with B current gives 1. An empty list later fails the
            // range check, so nothing is selected.
            answerPosition = currentIndex >= 0 ? currentIndex : 0;
            // select the answer that is currently loaded in the player, if any
            if (activePlayback != null) {
                // owner.feedInfo describes what the player has loaded. When it is null, the index
                // taken from the feed stands.
                ContentInfo currentItem = activePlayback.owner.feedInfo;
                if (currentItem != null) {
                    ChannelContentData playingAnswer = currentItem.contentData;
                    if (answers != null && answers.size() > 0 && playingAnswer != null) {
                        String playingId = playingAnswer.contentId;
                        // If the playing content id is not found, or a null entry cuts the search
                        // short, the position falls back to 0 (the first answer).
                        int playingPosition = 0;
                        // Example: answers A, B, C with C's id in the player give 2. Answers A,
                        // null, C with the same player give 0, because the loop stops at the null.
                        for (int index = 0; index < answers.size(); index++) {
                            ChannelContentData item = answers.get(index);
                            if (item == null) {
                                break;
                            }
                            if (TextUtils.equals(item.contentId, playingId)) {
                                playingPosition = index;
                                break;
                            }
                        }
                        answerPosition = playingPosition;
                    }
                }
            }
            // An answerPosition that is out of range for this list is ignored, and the feed
            // keeps its own current answer. Any previously selected answer is cleared first.
            if (answerPosition >= 0 && answerPosition < qnaFeed.getAnswers().size()) {
                LogMessageBuilder.logWithValue(new StringBuilder("########## Update Answer play position to "),
                        answerPosition, TAG);
                // The answer is read at answerPosition, which is now known to be in range for this
                // list.
                ChannelContentData currentAnswer = qnaFeed.getAnswers().get(answerPosition);
                // All flags are cleared before the chosen one is set, so exactly one non-null
                // answer is marked for the strip.
                for (ChannelContentData item : answers) {
                    if (item != null) item.isSelected = false;
                }
                currentAnswer.isSelected = true;
                // The choice is stored on the feed entity, which is what later reads by position
                // see, including onClick, isAutoPlayInProgress and the open...Card methods.
                qnaFeed.setAnswer(currentAnswer);
            }
        }

        // A null current answer, for example a feed with no answers list and none set, makes
        // loadDevQnaData return at once and leaves the answer views as they were.
        loadDevQnaData(holder, qnaFeed.getAnswer());
        // setEmoji gets the feed's emoji list together with the same answer loadDevQnaData just
        // bound.
        setEmoji(qnaFeed.getmEmojis(), qnaFeed.getAnswer());

        RelatedQuestionUIEntity relatedEntity = qnaFeed.getmRelatedQuestionEntity();
        if (relatedEntity == null) {
            relatedQuestionsView.setVisibility(View.GONE);
        } else {
            List<Topic> topics = relatedEntity.getmTopicsList();
            RelatedQuestionUIEntity.SECTION_STATE state = relatedEntity.getmSectionState();
            // Any section state other than OPENED hides the section. A null state
            // counts as CLOSED. An open section with an empty topic list is hidden through
            // showRelatedQuestions(false).
            if ((state == null ? RelatedQuestionUIEntity.SECTION_STATE.CLOSED : state) != RelatedQuestionUIEntity.SECTION_STATE.OPENED) {
                relatedQuestionsView.setVisibility(View.GONE);
            } else if (topics != null && !topics.isEmpty()) {
                if (relatedQuestionsAdapter != null) {
                    // The adapter gets topics only when the section is open and has at least one
                    // topic.
                    relatedQuestionsAdapter.setData(topics);
                }
                showRelatedQuestions(true);
            } else {
                showRelatedQuestions(false);
            }
        }
    }

    public final void setupTextAnswer(ChannelContentData channelData) {
        // An invalid summary leaves the previous text in place. The text container is shown and
        // the dark overlay removed either way.
        if (AppUtils.isValidString(channelData.summary)) {
            textContentView.setText(Html.fromHtml(channelData.summary));
        }
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlayLayout.setVisibility(View.GONE);
    }

    /**
     * This makes the view square, with each side equal to the screen width in pixels minus 16 dp.
     * For example, 1080 px minus 48 px (16 dp at 3x) gives 1032 px. The same params object is
     * changed in place and returned.
     */
    public final ViewGroup.LayoutParams applySquareSize(ViewGroup.LayoutParams layoutParams) {
        layoutParams.width = layoutParams.height = (int)
                (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX")
                        - AppUtils.dpToPx(adapter.context.getResources(),
                        16.0F));
        return layoutParams;
    }


    public void showLoadingState(String contentType) {
        // Callers must pass a non-null type, because a switch on a null String throws. HTML_TEXT
        // and unknown types change nothing.
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                // While audio is loading, the play icon and ad layout disappear and the playing
                // layout replaces the default one.
                playImageView.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                showAudioPlayingLayout(true);
                break;
            case "VIDEO_ANSWER":
                // While video is loading, only the spinner shows; the play view and ad layout are
                // hidden.
                videoLoadingBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                videoAdLayout.setVisibility(View.GONE);
                break;

        }
    }

    public void showPlayingState(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlayLayout.setVisibility(View.GONE);
                playImageView.setVisibility(View.GONE);
                // The pause image is set while the icon is hidden, so when a later countdown
                // reveals the icon through showPlayButton, it shows pause.
                playImageView.setImageResource(R.drawable.icon_pause_story);
                audioThumbnailImageView.setVisibility(View.GONE);
                showAudioPlayingLayout(true);
                audioVisualizer.show();
                audioSeekBar.setVisibility(View.VISIBLE);
                break;
            case "VIDEO_ANSWER":
                blackOverlayLayout.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingBar.setVisibility(View.GONE);
                // During video playback the thumbnail and controls are hidden. showPlayButton can
                // bring the controls back during the countdown.
                controlsLayout.setVisibility(View.GONE);
                thumbnailImageView.setVisibility(View.GONE);
                break;
            // Text answers only lose the overlay.
            case "HTML_TEXT":
                blackOverlayLayout.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * countdownMs and countdownActive are static, so every holder shares one countdown. Starting a
     * countdown on one row resets the remaining time seen by any other row's posted task.
     */
    public void startAnswerCountdown(final ChannelContentData answer) {
        // Pending ticks are cleared only when no countdown is active. If a countdown is already
        // running, the new task is posted alongside the old one, and both decrement the shared
        // counter.
        if (!countdownActive) {
            cancelCountdown();
        }
        countdownActive = true;
        // With the defaults of 2000 and 1000, the task runs at 0 ms, 1000 ms and 2000 ms. The
        // first two runs keep the play button shown. The third sees 0 and hides it, but only if
        // this answer is still playing.
        countdownMs = autoPlayDelayMs;
        // keep the play button visible while the countdown runs
        answerCountdownTask = () -> {
            // The task runs at 0 ms and then every countdownStepMs until countdownMs is 0 or
            // below. With a delay of 2500 and a step of 1000, the ticks see 2500, 1500 and 500,
            // and the fourth sees -500 and ends.
            if (countdownMs > 0) {
                showPlayButton(answer, true);
                countdownMs = countdownMs - countdownStepMs;
                // The task reposts itself through the field, so answerCountdownTask must still
                // point at this lambda when it runs. Reassigning it redirects the next tick.
                answerHandler.postDelayed(answerCountdownTask, countdownStepMs);
            } else {
                countdownActive = false;
                // The final tick hides the play button only when the adapter has a play state and
                // this exact answer is playing. A paused or finished answer keeps the button
                // shown.
                if (adapter.currentPlayState != null && FeedAudioPlayerManager.isCurrentlyPlaying(answer)) {
                    showPlayButton(answer, false);
                }
            }
        };
        // The first tick runs on the next loop, not synchronously.
        answerHandler.post(answerCountdownTask);
    }

    /**
     * This removes every callback on answerHandler, not just the countdown task. Because of that,
     * nothing else should be posted to this handler.
     */
    public void cancelCountdown() {
        // countdownActive stays as it was. After cancelling a running countdown, the next
        // startAnswerCountdown therefore skips its own cancel.
        answerHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows the play/pause image view
     *
     * @param channelData
     * @param playVisible
     */
    public final void showPlayButton(ChannelContentData channelData, boolean playVisible) {
        // A null contentType throws here, and HTML_TEXT and unknown types do nothing. For audio,
        // the duration, seek bar and mute icon always become visible, and only the play icon
        // follows playVisible.
        switch (channelData.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationTextView.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImageView.setVisibility(View.VISIBLE);
                playImageView.setVisibility(playVisible ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                // While the video ring animates, the whole video branch is skipped, so neither the
                // controls nor the play view change.
                if (!videoCountdownView.isLoading()) {
                    controlsLayout.setVisibility(playVisible ? View.VISIBLE : View.GONE);
                    videoMuteImageView.setVisibility(View.VISIBLE);
                    playView.setVisibility(playVisible ? View.VISIBLE : View.GONE);
                }
                break;

        }
    }

    /**
     * This clears every pending autoplay post on the shared autoPlayHandler. That includes a video
     * autoplay scheduled by startVideoAutoplay.
     */
    public void cancelAutoplay() {
        // openAnswerCard calls this first, so starting audio playback also drops a pending ring
        // start.
        autoPlayHandler.removeCallbacksAndMessages(null);
        if (audioCountdownView != null) {
            audioCountdownView.cancelAnim();
            audioCountdownView.setVisibility(View.GONE);
            cancelAudioAutoPlayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The countdown animation appears only after the remote delay_before_auto_play, read at call
     * time. When the animation finishes, the listener in the constructor either advances to the
     * next answer (autoPlayPending) or plays the current audio.
     */
    public void startAutoplay(boolean autoPlay) {
        autoPlayPending = autoPlay;
        // Earlier scheduled starts are dropped, so repeated calls leave only the latest pending.
        autoPlayHandler.removeCallbacksAndMessages(null);
        // postDelayed treats the remote value as milliseconds. When it is 0, which is the remote
        // config default for an unset key, the check runs on the next loop.
        // adapter.autoplayTimerDuration then sets how long the ring runs before its listener
        // fires.
        autoPlayHandler.postDelayed(() -> {
            // The check runs when the delay expires, not when scheduled. If this row's answer
            // became current content in the meantime, no countdown is shown.
            if (isAutoPlayInProgress()) {
                AppUtils.logWarn(TAG, "AUTOPLAY ALREADY IN PROGRESS!");
            } else if (audioCountdownView != null) {
                audioCountdownView.setVisibility(View.VISIBLE);
                cancelAudioAutoPlayTextView.setVisibility(View.VISIBLE);
                audioCountdownView.setAnimDuration(adapter.autoplayTimerDuration);
                audioCountdownView.startAnim();
                AppUtils.logDebug(TAG, "STARTING AUTOPLAY ANIM");
            }
        }, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
    }

    public void cancelVideoAutoplay() {
        // This uses the same handler as audio autoplay, so it also drops a pending audio ring
        // start, although it hides only the video ring.
        autoPlayHandler.removeCallbacksAndMessages(null);
        if (videoCountdownView != null) {
            videoCountdownView.cancelAnim();
            videoCountdownView.setVisibility(View.GONE);
            cancelVideoAutoPlayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * This mirrors startAutoplay for video. Both use the same handler and the same autoPlayPending
     * flag, so starting one cancels a pending start of the other.
     */
    public void startVideoAutoplay(boolean autoPlay) {
        autoPlayPending = autoPlay;
        autoPlayHandler.removeCallbacksAndMessages(null);
        autoPlayHandler.postDelayed(() -> {
            if (isAutoPlayInProgress()) {
                AppUtils.logWarn(TAG, "#### VIDEO AUTOPLAY ALREADY IN PROGRESS!");
            } else if (videoCountdownView != null) {
                videoCountdownView.setVisibility(View.VISIBLE);
                cancelVideoAutoPlayTextView.setVisibility(View.VISIBLE);
                // The video ring uses the same duration as the audio ring.
                videoCountdownView.setAnimDuration(adapter.autoplayTimerDuration);
                videoCountdownView.startAnim();
                AppUtils.logDebug(TAG, "#### STARTING VIDEO AUTOPLAY");
            }
        }, FirebaseRemoteConfig.getInstance().getLong("delay_before_auto_play"));
    }

    public final boolean isAutoPlayInProgress() {
        // Returns false for a row with no current answer. Otherwise it returns whether
        // FeedAudioPlayerManager reports that same answer as its content.
        FollowingFeedEntity entity = adapter.getItem(getAdapterPosition());
        ChannelContentData channelData = entity != null && entity.getmQnAFeedEntity() != null
                && entity.getmQnAFeedEntity().getAnswer() != null ? entity.getmQnAFeedEntity().getAnswer() : null;
        if (channelData == null) return false;
        return FeedAudioPlayerManager.isSameContent(channelData);
    }

    public final void openAnswerCard(boolean autoPlay) {
        // The pending ring start is dropped first, so the delayed ring cannot start after this
        // call.
        cancelAutoplay();
        FollowingFeedEntity entity = adapter.getItem(getAdapterPosition());
        ChannelContentData channelData = entity != null && entity.getmQnAFeedEntity() != null
                && entity.getmQnAFeedEntity().getAnswer() != null
                ? entity.getmQnAFeedEntity().getAnswer() : null;
        if (channelData == null) return;
        String type = autoPlay ? "AutoPlay" : "Manual";

        // Only autoplay gives up when this answer is already playing; a manual tap still reaches
        // handleAudioPlay.
        if (FeedAudioPlayerManager.isCurrentlyPlaying(channelData)) {
            if (autoPlay) {
                return;
            }
        }

        // Playback starts at position 0. The feed type joins FEED_QNA_, adapter.feedType and the
        // answer's topicId, and the play is tagged AutoPlay or Manual.
        adapter.feedCallback.handleAudioPlay(channelData, 0,
                AppUtils.buildFeedType("FEED_QNA_"
                                + adapter.feedType,
                        channelData.topicId),
                "Q&ACard", type);
    }

    public final void openTopAnswerCard(boolean autoPlay) {
        // Like the audio path, this drops any pending ring start on the shared autoplay handler
        // before deciding whether to play.
        cancelVideoAutoplay();
        FollowingFeedEntity entity = adapter.getItem(getAdapterPosition());
        ChannelContentData channelData = entity != null && entity.getmQnAFeedEntity() != null
                && entity.getmQnAFeedEntity().getAnswer() != null
                ? entity.getmQnAFeedEntity().getAnswer() : null;
        if (channelData == null) return;
        String type = autoPlay ? "AutoPlay" : "Manual";
        if (FeedAudioPlayerManager.isCurrentlyPlaying(channelData)) {
            if (autoPlay) {
                return;
            }
        }

        // The preview layout goes along with the call, the source label is Top_Answer_Card, and
        // the feed type uses the entity's topic id rather than the answer's.
        adapter.feedCallback.handleVideoClick(channelData, 0, videoPreviewLayout,
                "Top_Answer_Card",
                AppUtils.buildFeedType("FEED_QNA_"
                                + adapter.feedType,
                        entity.getTopicId()), type);
    }


    /**
     * This binds the answer's author, votes, media state, counts, overlay, Answer Now, follow and
     * mute views. A null answer leaves the row as it was. The self-checks compare userId with the
     * stored MY_UID.
     */
    public final void loadDevQnaData(MultiAnswerFeedViewHolder holder, ChannelContentData answer) {
        if (answer == null) return;
        // channelId holds answer.name, which becomes the author name in storyTextView; imageUrl is
        // the author's logo.
        String channelId = answer.name;
        String imageUrl = answer.logo;
        boolean isLiked = answer.isLiked;
        boolean isDisLiked = answer.isDisliked;
        boolean isAnon = answer.isAnonymous;
        String contentType = answer.contentType;

        // isLoggedInUser holds one of three upvote state strings. An own answer is INACTIVE;
        // otherwise a liked answer is UPVOTED, and any other answer is UPVOTE. Example: someone
        // else's liked answer gives STATE_UPVOTED and the selected icon.
        String isLoggedInUser = TextUtils.equals(answer.okId,
                SharedPrefs.getParam("MY_UID")) ? "STATE_UPVOTE_INACTIVE"
                : isLiked ? "STATE_UPVOTED"
                : "STATE_UPVOTE";

        // The downvote state is chosen in the same order: own answer first, then disliked, then
        // neutral.
        String downVotedState = TextUtils.equals(answer.okId,
                SharedPrefs.getParam("MY_UID")) ? "STATE_DOWNVOTE_INACTIVE"
                : isDisLiked ? "STATE_DOWNVOTED"
                : "STATE_DOWNVOTE";

        // The badge loads only from a valid string. Otherwise the view is hidden, so a recycled
        // row loses an old badge.
        if (AppUtils.isValidString(answer.badge)) {
            holder.badgeImageView.setVisibility(View.VISIBLE);
            AppUtils.loadImage(adapter.context, answer.badge, holder.badgeImageView);
        } else {
            holder.badgeImageView.setVisibility(View.GONE);
        }

        // For text answers the author block is not rebound here, so it keeps whatever values a
        // previous bind left.
        if (!TextUtils.equals(answer.contentType, "HTML_TEXT")){
            if (isAnon) {
                // Anonymous answers show the anonymous avatar. The viewer's own anonymous answer
                // gets the your-answer label instead of the generic user label.
                holder.storyImageView.setImageResource(R.drawable.icon_anonymous_profile);
                holder.storyTextView.setText(
                        TextUtils.equals(answer.okId,
                                SharedPrefs.getParam("MY_UID")) ?
                                holder.adapter.context.getString(R.string.your_answer)
                                : holder.adapter.context.getString(R.string.vokal_user));
                holder.professionTextView.setText(holder.adapter.context.getString(R.string.answered_anonymously));
                holder.professionTextView.setVisibility(View.VISIBLE);

            } else {

                // With no context, the avatar is left untouched.
                if (holder.adapter.context != null && AppUtils.isValidString(imageUrl)) {
                    AppUtils.loadImage(holder.adapter.context, imageUrl,
                            holder.storyImageView, R.drawable.ic_profile_placeholder);
                } else if (holder.adapter.context != null) {
                    holder.storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                }

                AppUtils.setDecodedText(holder.storyTextView, channelId);

                String profession = answer.headline;
                if (AppUtils.isValidString(profession)) {
                    holder.professionTextView.setText(AppUtils.urlDecode(profession));
                    holder.professionTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.professionTextView.setVisibility(View.GONE);
                }
                // The audio thumbnail is hidden here even though it is loaded; showIdleState shows
                // it for audio rows.
                holder.audioThumbnailImageView.setVisibility(View.GONE);
                if (AppUtils.isValidString(imageUrl)) {
                    AppUtils.loadImage(holder.adapter.context, imageUrl, holder.audioThumbnailImageView);
                    AppUtils.loadImage(holder.adapter.context, imageUrl
                            , holder.audioPlayingImageView, R.drawable.profile_placeholder);
                } else {
                    // Resource 0 clears the image.
                    holder.audioThumbnailImageView.setImageResource(0);
                    holder.audioPlayingImageView.setImageResource(R.drawable.profile_placeholder);
                }
            }
        }


        // Exactly one of the audio, video and text containers becomes visible before the state
        // methods adjust the views inside it.
        holder.showVisibleContentType(contentType);

        int likeCount = answer.noOfLikes;
        // Zero and negative counts both show 0.
        if (likeCount > 0) {
            holder.votesTextView.setText(String.valueOf(likeCount));
        } else {
            holder.votesTextView.setText("0");
        }

        switch (isLoggedInUser) {
            case "STATE_UPVOTED":
                holder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up_selected);
                break;
            case "STATE_UPVOTE":
                holder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up);
                break;
            // The inactive state uses the plain icon. Taps on your own answer are stopped in
            // onClick, not by the image.
            case "STATE_UPVOTE_INACTIVE":
                holder.upvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_up);
                break;
        }

        switch (downVotedState) {
            case "STATE_DOWNVOTED":
                holder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down_selected);
                break;
            case "STATE_DOWNVOTE":
                holder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down);
                break;
            case "STATE_DOWNVOTE_INACTIVE":
                holder.downvoteImageView.setImageResource(R.drawable.ic_inr_thumbs_down);

                break;
        }
        // Text answers always show the text layout. Other answers take their state from the player
        // only when it holds this answer; otherwise they show the idle state.
        if (TextUtils.equals(answer.contentType, "HTML_TEXT")) {
            setupTextAnswer(answer);
        } else if (FeedAudioPlayerManager.isSameContent(answer)) {
            activePlayback = FeedAudioPlayerManager.getPlayerState();
            // With no player state this returns early. The duration, counts, overlay, follow and
            // mute bindings below are then skipped for this bind.
            if (activePlayback == null) return;
            // The content type picks the answer or the ad branch. For answers, INIT and BUFFERING
            // show loading, PLAY_STARTED shows playing and PAUSED shows paused.
            PlayerStateData.PLAY_CONTENT_TYPE playbackContentType = activePlayback.contentType;
            if (playbackContentType == PlayerStateData.PLAY_CONTENT_TYPE.ANSWER) {
                AppUtils.logDebug("SingleFeed", "Showing States For Answer");
                switch (activePlayback.playState) {
                    case INIT:
                    case BUFFERING:
                        holder.showLoadingState(contentType);
                        break;
                    case PLAY_STARTED:
                        holder.showPlayingState(contentType);
                        break;
                    case PAUSED:
                        holder.showPausedState(contentType, answer);
                        break;
                    default:
                        holder.showIdleState(contentType, answer);
                        break;
                }
            } else if (playbackContentType == PlayerStateData.PLAY_CONTENT_TYPE.AD) {
                AppUtils.logDebug("SingleFeed", "Showing States For Ad");
                switch (activePlayback.playState) {
                    case INIT:
                    case PLAY_STARTED:
                    case BUFFERING:
                    case PAUSED:
                        holder.showAdLayout(contentType);
                        showBroadCastAd(true, contentType);
                        break;
                    default:
                        holder.showIdleState(contentType, answer);
                        showBroadCastAd(false, contentType);
                        break;
                }
            }
        } else {
            holder.showIdleState(contentType, answer);
        }

        // The cast truncates the duration. The same units reach updateProgress as answerDuration.
        holder.audioSeekBar.setMax((int) answer.duration);
        holder.videoSeekBar.setMax((int) answer.duration);
        holder.durationTextView.setText(TimeFormatter.formatDuration(
                answer.duration));
        // String.valueOf of a number is never empty, so the content duration is always shown here.
        if (AppUtils.isValidString(String.valueOf(answer.duration))) {
            contentDurationView.setText(TimeFormatter.formatDuration(
                    answer.duration));
            contentDurationView.setVisibility(View.VISIBLE);
        }


        if (contentType == null) {
            // A null type hides the audio icon. The video icon only gets its image here;
            // showIdleState and showPausedState set its visibility.
            holder.mediaIconImageView.setVisibility(View.GONE);
        } else {
            switch (contentType) {

                case "VOICE":
                case "VOICE_PIC":
                    holder.mediaIconImageView.setImageResource(
                            R.drawable.icon_audio_feed);
                    break;
                case "VIDEO_ANSWER":
                    holder.videoMediaIconImageView.setImageResource(
                            R.drawable.icon_video);
                    break;
            }
        }

        int listensCount = answer.noOfPlays;
        // Counts are shown through AppUtils.formatCount. INVISIBLE keeps the space of the icon and
        // text when there are no plays.
        if (listensCount > 0) {
            holder.listensTextView.setText(AppUtils.formatCount(listensCount));
            holder.listensTextView.setVisibility(View.VISIBLE);
            holder.listensImageView.setVisibility(View.VISIBLE);
        } else {
            holder.listensTextView.setText("");
            holder.listensTextView.setVisibility(View.INVISIBLE);
            holder.listensImageView.setVisibility(View.INVISIBLE);
        }

        int commentCount = answer.noOfComments;
        // A zero count clears the text but leaves its visibility as an earlier bind set it.
        if (commentCount > 0) {
            holder.commentTextView.setText(String.valueOf(commentCount));
            holder.commentTextView.setVisibility(View.VISIBLE);
        } else {
            holder.commentTextView.setText("");
        }

        // The first-play overlay and blip appear only in answering mode, and only for answers not
        // yet played or viewed. The overlay-shown flag is written synchronously each time.
        boolean showOverlayAndAnimate = adapter.feedAnswering && !answer.isPlayed && !answer.isFlagged;
        if (showOverlayAndAnimate) {
            // Text and unknown types match no case, so even when the overlay condition is true,
            // their overlays keep their earlier state.
            switch (contentType == null ? "" : contentType) {
                case "VOICE":
                case "VOICE_PIC":
                    holder.audioPlayOverlay.setVisibility(View.VISIBLE);
                    holder.videoPlayOverlay.setVisibility(View.GONE);
                    holder.audioBlipView.startAnim();

                    SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);
                    break;

                case "VIDEO_ANSWER":
                    holder.audioPlayOverlay.setVisibility(View.GONE);
                    holder.videoPlayOverlay.setVisibility(View.VISIBLE);
                    holder.videoBlipView.startAnim();
                    SharedPrefs.setBooleanParamSync("PLAY_OVERLAY_SHOWN", true);
                    break;
            }
        } else {
            // Both blip timers are stopped and both overlays hidden, so a recycled row does not
            // keep animating.
            holder.audioBlipView.removeBlipTimer();
            holder.videoBlipView.removeBlipTimer();
            holder.audioPlayOverlay.setVisibility(View.GONE);
            holder.videoPlayOverlay.setVisibility(View.GONE);
        }

        // Answer Now needs both the adapter setting and the answer's own flag. Its colour comes
        // from remote config, and unknown values fall back to green.
        boolean isAnswerNowEnabled = adapter.isAnsweringEnabled() && answer.vokeAllowed;
        // When Answer Now is off, the background is left unchanged because the button is hidden
        // anyway.
        if (isAnswerNowEnabled) {
            switch (FirebaseRemoteConfig.getInstance().getString("answer_now_colour")) {
                case "purple":
                    holder.recordLayout.setBackgroundDrawable(holder.itemView
                            .getContext().getResources().
                                    getDrawable(R.drawable.primary_purple_rounded_rect));
                    break;
                case "green":
                    holder.recordLayout.setBackgroundDrawable(holder.itemView
                            .getContext().getResources().
                                    getDrawable(R.drawable.secondary_green_rounded_rect));
                    break;
                default:
                    holder.recordLayout.setBackgroundDrawable(holder.itemView
                            .getContext().getResources().
                                    getDrawable(R.drawable.secondary_green_rounded_rect));
            }
        }
        // The answers-count row follows the same Answer Now condition as the record button.
        holder.numAnswersLayout.setVisibility(isAnswerNowEnabled ? View.VISIBLE : View.GONE);
        holder.recordLayout.setVisibility(isAnswerNowEnabled ? View.VISIBLE : View.GONE);

        boolean isFollowed = answer.isFollowing;
        // Your own answer gets no follow button. For others, the two styles differ in background,
        // icon, tint and label.
        if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
            holder.followView.setVisibility(View.GONE);
        } else {
            holder.followView.setVisibility(View.VISIBLE);
            if (!isFollowed) {
                holder.followView.setBackground(ContextCompat.getDrawable(holder.adapter.context
                        , R.drawable.bg_follow));
                holder.followImageView.setImageResource(R.drawable.ic_person_plus);
                holder.followTextView.setTextColor(ContextCompat.getColor(holder.adapter.context,
                        R.color.White));
                holder.followTextView.setText(R.string.label_follow);
                holder.followImageView.setColorFilter(ContextCompat.getColor(holder.adapter.context,
                        R.color.White));

            } else {
                holder.followView.setBackground(ContextCompat.getDrawable(holder.adapter.context, R.drawable.bg_followed));
                holder.followImageView.setImageResource(R.drawable.ic_person_tick);
                holder.followTextView.setTextColor(ContextCompat.getColor(holder.adapter.context, R.color.bluishGreen));
                holder.followImageView.setColorFilter(ContextCompat.getColor(holder.adapter.context, R.color.bluishGreen));
                holder.followTextView.setText(R.string.followed_string);
            }
        }

        // When adapter.muted is true, the unmuted-volume icon is shown. Otherwise the earpiece
        // icon is shown.
        int muteIcon = adapter.muted ? R.drawable.icon_volume_unmuted : R.drawable.ic_earpiece;
        // A null contentType matches no case here.
        switch (contentType == null ? "" : contentType) {
            case "VOICE":
            case "VOICE_PIC":
                holder.audioMuteImageView.setImageResource(muteIcon);
                break;

            case "VIDEO_ANSWER":
                holder.videoMuteImageView.setImageResource(muteIcon);
                break;
        }

        // Profile views for anonymous answers are disabled, so they do not open a profile.
        holder.professionTextView.setEnabled(!isAnon);
        holder.storyImageView.setEnabled(!isAnon);
        holder.storyTextView.setEnabled(!isAnon);
    }

    public final void showAdLayout(String contentType) {
        // This method only shows the ad layout; showLoadingState and showIdleState hide it again.
        // A null type throws.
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

    public void showBroadCastAd(boolean show, String contentType) {
        // Starting begins the blip animation and then shows it; stopping removes its timer and
        // then hides it. Text and unknown types do nothing.
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                if (show) {
                    audioAdBlipView.startAnim();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                } else {
                    audioAdBlipView.removeBlipTimer();
                    audioAdBlipView.setVisibility(View.GONE);
                }
                break;

            case "VIDEO_ANSWER":
                if (show) {
                    videoAdBlipView.startAnim();
                    videoAdBlipView.setVisibility(View.VISIBLE);
                } else {
                    videoAdBlipView.removeBlipTimer();
                    videoAdBlipView.setVisibility(View.GONE);
                }
                break;

        }
    }

    public final void showAudioPlayingLayout(boolean show) {
        // The playing and default audio layouts are always opposite: one is visible and the other
        // gone.
        audioPlayingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final void showAudioLoading(boolean show) {
        audioView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void showVideoLoading(boolean show) {
        videoView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            // The preview and thumbnail are sized to the same square only when the video container
            // is shown. Hiding it leaves their sizes alone.
            ViewGroup.LayoutParams layoutParams = videoPreviewLayout.getLayoutParams();
            videoPreviewLayout.setLayoutParams(applySquareSize(layoutParams));
            // Both views receive the same LayoutParams instance. Later changes to one view's
            // params therefore also affect the other.
            thumbnailImageView.setLayoutParams(applySquareSize(layoutParams));
        }
    }

    public final void showTextLoading(boolean show) {
        textPreviewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final void showRelatedQuestions(boolean show) {
        // The close icon always follows the visibility of the related-questions section.
        if (show) {
            relatedQuestionsView.setVisibility(View.VISIBLE);
            closeImageView.setVisibility(View.VISIBLE);
        } else {
            relatedQuestionsView.setVisibility(View.GONE);
            closeImageView.setVisibility(View.GONE);
        }
    }


    public void showVisibleContentType(String contentType) {
        // A null or unknown type leaves all three containers as they were.
        if (contentType == null) {
            return;
        }
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                showAudioLoading(true);
                showVideoLoading(false);
                showTextLoading(false);
                break;
            case "VIDEO_ANSWER":
                showVideoLoading(true);
                showAudioLoading(false);
                showTextLoading(false);
                break;
            case "HTML_TEXT":
                showTextLoading(true);
                showAudioLoading(false);
                showVideoLoading(false);
                break;
        }
    }

    public void showPausedState(String type, ChannelContentData answer) {
        // A null type throws here, as a switch on a null String does.
        switch (type) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlayLayout.setVisibility(View.VISIBLE);
                playImageView.setVisibility(View.VISIBLE);
                playImageView.setImageResource(R.drawable.icon_play_feed);
                // The pending countdown is cleared first, so a later tick cannot change the play
                // icon set here.
                cancelCountdown();
                // showPlayButton runs before the overrides that follow it. The final audio state
                // is therefore: play icon visible, mute invisible, seek bar gone and visualizer
                // hidden.
                showPlayButton(answer, false);
                audioMuteImageView.setVisibility(View.INVISIBLE);
                playImageView.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.GONE);
                audioVisualizer.hide();

                break;
            case "VIDEO_ANSWER":
                blackOverlayLayout.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                playView.setImageResource(R.drawable.icon_play_feed);
                controlsLayout.setVisibility(View.VISIBLE);
                thumbnailImageView.setVisibility(View.GONE);
                videoMediaIconImageView.setVisibility(View.GONE);
                cancelCountdown();
                // controlsLayout was made visible above, but showPlayButton with false hides it
                // again unless the video ring is loading. The play view then ends visible and the
                // mute icon invisible.
                showPlayButton(answer, false);
                videoMuteImageView.setVisibility(View.INVISIBLE);
                playView.setVisibility(View.VISIBLE);
                break;
            case "HTML_TEXT":
                blackOverlayLayout.setVisibility(View.GONE);
                setupTextAnswer(answer);
                break;
        }
    }

    /**
     * This returns the answer after answerPosition, or null at the end of the list. answerPosition
     * is not advanced here.
     */
    public final ChannelContentData getNextAnswer() {
        QnaFeedEntity feed = qnaFeed;
        if (feed != null && feed.getAnswers() != null && !feed.getAnswers().isEmpty()) {
            // Example: with three answers and answerPosition 1, the result is the third answer. At
            // answerPosition 2, the next index 3 is out of range, so null is returned.
            int nextPosition = answerPosition + 1;
            LogMessageBuilder.logWithValue("######## Get next answer POS = ", nextPosition, TAG);
            if (nextPosition < feed.getAnswers().size()) {
                return feed.getAnswers().get(nextPosition);
            }
        }
        return null;
    }

    public final void autoPlayNextAnswer() {
        QnaFeedEntity feed = qnaFeed;
        if (feed != null && feed.getAnswers() != null && !feed.getAnswers().isEmpty()) {
            ChannelContentData nextAnswer = getNextAnswer();
            // At the last answer nothing happens, so autoplay stops there.
            if (nextAnswer != null) {
                updateCurrentAnswerUI(nextAnswer);
            }
        }
    }

    public final void updateCurrentAnswerUI(ChannelContentData answer) {
        if (answer == null) {
            return;
        }
        // The old answer is read from the adapter's entity at this position, not from qnaFeed.
        FollowingFeedEntity entity = adapter.getItem(getAdapterPosition());
        ChannelContentData oldAnswer = entity != null && entity.getmQnAFeedEntity() != null
                && entity.getmQnAFeedEntity().getAnswer() != null
                ? entity.getmQnAFeedEntity().getAnswer() : null;
        // Nothing changes when there is no current answer or when the same answer is picked again.
        // Otherwise the selection flags move, the row is rebound, and playback of the new answer
        // starts manually.
        if (oldAnswer == null || oldAnswer.equals(answer)) {
            return;
        }
        // Only the old and new answers change flags; any other selected flags stay as they are.
        oldAnswer.isSelected = false;
        answer.isSelected = true;
        qnaFeed.setAnswer(answer);
        LogMessageBuilder.logWithValue(new StringBuilder("########## UPDATING CURRENT ANSWER UI - OLD ANSWER: "),
                oldAnswer.contentId, TAG);
        LogMessageBuilder.logWithValue(new StringBuilder("########## UPDATING CURRENT ANSWER UI - NEW ANSWER: "),
                answer.contentId, TAG);
        // The strip is redrawn to show the moved selection, and then the answer views and emojis
        // are rebound for the new answer.
        multiAnswerAdapter.notifyDataSetChanged();
        loadDevQnaData(this, qnaFeed.getAnswer());
        setEmoji(qnaFeed.getmEmojis(), qnaFeed.getAnswer());
        AppUtils.logDebug(TAG, "PLAY ON MULTI ANSWER CHANGE");
        if (AppUtils.isNetworkAvailable(adapter.context)) {
            String channelType = answer.contentType;
            // A null contentType throws here; text answers start nothing.
            switch (channelType) {
                case "VOICE":
                case "VOICE_PIC":
                    openAnswerCard(false);
                    break;
                case "VIDEO_ANSWER":
                    openTopAnswerCard(false);
                    break;
            }
        } else {
            // Without a network, the views have already switched to the new answer; only playback
            // is skipped.
            AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
        }

    }

    public void showIdleState(String type, ChannelContentData channelData) {
        // Null is mapped to an empty string, so unlike the other state methods, a null type
        // matches no case instead of throwing.
        switch (type == null ? "" : type) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlayLayout.setVisibility(View.VISIBLE);
                // Without an audio URL, the play icon is disabled but its visibility is left as it
                // was.
                if (AppUtils.isValidString(channelData.getAudioUrl())) {
                    // While the countdown animation is loading, the play icon is not made visible,
                    // so it does not sit over the countdown.
                    if (!audioCountdownView.isLoading()) {
                        playImageView.setVisibility(View.VISIBLE);
                    }

                    // Played answers show the replay icon and unplayed ones the play icon; the
                    // video branch below does the same.
                    if (channelData.isPlayed)
                        playImageView.setImageResource(R.drawable.ic_replay);
                    else
                        playImageView.setImageResource(R.drawable.icon_play_feed);
                    playImageView.setEnabled(true);

                } else {
                    playImageView.setEnabled(false);

                }
                // The default audio layout replaces the playing one, and the audio thumbnail is
                // shown instead of the video thumbnail.
                showAudioPlayingLayout(false);
                audioThumbnailImageView.setVisibility(View.VISIBLE);
                thumbnailImageView.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;
            case "VIDEO_ANSWER":
                blackOverlayLayout.setVisibility(View.VISIBLE);
                videoLoadingBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImageView.setVisibility(View.VISIBLE);
                audioThumbnailImageView.setVisibility(View.GONE);
                videoMediaIconImageView.setVisibility(View.VISIBLE);
                String thumbnailUrl = channelData.thumbnail;
                // A missing thumbnail clears the image, so a recycled row does not show another
                // video's frame.
                if (AppUtils.isValidString(thumbnailUrl)) {
                    AppUtils.loadImage(adapter.context, thumbnailUrl, thumbnailImageView);
                } else {
                    thumbnailImageView.setImageResource(0);
                }

                if (channelData.isPlayed)
                    playView.setImageResource(R.drawable.ic_replay);
                else
                    playView.setImageResource(R.drawable.icon_play_feed);

                if (!videoCountdownView.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }
                videoAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                blackOverlayLayout.setVisibility(View.GONE);
                setupTextAnswer(channelData);
                break;
        }
    }

    public final void setEmoji(List<EmojisResponse.Emojis> emojis, ChannelContentData channelContentData) {
        // The adapter receives the list and the answer before the visibility check runs.
        emojiAdapter.setData(emojis, channelContentData);
        // The emoji row is shown when the list is non-empty but is never hidden here. A null list
        // throws.
        if (!emojis.isEmpty()) {
            comment_view.setVisibility(View.VISIBLE);
            emojiRecycler.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Here interval is the time left and progress the time played, both in the duration's units.
     * For a 60-unit answer with 42 left, progress is 18. The seek bars take progress, and their
     * max is the answer duration.
     */
    public void updateProgress(String contentType, double interval, double answerDuration) {
        double progress = answerDuration - interval;
        // The upvote tooltip appears once per install, after 10% of the answer has played. For a
        // 60-unit answer that is from progress 6 onward. Setting the flag synchronously keeps the
        // next progress tick from showing it again.
        if (progress >= 0.1 * answerDuration &&
                !SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
            adapter.feedCallback.showCoachMark(
                    upvoteImageView, adapter.context.getResources()
                            .getString(R.string.upvote_tooltip_text));
            SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
        }

        // request related questions once the configured share of the answer is left
        if (interval <= FirebaseRemoteConfig.getInstance().getDouble("related_question_show_threshold") * answerDuration &&
                qnaFeed != null && activePlayback != null && activePlayback.owner.feedInfo != null
                && activePlayback.owner.feedInfo.contentData != null &&
                (qnaFeed.getmRelatedQuestionEntity() == null || qnaFeed.getmRelatedQuestionEntity().getmSectionState() == null)) {
            // Example: a threshold of 0.2 on a 60-unit answer triggers once 12 units or fewer are
            // left. The condition is checked on every tick, so the fetch repeats until the feed's
            // related entity has a section state. The topic comes from the player's content, not
            // from qnaFeed.
            Topic topic = activePlayback.owner.feedInfo.contentData.toTopic();
            adapter.feedCallback.fetchRelatedQuestions(topic);
        }

        // VOICE rows show only the time left. VIDEO_ANSWER rows show the time left in
        // playedDurationTextView and the time played in remaining_duration_view. Progress values
        // are truncated to int.
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationTextView.setText(TimeFormatter.formatDuration((int) interval));
                audioSeekBar.setProgress((int) progress);
                checkMutedCoachMark(audioMuteImageView);
                break;
            case "VIDEO_ANSWER":
                playedDurationTextView.setText(TimeFormatter.formatDuration((int) interval));
                remaining_duration_view.setText(TimeFormatter.formatDuration((int) progress));
                videoSeekBar.setProgress((int) progress);
                checkMutedCoachMark(videoMuteImageView);
                break;

        }
    }

    /**
     * The coach mark is shown at most once, and only after a row position has been stored under
     * muted_button_position. A negative stored value, including the -1 default, disables it.
     */
    public final void checkMutedCoachMark(View view) {
        int rowPositionToCheck = SharedPrefs.getIntParam("muted_button_position", -1);
        if (rowPositionToCheck < 0)
            return;

        // The mark is shown when this row is not the stored row. That is the only case the
        // following check lets through.
        boolean isMutedButtonOnScreen = rowPositionToCheck == this.getAdapterPosition();
        boolean isMutedCoachMarkShown = SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false);

        if (!isMutedButtonOnScreen && !isMutedCoachMarkShown) {
            adapter.feedCallback.showMutedCoachMark(view);
            // The flag is written with setBooleanParam rather than the Sync variant used for the
            // other one-time flags in this class.
            SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
        }
    }

}
