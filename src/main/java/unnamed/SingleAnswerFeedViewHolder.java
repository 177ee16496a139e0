/*
 * Drives one feed card that shows a question topic with a single answer, which may be a video, a
 * voice clip or HTML text. The constructor looks up every view once and routes nearly all taps to
 * onClick, which fetches the current item from the owning adapter by adapter position and hands
 * the action to the adapter's feedCallback. Several methods switch the card's views between states
 * for each answer type: bindAnswerForType sets the idle state, showLoadingForType the loading
 * state, resetViewsForType the playing state and showAnswerForType the stopped state, while
 * onPlaybackProgress updates labels and seek bars on each tick. Two timers run here. The donut
 * countdowns start playback when they finish. The controls countdown on autoPlayHandler keeps the
 * controls shown, using static timing fields that every card shares. Answer types are matched as
 * the strings "VIDEO_ANSWER", "VOICE", "VOICE_PIC" and "HTML_TEXT"; any other value matches no
 * case.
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
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.CustomLinearLayoutmanager;
import com.syretro.ui.custom.DonutProgress;
import com.syretro.ui.custom.OverlapDecoration;
import com.syretro.ui.custom.SafeClickListener;
import com.qualafen.Comments.EmojiListAdapter;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class SingleAnswerFeedViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {
    /**
     * Used as the tag for every debug and warning log written by this holder, so its output can be
     * filtered by class name.
     */
    public static final String logTag = SingleAnswerFeedViewHolder.class.getSimpleName();

    public AppCompatImageView optionsImageView;
    public AppCompatTextView topicCategoryTextView;
    public AppCompatTextView topicTitleTextView;

    public ViewGroup blackOverlay;
    public DonutProgress videoProgress;
    public DonutProgress audioProgress;
    public AppCompatTextView cancelAudioAutoPlayTextView;
    public AppCompatTextView cancelVideoAutoPlayTextView;

    /**
     * Shown by resetViewsForType when a voice answer enters its playing layout, and hidden again
     * by showAnswerForType when it stops.
     */
    public CircleLineVisualizer audioVisualizer;
    public AppCompatTextView durationTextView;
    public AppCompatImageView storyImageView;
    public AppCompatImageView badgeImageView;
    public AppCompatTextView storyTextView;
    public AppCompatTextView professionTextView;
    public AppCompatTextView listensTextView;
    public AppCompatImageView listensImageView;
    /**
     * Play button for voice answers. Its icon switches between play, replay and pause depending on
     * whether the answer was played and whether it is playing now.
     */
    public AppCompatImageView playImageView;
    public View audioView;
    public View videoView;
    public ViewGroup videoPreviewLayout;
    /**
     * Play button for video answers. It goes through the same icon states as playImageView and is
     * hidden while the video donut countdown is loading.
     */
    public AppCompatImageView playView;
    /**
     * Both seek bars share seekBarListener. Their progress is set on every tick in
     * onPlaybackProgress.
     */
    public SeekBarCompat videoSeekBar;
    public ProgressBar videoLoadingProgressBar;
    public AppCompatTextView playedDurationTextView;
    public AppCompatTextView remainingDurationTextView;
    public LinearLayout controlsLayout;
    /**
     * Always shown opposite to audioDefaultLayout through setAudioPlayingVisible. Tapping it
     * starts the controls countdown instead of pausing.
     */
    public ConstraintLayout audioPlayingLayout;
    public AppCompatImageView thumbnailImageView;
    public AppCompatImageView audioThumbnailImageView;
    public AppCompatImageView audioPlayingImageView;
    public View audioDefaultLayout;
    public SeekBarCompat audioSeekBar;
    public AppCompatImageView mediaIcon;
    public AppCompatImageView videoMediaIcon;
    public AppCompatImageView upvoteImageView;
    public AppCompatImageView downvoteImageView;
    public AppCompatTextView votesTextView;
    public AppCompatImageView whatsappShareImageView;
    public ConstraintLayout audioPlayOverlay;
    public ConstraintLayout videoPlayOverlay;
    public CircularBlipView audioBlipView;
    public CircularBlipView videoBlipView;
    /**
     * The mute icons are set INVISIBLE rather than GONE in showAnswerForType, so they keep their
     * space in the layout while hidden.
     */
    public AppCompatImageView audioMuteImageView;
    public AppCompatImageView videoMuteImageView;
    /**
     * Ad containers are hidden by bindAnswerForType and showLoadingForType, and are shown only by
     * showAdLayout.
     */
    public ConstraintLayout audioAdLayout;
    public ConstraintLayout videoAdLayout;
    /**
     * These blip views inside the ad layouts are the only ones setBlipAnimation drives.
     * audioBlipView and videoBlipView are not touched by it.
     */
    public CircularBlipView audioAdBlipView;
    public CircularBlipView videoAdBlipView;

    public AppCompatImageView commentImageView;
    public AppCompatTextView textContentView;
    public View textPreviewLayout;
    public LinearLayout textCommentLayout;
    public AppCompatTextView commentTextView;
    public AppCompatTextView recordLayout;
    public AppCompatImageView followImageView;
    public AppCompatTextView followTextView;
    public View followView;
    public AppCompatTextView contentDurationTextView;

    public View relatedQuestionsView;
    public RecyclerView relatedQuestionsRecyclerView;
    public AppCompatImageView closeImageView;

    /**
     * Built in the constructor with the adapter's relatedTopicsListener. Its section is shown and
     * hidden through setRelatedQuestionsVisible.
     */
    public RelatedQuestionsAdapter relatedQuestionsAdapter;

    /**
     * The owning adapter. Every action goes through its feedCallback, every item lookup uses its
     * getItem with the live adapter position, and it also supplies muted, feedType, myUid,
     * autoplayTimerDuration and currentPlayState.
     */
    public FeedAdapter feedContext;

    public EmojiListAdapter emojiAdapter;
    public CustomLinearLayoutmanager emojiLayoutManager;

    public RecyclerView emojiRecyclerView;

    public View answererBubblesLayout;
    public RecyclerView answererBubblesRecyclerView;
    public AnswerBubbleAdapter answererBubblesAdapter;

    /**
     * Read only in onPlaybackProgress. While either this or qnaFeedEntity is null, no
     * related-questions fetch is made.
     */
    public AnswerRepository answerRepository;
    public AnswerRepository playerState;
    public QnaFeedEntity qnaFeedEntity;

    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs the
     * holder. Both donut cancel methods clear its whole queue.
     */
    public Handler donutHandler = new Handler();

    /**
     * Views are looked up once here, so later state changes only toggle visibility and content and
     * never search the view tree again. The context parameter is the adapter, stored as
     * feedContext.
     */
    public SingleAnswerFeedViewHolder(View itemView, FeedAdapter context) {
        super(itemView);
        // Assigned before the listeners below are registered. The countdown lambdas and onClick
        // read feedContext when they run, not when they are created.
        this.feedContext = context;

        optionsImageView = itemView.findViewById(R.id.options_imageview);
        topicCategoryTextView = itemView.findViewById(R.id.topic_category_textview);
        topicTitleTextView = itemView.findViewById(R.id.topic_title_textview);

        LinearLayout numAnswersLayout = itemView.findViewById(R.id.num_answers_layout);
        // A remote flag mirrors this row to right-to-left, which swaps the order of its children
        // without changing the layout XML.
        if (FirebaseRemoteConfig.getInstance().getBoolean("should_swap_answer_now_position")) {
            numAnswersLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }

        blackOverlay = itemView.findViewById(R.id.blackoverlay);
        videoProgress = itemView.findViewById(R.id.dp_video);
        // The autoplay setting is rechecked when the countdown ends, so turning autoplay off
        // mid-countdown still prevents playback.
        videoProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) playTopAnswer(true);
        });
        // The audio donut mirrors the video one: when it completes, the voice answer is played as
        // autoplay unless cancel is flagged at that moment.
        audioProgress = itemView.findViewById(R.id.dp_audio);
        audioProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) playAudioAnswer(true);
        });
        // Each cancel label is shown only while its donut runs. Its click reaches onClick, which
        // hands this holder to the callback's cancel method.
        cancelAudioAutoPlayTextView = itemView.findViewById(R.id.tv_cancel_audio_auto_play);
        cancelVideoAutoPlayTextView = itemView.findViewById(R.id.tv_cancel_video_auto_play);
        audioVisualizer = itemView.findViewById(R.id.audio_visualizer);
        durationTextView = itemView.findViewById(R.id.duration_textview);
        storyImageView = itemView.findViewById(R.id.story_imageview);
        badgeImageView = itemView.findViewById(R.id.imgBadge);
        storyTextView = itemView.findViewById(R.id.story_textview);
        professionTextView = itemView.findViewById(R.id.tvProfession);
        listensTextView = itemView.findViewById(R.id.listens_textview);
        listensImageView = itemView.findViewById(R.id.listens_imageview);
        playImageView = itemView.findViewById(R.id.play_imageview);
        audioView = itemView.findViewById(R.id.audio_view);
        videoView = itemView.findViewById(R.id.video_view);
        videoPreviewLayout = itemView.findViewById(R.id.video_preview_layout);
        playView = itemView.findViewById(R.id.play_view);
        videoSeekBar = itemView.findViewById(R.id.video_seek_bar);
        videoLoadingProgressBar = itemView.findViewById(R.id.video_loading_progress_bar);
        playedDurationTextView = itemView.findViewById(R.id.played_duration_textview);
        remainingDurationTextView = itemView.findViewById(R.id.remaining_duration_textview);
        controlsLayout = itemView.findViewById(R.id.controls_layout);
        audioPlayingLayout = itemView.findViewById(R.id.audio_playing_layout);
        thumbnailImageView = itemView.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImageView = itemView.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImageView = itemView.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = itemView.findViewById(R.id.audio_default_layout);
        audioSeekBar = itemView.findViewById(R.id.audio_seekbar);
        mediaIcon = itemView.findViewById(R.id.media_icon);
        videoMediaIcon = itemView.findViewById(R.id.video_media_icon);
        upvoteImageView = itemView.findViewById(R.id.upvote_imageview);
        downvoteImageView = itemView.findViewById(R.id.downvote_imageview);
        votesTextView = itemView.findViewById(R.id.votes_textview);
        whatsappShareImageView = itemView.findViewById(R.id.whatsapp_share_imageview);
        // These two lookups replace the views found earlier under the listens ids, so the
        // answer-level views are the ones used afterwards.
        listensTextView = itemView.findViewById(R.id.answer_listens_textview);
        listensImageView = itemView.findViewById(R.id.answer_listens_imageview);
        audioPlayOverlay = itemView.findViewById(R.id.audioPlayOverlay);
        videoPlayOverlay = itemView.findViewById(R.id.videoPlayOverlay);
        audioBlipView = itemView.findViewById(R.id.audio_blip_view);
        videoBlipView = itemView.findViewById(R.id.video_blip_view);
        audioMuteImageView = itemView.findViewById(R.id.audio_mute_imageview);
        videoMuteImageView = itemView.findViewById(R.id.video_mute_imageview);
        audioAdLayout = itemView.findViewById(R.id.audio_ad_layout);
        videoAdLayout = itemView.findViewById(R.id.video_ad_layout);
        audioAdBlipView = itemView.findViewById(R.id.audio_ad_blip_view);
        videoAdBlipView = itemView.findViewById(R.id.video_ad_blip_view);
        commentImageView = itemView.findViewById(R.id.comment_imageview);
        // Receives the HTML summary rendered by showTextAnswer.
        textContentView = itemView.findViewById(R.id.text_layout);
        textPreviewLayout = itemView.findViewById(R.id.text_preview_layout);
        textCommentLayout = itemView.findViewById(R.id.text_comment_view);
        commentTextView = itemView.findViewById(R.id.comment_textview);
        recordLayout = itemView.findViewById(R.id.record_layout);
        followImageView = itemView.findViewById(R.id.imgFollow);
        followTextView = itemView.findViewById(R.id.tvFollow);
        followView = itemView.findViewById(R.id.view_follow);
        contentDurationTextView = itemView.findViewById(R.id.content_duration_view);

        // Each registration sends the tap to onClick, which looks up the item again by adapter
        // position. A recycled holder therefore always acts on the item it is bound to at tap
        // time.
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
        textCommentLayout.setOnClickListener(this);
        recordLayout.setOnClickListener(this);
        followView.setOnClickListener(this);

        // One listener object serves both seek bars. It reacts only to user drags and sends the
        // seek only to the voice player.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);

        // The related-questions section and its close button both go to onClick, where they map to
        // different callbacks.
        relatedQuestionsView = itemView.findViewById(R.id.related_questions_view);
        relatedQuestionsRecyclerView = itemView.findViewById(R.id.related_questions_recyclerview);
        closeImageView = itemView.findViewById(R.id.close_imageview);
        relatedQuestionsView.setOnClickListener(this);
        closeImageView.setOnClickListener(this);

        // The related-questions list is vertical and is built with the adapter's context, while
        // the emoji and bubble lists below use the item view's context.
        CustomLinearLayoutmanager layoutManager = new CustomLinearLayoutmanager(context.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Prefetch is turned off on the nested lists inside this feed row. The item animators are
        // removed, and the fixed size lets RecyclerView skip relayout when the contents change.
        layoutManager.setItemPrefetchEnabled(false);
        relatedQuestionsAdapter = new RelatedQuestionsAdapter(context.context, context.relatedTopicsListener);
        relatedQuestionsRecyclerView.setLayoutManager(layoutManager);
        relatedQuestionsRecyclerView.setAdapter(relatedQuestionsAdapter);
        LogMessageBuilder.applySpacing(0, 17, relatedQuestionsRecyclerView);
        relatedQuestionsRecyclerView.setItemAnimator(null);
        relatedQuestionsRecyclerView.setHasFixedSize(true);

        // The emoji row is a horizontal list whose taps go to the adapter's emojiClickHandler.
        emojiAdapter = new EmojiListAdapter(itemView.getContext(), context.emojiClickHandler, 2);
        emojiLayoutManager = new CustomLinearLayoutmanager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
        emojiLayoutManager.setItemPrefetchEnabled(false);
        emojiRecyclerView = itemView.findViewById(R.id.emoji_recyclerView);
        LogMessageBuilder.applySpacing(20, 5, emojiRecyclerView);
        emojiRecyclerView.setLayoutManager(emojiLayoutManager);
        emojiRecyclerView.setAdapter(emojiAdapter);
        emojiRecyclerView.setItemAnimator(null);
        emojiRecyclerView.setHasFixedSize(true);

        // The category chip's background, text colour, padding and full opacity are set once here
        // rather than on every bind, so they carry over when the row is recycled.
        topicCategoryTextView.setBackgroundResource(R.drawable.bg_tag);
        topicCategoryTextView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.BrownishGrey));
        // 6 dp is used for left and right padding, and 1 dp for top and bottom.
        int paddingVertical1 = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 6.0F);
        int paddingVertical2 = (int) AppUtils.dpToPx(itemView.getContext().getResources(), 1.0F);
        topicCategoryTextView.setPadding(paddingVertical1, paddingVertical2, paddingVertical1, paddingVertical2);
        topicCategoryTextView.setAlpha(1f);
        topicCategoryTextView.setOnClickListener(this);
        topicTitleTextView.setOnClickListener(this);
        optionsImageView.setOnClickListener(this);
        cancelAudioAutoPlayTextView.setOnClickListener(this);
        cancelVideoAutoPlayTextView.setOnClickListener(this);

        answererBubblesLayout = itemView.findViewById(R.id.answerer_bubbles_layout);
        answererBubblesRecyclerView = itemView.findViewById(R.id.rv_answerer_bubbles);
        // The decoration is built with a 4 dp overlap so the answerer avatars stack over each
        // other.
        answererBubblesRecyclerView.addItemDecoration(new OverlapDecoration(itemView.getContext()
                .getResources().getDimensionPixelSize(R.dimen.margin4dp)));
        answererBubblesRecyclerView.setItemAnimator(null);
        answererBubblesRecyclerView.setScrollContainer(false);
        answererBubblesRecyclerView.setHasFixedSize(true);
        // The bubbles list lays out left to right from its start, with neither reverse layout nor
        // stack-from-end, so the first answerer comes first.
        CustomLinearLayoutmanager customLinearLayoutmanager = new CustomLinearLayoutmanager(itemView.getContext(),
                RecyclerView.HORIZONTAL, false);
        customLinearLayoutmanager.setItemPrefetchEnabled(false);
        customLinearLayoutmanager.setReverseLayout(false);
        customLinearLayoutmanager.setStackFromEnd(false);
        answererBubblesRecyclerView.setLayoutManager(customLinearLayoutmanager);
        // Taps on a bubble and on the surrounding layout both open topic details with the same
        // view name.
        answererBubblesAdapter = new AnswerBubbleAdapter(itemView.getContext(), () -> {
            openTopicDetails("Answerers_Bubble");
        });
        answererBubblesRecyclerView.setAdapter(answererBubblesAdapter);

        // Taps on the layout around the bubbles are logged and then take the same path as taps on
        // a bubble.
        answererBubblesLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                AppUtils.logDebug(logTag, "CLICKED ON ANSWER BUBBLES LAYOUT");
                openTopicDetails("Answerers_Bubble");
            }
        });
    }

    /**
     * Starts the visible donut countdown. When it finishes, the listener set in the constructor
     * plays the video unless autoplay is disabled at that moment.
     */
    public void startVideoAutoPlay() {
        // If the player manager already holds this answer, the method returns with only a warning
        // log, and the donut and its label keep their current visibility.
        if (isAutoPlayInProgress()) {
            AppUtils.logWarn(logTag, "VIDEO AUTOPLAY ALREADY IN PROGRESS!");
            return;
        }

        // The donut and its cancel label are made visible together. cancelVideoAutoPlay later
        // hides both.
        if (videoProgress != null) {
            videoProgress.setVisibility(View.VISIBLE);
            cancelVideoAutoPlayTextView.setVisibility(View.VISIBLE);
            // The countdown length comes from the adapter, so all cards share one timer duration.
            videoProgress.setAnimDuration(feedContext.autoplayTimerDuration);
            videoProgress.startAnim();
            AppUtils.logDebug(logTag, "STARTING VIDEO AUTOPLAY");
        }
    }

    /**
     * Audio counterpart of startVideoAutoPlay. It uses the same guard, so a card whose answer is
     * already held by the player gets neither countdown, and its completion listener calls
     * playAudioAnswer(true).
     */
    public void startAudioAutoPlay() {
        if (isAutoPlayInProgress()) {
            AppUtils.logWarn(logTag, "AUTOPLAY ALREADY IN PROGRESS!");
            return;
        }

        if (audioProgress != null) {
            audioProgress.setVisibility(View.VISIBLE);
            cancelAudioAutoPlayTextView.setVisibility(View.VISIBLE);
            audioProgress.setAnimDuration(feedContext.autoplayTimerDuration);
            audioProgress.startAnim();
            AppUtils.logDebug(logTag, "STARTING AUTOPLAY ANIM");
        }
    }

    /**
     * True when the audio player manager already holds this card's answer. A new donut countdown
     * is then refused, so the same content is not started twice.
     */
    public final boolean isAutoPlayInProgress() {
        // Uses the live adapter position. At NO_POSITION the result depends on how getItem handles
        // -1.
        FollowingFeedEntity followingFeedEntity = feedContext.getItem(getAdapterPosition());
        // A missing item, a missing QnA entity or a missing answer each lead to false, so a card
        // without an answer never counts as in progress.
        if (followingFeedEntity != null && followingFeedEntity.getmQnAFeedEntity() != null && followingFeedEntity.getmQnAFeedEntity().getAnswer() != null) {
            ChannelContentData channelContentData = followingFeedEntity.getmQnAFeedEntity().getAnswer();
            if (channelContentData == null)
                return false;

            // The comparison is made against whatever content FeedAudioPlayerManager currently
            // holds, which is a single shared slot and not this card's state.
            return FeedAudioPlayerManager.isSameContent(channelContentData);
        }

        return false;
    }

    @Override
    public void onNotVisible() {
        super.onNotVisible();
        // Both donuts are stopped and hidden when the card leaves the screen, and the cancel label
        // of each goes with it.
        cancelVideoAutoPlay();
        cancelAudioAutoPlay();
        AppUtils.logDebug(logTag, "CANCELLED FEED AUTOPLAY: " + getAdapterPosition());
    }

    @Override
    public void onClick(View view) {
        // RecyclerView reports NO_POSITION (-1) while the holder is being removed or rebound.
        // Clicks in that window are dropped.
        if (getAdapterPosition() <= -1)
            return;

        if (feedContext.feedCallback == null) {
            return;
        }

        // Clicks are ignored while the pagination loader row is shown.
        if (feedContext.showPaginationLoader)
            return;

        // The item is looked up at click time rather than cached, so the action always matches
        // what the holder currently shows.
        FollowingFeedEntity followingFeedEntity = feedContext.getItem(getAdapterPosition());
        Topic topic = null;
        if (followingFeedEntity != null && followingFeedEntity.getmQnAFeedEntity() != null) {
            topic = followingFeedEntity.getmQnAFeedEntity().getmTopic();
        }

        // Every branch below needs a topic, so a card without one ignores all clicks, including
        // the profile and play buttons.
        if (topic == null) return;

        // Clicks are handled only when the topic has an answer. A topic without one ignores every
        // view id, including the title and record buttons.
        if (followingFeedEntity.getmQnAFeedEntity() != null && followingFeedEntity.getmQnAFeedEntity().getAnswer() != null) {
            ChannelContentData channelContentData = followingFeedEntity.getmQnAFeedEntity().getAnswer();
            if (channelContentData == null)
                return;

            // A view id with no matching case passes through the switch and does nothing.
            switch (view.getId()) {
                case R.id.options_imageview:
                    // The options menu needs a connection. Without one, a toast is shown and no
                    // menu opens.
                    if (!AppUtils.isNetworkAvailable(feedContext.context)) {
                        AppUtils.showToast(feedContext.context, feedContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }

                    // The own-question menu is chosen when the topic creator id matches the
                    // current user id.
                    String optionsMenuGroup = TextUtils.equals(topic.getCreatorOkId(), feedContext.myUid) ? "MENU_OWN_QUESTION" : "MENU_QNA_TOPIC";

                    // The final copy exists so the menu lambda can capture the topic.
                    Topic myTopic = topic;
                    // The menu group decides which items appear. The lambda maps the chosen item
                    // key to a callback, and an unknown key does nothing.
                    OptionsMenuManager.getInstance().showMenu(feedContext.context,
                            optionsImageView, optionsMenuGroup, menuItem -> {
                                switch (menuItem) {
                                    case "BLOCK_QUESTION":
                                        ActionHelper.logReportTopic(feedContext.context, myTopic.getTopicTitle(), "Topic_Card");
                                        feedContext.feedCallback.reportQuestion(myTopic, "Q&ACard");
                                        break;
                                    case "DELETE_QUESTION":
                                        feedContext.feedCallback.deleteQuestion(myTopic);
                                        break;
                                    case "SHARE_QUESTION":
                                        feedContext.feedCallback.shareQuestion(myTopic, "Q&ACard");
                                        break;
                                    // This case runs into default, which only breaks, so the share
                                    // is the only action taken.
                                    case "SHARE_VOKE":
                                        feedContext.feedCallback.onShareAnswer(channelContentData, "Qna_3Dots");
                                    default:
                                        break;
                                }
                            });
                    break;
                case R.id.topic_category_textview:
                    AppUtils.logDebug(logTag, "CATEGORY CLICK");
                    // The category click does nothing when the QnA entity has no tag.
                    Tag tag = followingFeedEntity.getmQnAFeedEntity().getTag();
                    if (tag != null && feedContext.feedCallback != null) {
                        feedContext.feedCallback.onTagClick(tag);
                    }
                    break;
                case R.id.topic_title_textview:
                case R.id.layout_question:
                    openTopicDetails("Q&ACard");
                    break;
                case R.id.record_layout:
                    // Whether recording is allowed is decided per topic. Otherwise a toast
                    // explains it and no screen opens.
                    if (topic.isVokeAllowed()) {
                        feedContext.feedCallback.openRecordingScreen(topic, getAdapterPosition(), "Q&ACard");
                    } else {
                        AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.your_answer_to_this_question));
                    }
                    break;
                // The callback is asked to close the section. This branch does not change
                // relatedQuestionsView itself.
                case R.id.close_imageview:
                    feedContext.feedCallback.closeRelatedQuestions(topic);
                    break;
                case R.id.play_imageview:
                    AppUtils.logDebug(logTag, "PLAY IMAGE CLICK");
                    if (!AppUtils.isNetworkAvailable(feedContext.context)) {
                        AppUtils.showToast(feedContext.context, feedContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }

                    // A manual tap passes false, so the request reaches the callback even when
                    // this answer is already playing, and any running audio donut is cancelled
                    // first.
                    playAudioAnswer(false);
                    break;
                case R.id.play_view:
                case R.id.video_play_toggle:
                    AppUtils.logDebug(logTag, "PLAY CLICK");
                    // A manual video play. playTopAnswer cancels the video donut before it asks
                    // the callback to play.
                    playTopAnswer(false);
                    break;
                case R.id.tv_cancel_audio_auto_play:
                    AppUtils.logDebug(logTag, "CANCEL AUTO PLAY CLICK");
                    // Cancelling goes through the callback with this holder, instead of calling
                    // cancelAudioAutoPlay directly, so the adapter can take part.
                    feedContext.feedCallback.cancelAudioPlay(this);
                    break;
                case R.id.tv_cancel_video_auto_play:
                    AppUtils.logDebug(logTag, "CANCEL AUTO PLAY CLICK");
                    feedContext.feedCallback.cancelVideoPlay(this);
                    break;
                case R.id.story_imageview:
                case R.id.tvProfession:
                case R.id.story_textview:
                    AppUtils.logDebug(logTag, "STORY/PROF CLICK");
                    // The avatar, the name and the profession all open the answerer's profile,
                    // built from the answer by toChannel.
                    feedContext.feedCallback.onUserClick(channelContentData.toChannel(), true, "Q&ACard");
                    break;
                case R.id.audio_playing_layout:
                    AppUtils.logDebug(logTag, "AUDIO PLAYING LAYOUT CLICK");
                    // Tapping the playing area does not pause. It restarts the controls countdown
                    // so the controls show for autoPlayTotalTime.
                    startAutoPlayCountdown(channelContentData);
                    break;
                case R.id.video_preview_layout:
                    AppUtils.logDebug(logTag, "VIDEO PREVIEW LAYOUT CLICK");
                    startAutoPlayCountdown(channelContentData);
                    break;
                case R.id.view_follow:
                    // Follow uses the same channel conversion as the profile click.
                    feedContext.feedCallback.followUser(channelContentData.toChannel(), "Q&ACard");
                    break;
                case R.id.upvote_imageview:
                    // The current user's own answer goes to onOwnAnswerUpvote instead of casting a
                    // vote.
                    if (TextUtils.equals(channelContentData.okId, SharedPrefs.getParam("MY_UID"))) {

                        AppUtils.showSelfVoteMessage(feedContext.context, channelContentData, false);
                    } else {
                        feedContext.feedCallback.onLikeAction("LIKE", channelContentData, "Q&ACard");
                    }
                    break;
                case R.id.downvote_imageview:
                    // Like the upvote check, this compares with the id stored under MY_UID in
                    // preferences, whereas the options menu compares with feedContext.myUid.
                    if (TextUtils.equals(channelContentData.okId, SharedPrefs.getParam("MY_UID"))) {
                        AppUtils.showToast(feedContext.context, "You can not dislike your own answer");
                    } else {
                        feedContext.feedCallback.onLikeAction("DISLIKE", channelContentData, "Q&ACard");
                    }
                    break;
                case R.id.whatsapp_share_imageview:
                    // Sharing needs a connection. Without one, a toast is shown and the callback
                    // is not reached.
                    if (!AppUtils.isNetworkAvailable(feedContext.context)) {
                        AppUtils.showToast(feedContext.context, feedContext.context.getString(R.string.otp_screen_no_internet));
                        return;
                    }

                    if (feedContext.feedCallback != null) {
                        feedContext.feedCallback.onShareTopAnswer(channelContentData, "Q&ACard");
                    }
                    break;
                case R.id.audio_mute_imageview:
                case R.id.video_mute_imageview:
                    AppUtils.logDebug(logTag, "MUTE CLICK");
                    // The tracker and the callback both receive the toggled value, the inverse of
                    // the current muted flag.
                    ActionHelper.logMuteClick(feedContext.context, !feedContext.muted);
                    feedContext.feedCallback.onMuteToggled(!feedContext.muted, getAdapterPosition());
                    break;
                case R.id.text_preview_layout:
                    AppUtils.logDebug(logTag, "TEXT PREVIEW CLICK");
                    // Text answers open their full details, since the card shows only the summary.
                    feedContext.feedCallback.openAnswerDetails(channelContentData);
                    break;
                case R.id.num_answers_layout:
                    // An analytics event carrying the question id and title from the answer's
                    // topic is tracked before the topic screen opens at this card's position.
                    VEvent vEvent = new VEvent("ViewAllAns", "Q&ACard", "Feed");
                    EventProperties eventProperties = vEvent.getProperties();
                    eventProperties.questionId = channelContentData.toTopic().getTopicId();
                    eventProperties.questionTitle = channelContentData.toTopic().getTopicTitle();
                    Vokalytics.track(vEvent);
                    feedContext.feedCallback.openTopicDetailsScreen(topic, "Q&ACard", getAdapterPosition());
                    break;
                case R.id.related_questions_view:
                    AppUtils.logDebug(logTag, "RELATED QUESTIONS CLICK");
                    // This click goes to the adapter's relatedTopicsListener rather than to
                    // feedCallback.
                    feedContext.relatedTopicsListener.onRelatedQuestionsClick(topic);
                    break;
                case R.id.comment_imageview:
                case R.id.text_comment_view:
                    AppUtils.logDebug(logTag, "COMMENT CLICK");
                    // The comment icon and the text comment row share one action.
                    feedContext.feedCallback.onCommentClick(channelContentData, "Q&ACard");
                    break;
            }
        }
    }

    /**
     * Moves the card into its playing layout. It shows the pause icon, even though the play view
     * is hidden until controls are requested.
     */
    public void resetViewsForType(String type) {

        // The type must not be null: a switch on a null String throws NullPointerException, unlike
        // bindAnswerForType, which maps null to an empty string.
        switch (type) {
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.GONE);
                playView.setVisibility(View.GONE);
                // The play view is hidden and its icon is set to pause, so it already shows pause
                // whenever updatePlaybackControls reveals it during playback.
                playView.setImageResource(R.drawable.icon_pause_story);
                videoLoadingProgressBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImageView.setVisibility(View.GONE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                // For voice answers the idle thumbnail gives way to the playing layout, the
                // visualizer and the seek bar.
                blackOverlay.setVisibility(View.GONE);
                playImageView.setVisibility(View.GONE);
                playImageView.setImageResource(R.drawable.icon_pause_story);
                audioThumbnailImageView.setVisibility(View.GONE);
                setAudioPlayingVisible(true);
                audioVisualizer.show();
                audioSeekBar.setVisibility(View.VISIBLE);
                break;
            case "HTML_TEXT":
                // Text answers have no playing state, so only the overlay is removed.
                blackOverlay.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Puts the card into its idle, not-playing state for the answer type. Types not listed leave
     * the views unchanged.
     */
    public void bindAnswerForType(String type, ChannelContentData channelContentData) {
        // Mapping null to an empty string makes a null type match no case instead of throwing.
        switch (type == null ? "" : type) {
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingProgressBar.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);
                thumbnailImageView.setVisibility(View.VISIBLE);
                audioThumbnailImageView.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);

                // The thumbnail is loaded only when the URL is non-empty. Otherwise the branch
                // below clears the image.
                String thumbnail = channelContentData.thumbnail;
                if (AppUtils.isNotEmpty(thumbnail)) {
                    AppUtils.loadImage(feedContext.context, thumbnail, thumbnailImageView);
                } else {
                    // Resource id 0 clears any image left over from a recycled row.
                    thumbnailImageView.setImageResource(0);
                }

                // Answers already played show a replay icon instead of play.
                if (channelContentData.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }

                // The play button is shown only when no donut countdown is running, so it does not
                // overlap the countdown.
                if (!videoProgress.isLoading()) {
                    playView.setVisibility(View.VISIBLE);
                }

                videoAdLayout.setVisibility(View.GONE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                // The overlay dims the idle voice card, as it does the video card.
                blackOverlay.setVisibility(View.VISIBLE);
                // Without an audio URL, the play button is disabled but its visibility is left
                // unchanged.
                if (AppUtils.isNotEmpty(channelContentData.getAudioUrl())) {
                    if (!audioProgress.isLoading()) {
                        playImageView.setVisibility(View.VISIBLE);
                    }
                    if (channelContentData.isPlayed) {
                        playImageView.setImageResource(R.drawable.ic_replay);
                    } else {
                        playImageView.setImageResource(R.drawable.icon_play_feed);
                    }

                    playImageView.setEnabled(true);
                } else {
                    playImageView.setEnabled(false);
                }
                // The idle voice card shows its default layout and audio thumbnail, and hides the
                // video thumbnail in case the row last showed a video.
                setAudioPlayingVisible(false);
                audioThumbnailImageView.setVisibility(View.VISIBLE);
                thumbnailImageView.setVisibility(View.GONE);
                audioAdLayout.setVisibility(View.GONE);
                break;
            case "HTML_TEXT":
                // showTextAnswer hides the overlay too, so the text card ends with no overlay
                // whichever call runs last.
                blackOverlay.setVisibility(View.GONE);
                showTextAnswer(channelContentData);
                break;
        }
    }

    /**
     * Opens the topic screen for the item currently at this position, passing viewName as the
     * source of the tap. Nothing happens when there is no item or no topic.
     */
    public final void openTopicDetails(String viewName) {
        Topic topic = null;
        // The QnA entity is dereferenced without its own null check, unlike the other lookups in
        // this holder.
        FollowingFeedEntity x = feedContext.getItem(getAdapterPosition());
        if (x != null) {
            topic = x.getmQnAFeedEntity().getmTopic();
        }

        if (topic == null) return;
        feedContext.feedCallback.openTopicDetailsScreen(topic, viewName, getAdapterPosition());
    }

    /**
     * A null or unknown type leaves all three previews as they were.
     */
    public void updateAnswerTypeVisibility(String type) {
        // A null type returns here. An unknown non-null type falls through the switch.
        if (type == null)
            return;

        switch (type) {
            case "VIDEO_ANSWER":
                setVideoViewVisible(true);
                setAudioViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "VOICE":
            case "VOICE_PIC":
                setAudioViewVisible(true);
                setVideoViewVisible(false);
                setTextPreviewVisible(false);
                break;
            case "HTML_TEXT":
                setTextPreviewVisible(true);
                setAudioViewVisible(false);
                setVideoViewVisible(false);
                break;
        }
    }

    public final void setVideoViewVisible(boolean visible) {
        // Hiding leaves the preview size as it is. Only showing resizes it.
        videoView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            ViewGroup.LayoutParams layoutParams = videoPreviewLayout.getLayoutParams();
            // The same params instance is handed to both the preview and the thumbnail, so both
            // end up as the same square.
            videoPreviewLayout.setLayoutParams(sizeToScreenWidth(layoutParams));
            thumbnailImageView.setLayoutParams(sizeToScreenWidth(layoutParams));
        }
    }

    public final void setAudioViewVisible(boolean visible) {
        audioView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setTextPreviewVisible(boolean visible) {
        textPreviewLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The section and its close button always share one visibility.
     */
    public final void setRelatedQuestionsVisible(boolean visible) {
        if (visible) {
            relatedQuestionsView.setVisibility(View.VISIBLE);
            closeImageView.setVisibility(View.VISIBLE);
        } else {
            relatedQuestionsView.setVisibility(View.GONE);
            closeImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The playing layout and the default layout are always set to opposite visibility.
     */
    public final void setAudioPlayingVisible(boolean visible) {
        audioPlayingLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The same LayoutParams object is changed and returned, so width and height are both set to
     * one value. Example: with a stored screen width of 1080 px at 3x density, 16 dp is 48 px,
     * which gives a 1032 x 1032 square.
     */
    public final ViewGroup.LayoutParams sizeToScreenWidth(ViewGroup.LayoutParams layoutParams) {
        // Reads the width stored in preferences rather than measuring. If the key was never
        // written, the size depends on getIntParam's default.
        int screenWidth = SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX");

        int width = (int) (screenWidth - AppUtils.dpToPx(feedContext.context.getResources(), 16.0F));

        layoutParams.width = width;
        layoutParams.height = width;

        return layoutParams;
    }

    /**
     * The donut countdown is cancelled first, so a manual tap during the countdown does not
     * trigger a second play when the countdown ends.
     */
    public final void playTopAnswer(boolean autoPlay) {
        // cancelVideoAutoPlay also clears the shared donutHandler, so any pending audio messages
        // are dropped as well.
        cancelVideoAutoPlay();
        FollowingFeedEntity followingFeedEntity = feedContext.getItem(getAdapterPosition());
        if (followingFeedEntity != null && followingFeedEntity.getmQnAFeedEntity() != null && followingFeedEntity.getmQnAFeedEntity().getAnswer() != null) {
            ChannelContentData channelContentData = followingFeedEntity.getmQnAFeedEntity().getAnswer();
            if (channelContentData == null)
                return;

            // The play type string tells the callback whether the countdown or a tap started this
            // request.
            String playType = autoPlay ? "AutoPlay" : "Manual";

            // Autoplay is skipped if this answer is already playing. A manual request always
            // reaches the callback.
            if (FeedAudioPlayerManager.isCurrentlyPlaying(channelContentData) && autoPlay)
                return;

            // The callback receives the answer, the literal 0, the preview layout as the
            // container, a source label, and a feed type built from "FEED_QNA_" plus the adapter's
            // feedType and the entity's topic id.
            feedContext.feedCallback.handleVideoClick(channelContentData,
                    0,
                    videoPreviewLayout,
                    "Top_Answer_Card",
                    AppUtils.buildFeedType("FEED_QNA_" + feedContext.feedType, followingFeedEntity.getTopicId()),
                    playType);
        }
    }

    /**
     * Voice counterpart of playTopAnswer: it stops the audio donut, skips autoplay when this
     * answer is already playing, and otherwise hands the answer to handleAudioPlay.
     */
    public final void playAudioAnswer(boolean isAutoplay) {
        // Same ordering as playTopAnswer: the countdown is stopped before playback is requested.
        cancelAudioAutoPlay();

        FollowingFeedEntity followingFeedEntity = feedContext.getItem(getAdapterPosition());
        if (followingFeedEntity != null && followingFeedEntity.getmQnAFeedEntity() != null && followingFeedEntity.getmQnAFeedEntity().getAnswer() != null) {
            ChannelContentData channelContentData = followingFeedEntity.getmQnAFeedEntity().getAnswer();
            if (channelContentData == null)
                return;

            String playType = isAutoplay ? "AutoPlay" : "Manual";

            if (FeedAudioPlayerManager.isCurrentlyPlaying(channelContentData) && isAutoplay) {
                return;
            }

            // The source id here uses the answer's topicId, while the video path uses the feed
            // entity's topic id.
            feedContext.feedCallback.handleAudioPlay(channelContentData,
                    0,
                    AppUtils.buildFeedType("FEED_QNA_" + feedContext.feedType, channelContentData.topicId),
                    "Q&ACard",
                    playType);
        }
    }

    /**
     * donutHandler is shared by the audio and video countdowns, so cancelling either one clears
     * every pending message for both.
     */
    public void cancelVideoAutoPlay() {
        donutHandler.removeCallbacksAndMessages(null);
        if (videoProgress != null) {
            // The donut's animation is cancelled and then the donut and its label are hidden,
            // undoing exactly what startVideoAutoPlay showed.
            videoProgress.cancelAnim();
            videoProgress.setVisibility(View.GONE);
            cancelVideoAutoPlayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Only clears the controls countdown. The donut timers run on a separate handler.
     */
    public void cancelAutoPlayCallbacks() {
        autoPlayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Audio counterpart of cancelVideoAutoPlay. It also clears the whole shared donutHandler
     * queue.
     */
    public void cancelAudioAutoPlay() {
        donutHandler.removeCallbacksAndMessages(null);
        if (audioProgress != null) {
            audioProgress.cancelAnim();
            audioProgress.setVisibility(View.GONE);
            cancelAudioAutoPlayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * As a field initializer, this runs before the constructor body, so the listener already
     * exists when the constructor attaches it to both seek bars.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are handled, so the setProgress calls in onPlaybackProgress do not
            // loop back here. A seek reaches the player only when the voice player is playing, but
            // the labels update either way.
            if (fromUser) {
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    // The player holder can be null before a player is created. Then the seek is
                    // skipped but the labels below still change.
                    AudioPlayer audioPlayer = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (audioPlayer != null) {
                        audioPlayer.seekTo((long) progress);
                    }
                }

                // The voice duration label and the video played label both show the dragged
                // position, whichever seek bar was moved.
                durationTextView.setText(TimeFormatter.formatDuration((long) (progress)));
                playedDurationTextView.setText(TimeFormatter.formatDuration((long) progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // do nothing
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // A seek event is logged with the current user id at the end of every drag, even when
            // the seek did not reach a player.
            ActionHelper.logVokeViewSeek(feedContext.context,
                    SharedPrefs.getParam("MY_UID"));
        }
    };

    /**
     * Called on each progress tick. Positions and durations are in the same unit as each other;
     * only their ratios and differences are used here.
     */
    public void onPlaybackProgress(String answerType, double currentPosition, double totalDuration) {
        // Example: a total of 60 and a position of 45 leave 15 remaining. A position past the
        // total gives a negative value, which fails the tooltip check below.
        double remainingDuration = totalDuration - currentPosition;

        // The upvote tooltip appears only while at least 10% of the answer remains. Example: for a
        // total of 60, it fires while the position is 54 or less. The preference flag limits it to
        // once per install.
        if (remainingDuration >= 0.1 * totalDuration) {
            if (!SharedPrefs.getBooleanParam("UPVOTE_TOOLTIP_SHOWN", false)) {
                feedContext.feedCallback.showCoachMark(upvoteImageView, feedContext.context.getResources().getString(R.string.upvote_tooltip_text));
                // The flag is written right after the first showing, so later ticks find it set
                // and skip the tooltip.
                SharedPrefs.setBooleanParamSync("UPVOTE_TOOLTIP_SHOWN", true);
            }
        }

        // Related questions are requested while the position is at or below the remote threshold
        // fraction of the total. This needs a loaded answer in the repository and no existing
        // related section state on the entity.
        if (currentPosition <= FirebaseRemoteConfig.getInstance().getDouble("related_question_show_threshold") * totalDuration
                && qnaFeedEntity != null && answerRepository != null && answerRepository.owner.feedInfo != null
                && answerRepository.owner.feedInfo.contentData != null) {
            if (qnaFeedEntity.getmRelatedQuestionEntity() == null
                    || qnaFeedEntity.getmRelatedQuestionEntity().getmSectionState() == null) {
                // The topic passed to the fetch comes from the repository's content data, not from
                // qnaFeedEntity.
                Topic topic = answerRepository.owner.feedInfo.contentData.toTopic();
                feedContext.feedCallback.fetchRelatedQuestions(topic);
            }
        }

        // A null answerType throws here. HTML_TEXT and unknown types update no labels.
        switch (answerType) {
            case "VIDEO_ANSWER":
                // The cast to int drops the fraction before formatting, so 12.7 is formatted as
                // 12.
                playedDurationTextView.setText(TimeFormatter.formatDuration((double) (int) currentPosition));
                remainingDurationTextView.setText(TimeFormatter.formatDuration((double) (int) remainingDuration));
                // The seek bars are driven with the remaining duration, not the played position.
                videoSeekBar.setProgress((int) remainingDuration);

                // This runs on every video tick, but the preference checks in showMutedCoachMark
                // show the mark at most once.
                showMutedCoachMark(videoMuteImageView);
                break;
            case "VOICE":
            case "VOICE_PIC":
                // The voice card shows only the played position. Unlike the video card, it has no
                // remaining-time label.
                durationTextView.setText(TimeFormatter.formatDuration((double) (int) currentPosition));
                audioSeekBar.setProgress((int) remainingDuration);

                showMutedCoachMark(audioMuteImageView);
                break;
        }
    }

    public final void showMutedCoachMark(View coachMarkPositionView) {
        // -1 means no position was recorded, and then no coach mark is shown.
        int answerPositionAudioCoachMarkShownOn = SharedPrefs.getIntParam("muted_button_position", -1);
        if (answerPositionAudioCoachMarkShownOn < 0) {
            return;
        }

        // The mark is shown only on a card whose adapter position differs from the recorded one,
        // and only once, because of the preference flag.
        if (answerPositionAudioCoachMarkShownOn != getAdapterPosition()) {
            if (!SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false)) {
                feedContext.feedCallback.showMutedCoachMark(coachMarkPositionView);
                SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
            }
        }
    }

    /**
     * An empty summary keeps whatever text the recycled view already held, but the preview is
     * still made visible.
     */
    public final void showTextAnswer(ChannelContentData channelContentData) {
        if (AppUtils.isNotEmpty(channelContentData.summary)) {
            // The summary is parsed as HTML, so its markup renders as styled text rather than as
            // raw tags.
            textContentView.setText(Html.fromHtml(channelContentData.summary));
        }

        setTextPreviewVisible(true);
        blackOverlay.setVisibility(View.GONE);
    }

    /**
     * Starts or stops only the blip views inside the ad layouts. A null answerType throws, and
     * HTML_TEXT does nothing in either branch.
     */
    public void setBlipAnimation(boolean isPlaying, String answerType) {
        if (isPlaying) {
            switch (answerType) {
                case "VIDEO_ANSWER":
                    videoAdBlipView.startAnim();
                    videoAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.startAnim();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "HTML_TEXT":
                    break;
            }
        } else {
            switch (answerType) {
                case "VIDEO_ANSWER":
                    // Stopping the video blip removes its timer and hides it.
                    videoAdBlipView.removeBlipTimer();
                    videoAdBlipView.setVisibility(View.GONE);
                    break;
                case "VOICE":
                case "VOICE_PIC":
                    audioAdBlipView.removeBlipTimer();
                    audioAdBlipView.setVisibility(View.VISIBLE);
                    break;
                case "HTML_TEXT":
                    break;
            }
        }
    }

    /**
     * Any controls countdown is cancelled, then the controls are forced into their hidden,
     * non-autoplay state before the play button is shown again.
     */
    public void showAnswerForType(String answerType, ChannelContentData channelContentData) {
        switch (answerType) {
            case "VIDEO_ANSWER":
                blackOverlay.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                // The play icon is reset from pause to play so the stopped card offers to start
                // again.
                playView.setImageResource(R.drawable.icon_play_feed);
                controlsLayout.setVisibility(View.VISIBLE);
                thumbnailImageView.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.GONE);

                cancelAutoPlayCallbacks();
                // With false, updatePlaybackControls hides the play view and shows the mute icon,
                // so the two lines below run after it to make the mute icon INVISIBLE and show the
                // play view again.
                updatePlaybackControls(channelContentData, false);
                videoMuteImageView.setVisibility(View.INVISIBLE);

                playView.setVisibility(View.VISIBLE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);
                playImageView.setVisibility(View.VISIBLE);
                playImageView.setImageResource(R.drawable.icon_play_feed);

                cancelAutoPlayCallbacks();
                // Same order as the video branch: updatePlaybackControls shows the mute icon and
                // hides the play button, and the lines after it undo both.
                updatePlaybackControls(channelContentData, false);
                audioMuteImageView.setVisibility(View.INVISIBLE);

                playImageView.setVisibility(View.VISIBLE);
                // The seek bar is hidden and the visualizer is stopped, reversing what
                // resetViewsForType showed.
                audioSeekBar.setVisibility(View.GONE);

                audioVisualizer.hide();
                break;
            case "HTML_TEXT":
                blackOverlay.setVisibility(View.GONE);
                showTextAnswer(channelContentData);
                break;
        }
    }

    /**
     * Passing true shows the controls overlay, and false hides it. The video branch does nothing
     * while the donut countdown is loading.
     */
    public final void updatePlaybackControls(ChannelContentData channelContentData, boolean isAutoPlay) {
        // A null contentType throws here. HTML_TEXT has no controls to change.
        switch (channelContentData.contentType) {
            case "VIDEO_ANSWER":
                if (!videoProgress.isLoading()) {
                    // The controls layout and the play view follow isAutoPlay, while the mute icon
                    // is always made visible.
                    controlsLayout.setVisibility(isAutoPlay ? View.VISIBLE : View.GONE);
                    videoMuteImageView.setVisibility(View.VISIBLE);
                    playView.setVisibility(isAutoPlay ? View.VISIBLE : View.GONE);
                }

                break;
            case "VOICE":
            case "VOICE_PIC":
                // The voice branch ignores the donut state: the duration label, the seek bar and
                // the mute icon are shown every time.
                durationTextView.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImageView.setVisibility(View.VISIBLE);

                playImageView.setVisibility(isAutoPlay ? View.VISIBLE : View.GONE);
                break;
            case "HTML_TEXT":
                break;
        }
    }

    /**
     * Hides the ad layout so it cannot cover the loading indicator.
     */
    public void showLoadingForType(String answerType) {
        switch (answerType) {
            case "VIDEO_ANSWER":
                videoLoadingProgressBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);

                videoAdLayout.setVisibility(View.GONE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                playImageView.setVisibility(View.GONE);

                audioAdLayout.setVisibility(View.GONE);

                // The playing layout is shown during loading, which hides the default layout and
                // its play button.
                setAudioPlayingVisible(true);
                break;
        }
    }

    /**
     * Shows the ad container for the answer type. bindAnswerForType and showLoadingForType hide it
     * again, and other types do nothing.
     */
    public final void showAdLayout(String answerType) {
        switch (answerType) {
            case "VIDEO_ANSWER":
                videoAdLayout.setVisibility(View.VISIBLE);
                break;
            case "VOICE":
            case "VOICE_PIC":
                audioAdLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Keeps the playback controls shown for autoPlayTotalTime, refreshing every autoPlayStepTime.
    public void startAutoPlayCountdown(ChannelContentData channelContentData) {
        // The flag is static, so while a countdown is active on any card, pending callbacks on
        // this card's handler are not cleared before the new countdown starts.
        if (!isAutoPlayActive)
            cancelAutoPlayCallbacks();

        isAutoPlayActive = true;

        // Resetting the shared counter means every tap gives the full autoPlayTotalTime again,
        // including for a countdown that is already running.
        autoPlayRemainingTime = autoPlayTotalTime;
        // The runnable re-posts itself through the field. Reassigning autoPlayRunnable while a
        // post is pending makes the queued instance re-post the new one.
        autoPlayRunnable = () -> {
            // Each pass shows the controls, subtracts one step and posts itself again, until the
            // counter reaches zero or below.
            if (autoPlayRemainingTime > 0) {
                updatePlaybackControls(channelContentData, true);
                autoPlayRemainingTime -= autoPlayStepTime;

                autoPlayHandler.postDelayed(autoPlayRunnable, autoPlayStepTime);
            } else {
                isAutoPlayActive = false;
                // At the end, the controls are hidden only if the adapter has a play state and
                // this answer is currently playing. Otherwise they keep the state the last pass
                // set.
                if (feedContext.currentPlayState != null
                        && FeedAudioPlayerManager.isCurrentlyPlaying(channelContentData))
                    updatePlaybackControls(channelContentData, false);
            }
        };

        // post queues the first pass, so the controls change on the next pass of the handler's
        // Looper rather than during this call.
        autoPlayHandler.post(autoPlayRunnable);
    }

    /**
     * Each holder has its own handler, but the counter and flag below are static and shared by all
     * holders.
     */
    public Handler autoPlayHandler = new Handler();
    /**
     * Holds the most recent countdown runnable. Each call to startAutoPlayCountdown replaces it
     * with one that captures the new content.
     */
    public Runnable autoPlayRunnable;
    /**
     * Total time, in milliseconds, that the countdown keeps the controls forced visible.
     */
    public static int autoPlayTotalTime = 2000;
    /**
     * Interval, in milliseconds, between refreshes. With 2000 and 1000 the runnable runs at 0 ms
     * and 1000 ms with controls shown, then at 2000 ms it reaches the else branch.
     */
    public static int autoPlayStepTime = 1000;
    /**
     * Static, so every instance of this holder shares one remaining-time counter; a countdown
     * started on one card resets the value seen by all others.
     */
    public static int autoPlayRemainingTime;
    /**
     * Static like the counter above, so one flag covers all cards. startAutoPlayCountdown clears
     * pending callbacks only when this is false.
     */
    public static boolean isAutoPlayActive = false;

    @Override
    public void onVisible() {
        // Only the base class handles this event. The holder starts no countdown or playback when
        // it becomes visible.
        super.onVisible();
    }
}
