/*
 * Binds one direct-question feed item to its views and sends taps on those views to the adapter's
 * presenter. The constructor looks up every child view once and registers this holder as their
 * click listener. bind then fills the asker header and, by the topic's direct-question status,
 * shows either the answer and ignore buttons or the full answer card with an audio, video or HTML
 * text preview. When the bound answer is the content FeedAudioPlayerManager holds, the media state
 * drawn (loading, playing, paused or idle) comes from that manager. onClick reads the entity back
 * from adapter.items at the current adapter position instead of keeping it, and controls revealed
 * on tap are hidden again by a countdown posted on the holder's Handler.
 */
package unnamed;

import com.syretro.media.VoiceMessagePlayer;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import androidx.core.content.ContextCompat;

public class DirectQuestionViewHolder extends AutoPlayableViewHolder implements View.OnClickListener {

    public static final String TAG = SingleAnswerFeedViewHolder.class.getSimpleName();
    /**
     * Countdown timing in milliseconds. These fields and isCountdownRunning are static, so every
     * holder of this class shares one countdown value and one running flag; with a 2000 start and
     * a 1000 tick the controls stay up for two ticks before the hide check runs.
     */
    public static int countdownStartMillis = 2000, countdownTickMillis = 1000, currentCountdown;
    public static boolean isCountdownRunning = false;
    /**
     * Supplies the items list that onClick reads by position, the presenter that handles every
     * click, and the player state the countdown checks before hiding controls.
     */
    public DirectQuestionAdapter adapter;
    /**
     * Taken from the item view in the constructor and used for strings, colors, drawables and
     * image loading throughout.
     */
    public Context context;
    public ViewGroup blackOverlay;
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
    public AppCompatImageView audioMuteImage;
    public AppCompatImageView videoMuteImage;
    public AppCompatImageView commentImage;
    public AppCompatTextView textLayoutText;
    public View textPreviewLayout;
    public LinearLayout textCommentLayout;
    public AppCompatTextView commentText;
    public AppCompatImageView followImage;
    public AppCompatTextView followText;
    public View followView;

    public AppCompatImageView askerLogo;
    public AppCompatTextView userNameText;
    public AppCompatTextView questionText;

    public AppCompatTextView ignoreButton;
    public AppCompatTextView answerButton;

    public View answerLayout;
    /**
     * Set from FeedAudioPlayerManager during bind, and only when the bound answer is the manager's
     * current content; otherwise it keeps the value from an earlier bind.
     */
    public AnswerRepository playerState;
    public CircleLineVisualizer audioVisualizer;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the holder; cancelPendingUpdates clears everything queued on it.
     */
    public Handler handler = new Handler();
    /**
     * Rebuilt on each showControlsTemporarily call, and reposts itself through handler until the
     * shared countdown reaches zero.
     */
    public Runnable countdownRunnable;

    public DirectQuestionViewHolder(View itemView, DirectQuestionAdapter adapter) {
        super(itemView);

        this.adapter = adapter;
        this.context = itemView.getContext();

        // Each view is looked up once here and reused on every bind, as the holder is recycled for
        // different items.
        blackOverlay = itemView.findViewById(R.id.blackoverlay);
        durationText = itemView.findViewById(R.id.duration_textview);
        storyImage = itemView.findViewById(R.id.story_imageview);
        badgeImage = itemView.findViewById(R.id.imgBadge);
        storyText = itemView.findViewById(R.id.story_textview);
        professionText = itemView.findViewById(R.id.tvProfession);
        listensText = itemView.findViewById(R.id.listens_textview);
        listensImage = itemView.findViewById(R.id.listens_imageview);
        playImage = itemView.findViewById(R.id.play_imageview);
        audioView = itemView.findViewById(R.id.audio_view);
        videoView = itemView.findViewById(R.id.video_view);
        videoPreviewLayout = itemView.findViewById(R.id.video_preview_layout);
        playView = itemView.findViewById(R.id.play_view);
        videoSeekBar = itemView.findViewById(R.id.video_seek_bar);
        videoLoadingProgress = itemView.findViewById(R.id.video_loading_progress_bar);
        playedDurationText = itemView.findViewById(R.id.played_duration_textview);
        remainingDurationText = itemView.findViewById(R.id.remaining_duration_textview);
        controlsLayout = itemView.findViewById(R.id.controls_layout);
        audioPlayingLayout = itemView.findViewById(R.id.audio_playing_layout);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_imageview);
        audioThumbnailImage = itemView.findViewById(R.id.audio_thumbnail_imageview);
        audioPlayingImage = itemView.findViewById(R.id.audio_playing_imageview);
        audioDefaultLayout = itemView.findViewById(R.id.audio_default_layout);
        audioSeekBar = itemView.findViewById(R.id.audio_seekbar);
        mediaIcon = itemView.findViewById(R.id.media_icon);
        videoMediaIcon = itemView.findViewById(R.id.video_media_icon);
        upvoteImage = itemView.findViewById(R.id.upvote_imageview);
        downvoteImage = itemView.findViewById(R.id.downvote_imageview);
        votesText = itemView.findViewById(R.id.votes_textview);
        whatsappShareImage = itemView.findViewById(R.id.whatsapp_share_imageview);
        // Both listens fields are reassigned here to the answer listen views, so the play-count
        // update in bind targets these views.
        listensText = itemView.findViewById(R.id.answer_listens_textview);
        listensImage = itemView.findViewById(R.id.answer_listens_imageview);
        audioMuteImage = itemView.findViewById(R.id.audio_mute_imageview);
        videoMuteImage = itemView.findViewById(R.id.video_mute_imageview);
        commentImage = itemView.findViewById(R.id.comment_imageview);
        textLayoutText = itemView.findViewById(R.id.text_layout);
        textPreviewLayout = itemView.findViewById(R.id.text_preview_layout);
        textCommentLayout = itemView.findViewById(R.id.text_comment_view);
        commentText = itemView.findViewById(R.id.comment_textview);
        followImage = itemView.findViewById(R.id.imgFollow);
        followText = itemView.findViewById(R.id.tvFollow);
        followView = itemView.findViewById(R.id.view_follow);

        askerLogo = itemView.findViewById(R.id.asker_logo);
        userNameText = itemView.findViewById(R.id.user_name);
        questionText = itemView.findViewById(R.id.tv_question);

        ignoreButton = itemView.findViewById(R.id.ignore_button);
        answerButton = itemView.findViewById(R.id.answer_button);
        AppCompatTextView alreadyAnsweredButton = itemView.findViewById(R.id.already_answered_question);

        answerLayout = itemView.findViewById(R.id.answer_layout);

        audioVisualizer = itemView.findViewById(R.id.audio_visualizer);

        // All tappable views share this holder as their listener, and onClick tells them apart by
        // view id.
        questionText.setOnClickListener(this);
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
        followView.setOnClickListener(this);
        ignoreButton.setOnClickListener(this);
        answerButton.setOnClickListener(this);
        askerLogo.setOnClickListener(this);
        userNameText.setOnClickListener(this);

        // One listener serves both seek bars, since only one of the audio and video views is shown
        // for a given answer.
        audioSeekBar.setOnSeekBarChangeListener(seekBarListener);
        videoSeekBar.setOnSeekBarChangeListener(seekBarListener);
    }

    /**
     * Redraws the views from the entity on each call, but views touched only in some branches keep
     * the values of the item last shown in this holder. Returns at once when the entity has no
     * topic, leaving the earlier content in place.
     */
    @SuppressWarnings("ConstantConditions")
    public void bind(QnaFeedEntity entity) {

        if (entity.getmTopic() == null) return;

        Topic data = entity.getmTopic();
        String title = data.getTopicTitle();
        Tag tag = entity.getTag();

        if (tag != null) {
            TagFormatter.getDisplayTagName(entity.getTag());
        }

        // The decoded title is used only for the validity test; setDecodedText receives the raw
        // title. When the decoded title is not valid, questionText keeps its earlier text.
        if (AppUtils.isValidString(AppUtils.urlDecode(title))) {
            AppUtils.setDecodedText(questionText, title);
        }

        String name = data.getCreatorName();
        String logo = data.getCreatorLogo();

        // The asker line is built from two spans: the decoded name plus a trailing space, bold at
        // full size in OKBlack, then the from_person string at 0.8 size in greyishBrownTwo. For a
        // six-character name the first span covers 0 to 7 and the second starts at 7. The asker
        // logo is loaded only when the name is valid.
        if (AppUtils.isValidString(name)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

            SpannableString nameSpannable = new SpannableString(AppUtils.urlDecode(name) + " ");

            nameSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, nameSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameSpannable.setSpan(new RelativeSizeSpan(1f), 0, nameSpannable.length(), 0);
            nameSpannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.OKBlack)),
                    0, nameSpannable.length(), 0);
            stringBuilder.append(nameSpannable);

            SpannableString askedSpannable = new SpannableString(context.getString(R.string.from_person));
            askedSpannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, askedSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            askedSpannable.setSpan(new RelativeSizeSpan(.8f), 0, askedSpannable.length(), 0);
            askedSpannable.setSpan(new ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.greyishBrownTwo)),
                    0, askedSpannable.length(), 0);
            stringBuilder.append(askedSpannable);

            userNameText.setText(stringBuilder, TextView.BufferType.SPANNABLE);

            AppUtils.loadImage(context, logo, askerLogo, R.drawable.ic_profile_placeholder);
        }

        // Status 0 shows both the answer and ignore buttons with no answer card, status 1 shows
        // the answer card and hides both buttons, and status 2 shows only the answer button; any
        // other value changes none of these three views.
        switch (entity.getmTopic().getDirectQuestionStatus()) {
            case 0: {
                answerLayout.setVisibility(View.GONE);
                answerButton.setVisibility(View.VISIBLE);
                ignoreButton.setVisibility(View.VISIBLE);
                break;
            }

            case 1: {
                ChannelContentData answer = entity.getAnswer();

                // Labeled so that the missing-player-state check below can leave the whole answer
                // block, while the answer layout is still made visible after it.
                bindAnswer:
                if (answer != null) {
                    String headline;
                    String storyName = answer.name;
                    String contentThumbnail = answer.logo;
                    boolean isLiked = answer.isLiked;
                    boolean isDisliked = answer.isDisliked;
                    boolean isAnonymous = answer.isAnonymous;
                    String contentType = answer.contentType;
                    // The current user's id comes from SharedPrefs under MY_UID; ownership decides
                    // the vote icon states here and the follow button further down.
                    boolean isMyContent = TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"));
                    // Ownership is checked before the like flags, so an own answer always gets an
                    // INACTIVE state. For example, an own answer with isLiked true still shows the
                    // unselected upvote icon, while someone else's liked answer gets STATE_UPVOTED
                    // and the selected icon.
                    String upvotedState = isMyContent ? "STATE_UPVOTE_INACTIVE" : isLiked ? "STATE_UPVOTED" : "STATE_UPVOTE";
                    String downvotedState = isMyContent ? "STATE_DOWNVOTE_INACTIVE" : isDisliked ? "STATE_DOWNVOTED" : "STATE_DOWNVOTE";

                    if (AppUtils.isValidString(answer.badge)) {
                        // With no valid badge the badge image is hidden, so a recycled row does
                        // not keep the previous item's badge.
                        badgeImage.setVisibility(View.VISIBLE);
                        AppUtils.loadImage(context, answer.badge, badgeImage);
                    } else {
                        badgeImage.setVisibility(View.GONE);
                    }


                    // The author header is filled only for non-HTML answers; for HTML_TEXT answers
                    // these views keep whatever an earlier bind set.
                    if (!TextUtils.equals(answer.contentType, "HTML_TEXT")) {
                        // Anonymous answers never show the author's picture or headline. A fixed
                        // icon is used, the name reads your_answer for the user's own answer and
                        // vokal_user otherwise, and the profession line shows
                        // answered_anonymously.
                        if (isAnonymous) {
                            storyImage.setImageResource(R.drawable.icon_anonymous_profile);
                            if (isMyContent) {
                                storyText.setText(context.getString(R.string.your_answer));
                            } else {
                                storyText.setText(context.getString(R.string.vokal_user));
                            }

                            professionText.setText(context.getString(R.string.answered_anonymously));
                            professionText.setVisibility(View.VISIBLE);
                        } else {
                            // A valid thumbnail is loaded with the profile placeholder as its
                            // fallback; without one the placeholder itself is set.
                            if (context != null && AppUtils.isValidString(contentThumbnail)) {
                                AppUtils.loadImage(context, contentThumbnail, storyImage, R.drawable.ic_profile_placeholder);
                            } else if (context != null) {
                                storyImage.setImageResource(R.drawable.ic_profile_placeholder);
                            }

                            AppUtils.setDecodedText(storyText, storyName);

                            headline = answer.headline;

                            if (AppUtils.isValidString(headline)) {
                                professionText.setText(AppUtils.urlDecode(headline));
                                professionText.setVisibility(View.VISIBLE);
                            } else {
                                professionText.setVisibility(View.GONE);
                            }

                            // The answer logo also serves as the audio thumbnail in both the
                            // default and playing layouts. Resource id 0 clears both images, so a
                            // recycled holder does not show the last item's picture.
                            if (AppUtils.isValidString(answer.logo)) {
                                AppUtils.loadImage(context, answer.logo, audioThumbnailImage);
                                AppUtils.loadImage(context, answer.logo, audioPlayingImage);
                            } else {
                                AppUtils.log(TAG, "Direct Question: Audio Thumbnail Emoty");
                                audioThumbnailImage.setImageResource(0);
                                audioPlayingImage.setImageResource(0);
                            }
                        }
                    }

                    // Each known type shows exactly one of the audio, video and text views; an
                    // unknown type leaves all three as they were.
                    if (contentType != null) {
                        switch (contentType) {
                            case "VOICE":
                            case "VOICE_PIC":
                                showAudioView(true);
                                showVideoView(false);
                                showTextView(false);
                                break;
                            case "VIDEO_ANSWER":
                                showVideoView(true);
                                showAudioView(false);
                                showTextView(false);
                                break;
                            case "HTML_TEXT":
                                showTextView(true);
                                showAudioView(false);
                                showVideoView(false);
                                break;
                        }
                    }

                    int upVotes = answer.noOfLikes;

                    // A like count of zero or below is shown as "0".
                    if (upVotes > 0) {
                        votesText.setText(String.valueOf(upVotes));
                    } else {
                        votesText.setText("0");
                    }


                    switch (upvotedState) {
                        case "STATE_UPVOTED": {
                            upvoteImage.setImageResource(R.drawable.icon_upvote_selected);
                            break;
                        }
                        case "STATE_UPVOTE": {
                            upvoteImage.setImageResource(R.drawable.icon_upvote_unselected);
                            break;
                        }
                        case "STATE_UPVOTE_INACTIVE": {
                            upvoteImage.setImageResource(R.drawable.icon_upvote_unselected);
                            break;
                        }
                    }

                    switch (downvotedState) {
                        case "STATE_DOWNVOTED": {
                            downvoteImage.setImageResource(R.drawable.icon_downvote_selected);
                            break;
                        }
                        case "STATE_DOWNVOTE": {
                            downvoteImage.setImageResource(R.drawable.icon_downvote_unselected);
                            break;
                        }
                        case "STATE_DOWNVOTE_INACTIVE": {
                            downvoteImage.setImageResource(R.drawable.icon_downvote_unselected);
                            break;
                        }
                    }


                    AppUtils.log(TAG, "BIND ANSWER: " + answer);
                    // HTML answers only ever show the text preview. Other typed answers take the
                    // player's state when the manager reports this answer as its current content,
                    // and otherwise fall back to the idle look.
                    if (TextUtils.equals(answer.contentType, "HTML_TEXT")) {
                        showTextPreview(answer);
                    } else if (contentType != null && FeedAudioPlayerManager.isSameContent(answer)) {
                        playerState = FeedAudioPlayerManager.getPlayerState();
                        // without a player state the rest of the answer is left unbound
                        if (playerState == null) break bindAnswer;

                        // Only player states tagged as answer playback are drawn here; for any
                        // other content type this block leaves the media views untouched.
                        if (playerState.contentType == PlayerStateData.PLAY_CONTENT_TYPE.ANSWER) {
                            AppUtils.log("SingleFeed", "Showing States For Answer");
                            // INIT and BUFFERING show loading, PLAY_STARTED shows playing, and PAUSED
                            // shows the stopped state. STOPPED and any other state fall to the idle state.
                            switch (playerState.playState) {
                                case INIT:
                                    showLoadingState(answer.contentType);
                                    break;
                                case PLAY_STARTED: {
                                    switch (contentType) {
                                        case "VOICE":
                                        case "VOICE_PIC":
                                            // The playing audio layout replaces the default one
                                            // and the visualizer runs. The play icon is switched
                                            // to pause while hidden, so showControlsTemporarily
                                            // reveals a pause button when the user taps the
                                            // playing layout.
                                            blackOverlay.setVisibility(View.GONE);
                                            playImage.setVisibility(View.GONE);
                                            playImage.setImageResource(R.drawable.icon_pause_story);
                                            audioThumbnailImage.setVisibility(View.GONE);
                                            showAudioPlayingLayout(true);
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
                                    break;
                                }
                                case BUFFERING: {
                                    showLoadingState(answer.contentType);
                                    break;
                                }
                                case PAUSED: {
                                    switch (contentType) {
                                        case "VOICE":
                                        case "VOICE_PIC":
                                            blackOverlay.setVisibility(View.VISIBLE);
                                            playImage.setVisibility(View.VISIBLE);
                                            playImage.setImageResource(R.drawable.icon_play_feed);
                                            // The countdown is stopped first so it cannot reveal
                                            // the controls over the paused card.
                                            // showMediaControls(false) hides the play image and
                                            // makes the mute image visible, so the lines after it
                                            // set mute back to invisible and the play image back
                                            // to visible for the paused look.
                                            cancelPendingUpdates();
                                            showMediaControls(answer, false);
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
                                            // As with audio, the countdown is stopped.
                                            // showMediaControls(false) hides playView and shows
                                            // the mute icon, and the two lines after it undo those
                                            // changes for the paused video.
                                            cancelPendingUpdates();
                                            showMediaControls(answer, false);
                                            videoMuteImage.setVisibility(View.INVISIBLE);
                                            playView.setVisibility(View.VISIBLE);

                                            break;
                                        case "HTML_TEXT":
                                            blackOverlay.setVisibility(View.GONE);
                                            showTextPreview(answer);
                                            break;
                                    }
                                    break;
                                }
                                default: {
                                    showIdleState(answer.contentType, answer);
                                }
                            }
                        }
                    } else if (contentType != null) {
                        showIdleState(answer.contentType, answer);
                    }


                    // Both seek bars use the answer duration, cast to int, as their maximum. Seek
                    // progress is therefore in the same unit as duration and is passed unchanged
                    // to the voice player's seekTo. These lines run for every answer that reaches
                    // them, whatever its type.
                    audioSeekBar.setMax((int) answer.duration);
                    videoSeekBar.setMax((int) answer.duration);
                    durationText.setText(TimeFormatter.formatDuration(answer.duration));

                    // Only the icon that matches the type is set. A null type hides the audio
                    // icon, and HTML_TEXT or other types leave both icons as they were.
                    if (answer.contentType == null) {
                        mediaIcon.setVisibility(View.GONE);
                    } else {
                        switch (answer.contentType) {
                            case "VOICE":
                            case "VOICE_PIC": {
                                mediaIcon.setImageResource(R.drawable.icon_audio_feed);
                                break;
                            }
                            case "VIDEO_ANSWER": {
                                videoMediaIcon.setImageResource(R.drawable.icon_video);
                                break;
                            }
                        }
                    }

                    int noOfPlays = answer.noOfPlays;
                    // A positive play count is shown through formatCount together with its icon;
                    // zero or below clears the text and hides both views.
                    if (noOfPlays > 0) {
                        listensText.setText(AppUtils.formatCount(noOfPlays));
                        listensText.setVisibility(View.VISIBLE);
                        listensImage.setVisibility(View.VISIBLE);
                    } else {
                        listensText.setText("");
                        listensText.setVisibility(View.GONE);
                        listensImage.setVisibility(View.GONE);
                    }

                    int noOfComments = answer.noOfComments;
                    // When the count is zero only the text is cleared; the view's visibility stays
                    // as set earlier.
                    if (noOfComments > 0) {
                        commentText.setText(String.valueOf(noOfComments));
                        commentText.setVisibility(View.VISIBLE);
                    } else {
                        commentText.setText("");
                    }

                    //SetFollowView Property
                    String okId = answer.okId;
                    boolean isFollowing = answer.isFollowing;
                    boolean isMyAnswer = TextUtils.equals(okId, SharedPrefs.getParam("MY_UID"));

                    // The user's own answer hides the follow control entirely. Otherwise the
                    // background, icon, text color, tint and label all switch together between the
                    // follow and followed looks.
                    if (isMyAnswer) {
                        followView.setVisibility(View.GONE);
                    } else {
                        followView.setVisibility(View.VISIBLE);
                        if (!isFollowing) {
                            followView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_follow));
                            followImage.setImageResource(R.drawable.ic_person_plus);
                            followText.setTextColor(ContextCompat.getColor(context, R.color.White));
                            followText.setText(R.string.label_follow);
                            followImage.setColorFilter(ContextCompat.getColor(context, R.color.White));
                        } else {
                            followView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_followed));
                            followImage.setImageResource(R.drawable.ic_person_tick);
                            followText.setTextColor(ContextCompat.getColor(context, R.color.bluishGreen));
                            followImage.setColorFilter(ContextCompat.getColor(context, R.color.bluishGreen));
                            followText.setText(R.string.followed_string);
                        }
                    }

                    // Disabled views do not report taps, so for anonymous answers onClick never
                    // opens the author's channel from these views.
                    professionText.setEnabled(!isAnonymous);
                    storyImage.setEnabled(!isAnonymous);
                    storyText.setEnabled(!isAnonymous);
                }

                // These three lines run for status 1 even when the answer is null or the player
                // state was missing and the answer block was left early.
                answerLayout.setVisibility(View.VISIBLE);
                answerButton.setVisibility(View.GONE);
                ignoreButton.setVisibility(View.GONE);

                break;
            }

            case 2: {
                answerLayout.setVisibility(View.GONE);
                answerButton.setVisibility(View.VISIBLE);
                ignoreButton.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Looks the entity up again from adapter.items at the current adapter position. It returns
     * early when that position is -1 or lower, when the presenter or the items list is null, or
     * when the item or its topic is null. Each branch then passes the topic or answer to the
     * presenter, with the DirectQuestions source label where the presenter takes one.
     */
    @Override
    public void onClick(View v) {
        if (getAdapterPosition() <= -1) return;
        if (adapter.presenter == null) return;
        QnaFeedEntity contentData = adapter.items == null ? null : adapter.items.get(getAdapterPosition());
        if (contentData == null) return;
        Topic topic = contentData.getmTopic();
        if (topic == null) return;
        ChannelContentData answer = contentData.getAnswer();

        switch (v.getId()) {
            case R.id.layout_question:
            case R.id.topic_title_textview:
            case R.id.tv_question: {
                Topic topicFeed = contentData.getmTopic();

                if (topicFeed == null) return;
                // The question is opened together with this row's current adapter position.
                adapter.presenter.onQuestionClicked(
                        topicFeed,
                        "DirectQuestions",
                        getAdapterPosition());
                break;
            }

            case R.id.topic_category_textview:
                AppUtils.log(TAG, "CATEGORY CLICK");
                break;
            // The story image and story text cases are empty and fall through to the profession
            // case, so all three open the answerer's channel built from the answer.
            case R.id.story_imageview:
            case R.id.story_textview: {
            }
            case R.id.tvProfession: {
                if (answer == null) return;

                Channel channel = answer.toChannel();
                adapter.presenter.onAnswererClick(channel, true);
            }
            break;

            case R.id.play_imageview: {
                AppUtils.log(TAG, "PLAY IMAGE CLICK");
                // Playback needs the network: without it a toast is shown and the presenter is not
                // called.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }

                if (contentData.getAnswer() == null) return;
                ChannelContentData data = contentData.getAnswer();
                if (data == null) return;
                FeedAudioPlayerManager.isCurrentlyPlaying(data);
                int index = getAdapterPosition();
                adapter.presenter.onAudioPlayClick(data, index);
                break;
            }

            // Tapping the video area only reveals the controls for the countdown; playback itself
            // is toggled through play_view.
            case R.id.video_preview_layout: {
                showControlsTemporarily(answer);
                break;
            }
            case R.id.video_play_toggle:
            case R.id.play_view: {
                if (contentData.getAnswer() == null) return;
                ChannelContentData data =
                        contentData.getAnswer();

                if (data == null) return;

                FeedAudioPlayerManager.isCurrentlyPlaying(data);
                adapter.presenter.onVideoPlayClick(data, videoPreviewLayout);
                break;
            }

            case R.id.upvote_imageview: {
                if (answer == null) return;

                // Voting on one's own answer is stopped before reaching the presenter. Upvote
                // shows the self-vote message through the presenter's activity, and downvote shows
                // a fixed toast.
                if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showSelfVoteMessage(adapter.presenter.getActivity(), answer, false);
                    return;
                }
                adapter.presenter.onActionClicked("LIKE",
                        answer,
                        "DirectQuestions");

                break;
            }

            case R.id.downvote_imageview: {
                if (answer == null) return;

                if (TextUtils.equals(answer.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(context, "You can not dislike your own answer");
                    return;
                }
                adapter.presenter.onActionClicked("DISLIKE",
                        answer,
                        "DirectQuestions");
                break;
            }
            case R.id.whatsapp_share_imageview: {
                // Sharing needs the network, and without it only the no-internet toast is shown.
                if (AppUtils.isNetworkAvailable(context)) {

                    if (adapter.presenter != null) {
                        adapter.presenter.onShareClick(answer);
                    }

                } else {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                }
                break;
            }

            // Tapping the playing audio layout reveals the controls for the countdown, as the
            // video preview does for video.
            case R.id.audio_playing_layout: {
                showControlsTemporarily(contentData.getAnswer());
                break;
            }
            case R.id.text_preview_layout: {
                AppUtils.log(TAG, "TEXT PREVIEW CLICK");
                adapter.presenter.onContentClicked(answer);
                break;
            }
            case R.id.comment_imageview:
            case R.id.text_comment_view: {
                adapter.presenter.onCommentClicked(answer, "DirectQuestions");
                break;
            }

            // The asker's channel is built from the topic's creator id alone, not from the answer.
            case R.id.user_name:
            case R.id.asker_logo: {
                Channel channel = new Channel();

                channel.setOkId(topic.getCreatorOkId());
                adapter.presenter.onUserClicked(channel, true,
                        "DirectQuestions");
                break;
            }


            // Answering through record_layout depends on the topic allowing it, and otherwise a
            // toast is shown; the answer_button case below calls onAnswerClick without that check.
            case R.id.record_layout: {

                if (topic.isVokeAllowed()) {
                    adapter.presenter.onAnswerClick(topic,
                            "DirectQuestions");
                } else {
                    AppUtils.showToast(itemView.getContext(), itemView.getContext().getString(R.string.your_answer_to_this_question));
                }
                break;
            }
            case R.id.answer_button: {
                adapter.presenter.onAnswerClick(topic,
                        "DirectQuestions");
                break;
            }
            // Ignoring passes only the topic to the presenter.
            case R.id.ignore_button: {
                adapter.presenter.onIgnoreClick(topic);
                break;
            }
        }
    }

    /**
     * Only drags by the user act. The voice player is asked to seek only while it is playing, but
     * both duration labels are updated either way, so a drag with nothing playing changes only the
     * text.
     */
    public SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) {
                    VoiceMessagePlayer voicePlayer = FeedAudioPlayerManager.instance.voicePlayer;
                    if (voicePlayer != null) {
                        voicePlayer.seekTo(progress);
                    }
                }

                durationText.setText(TimeFormatter.formatDuration(progress));
                playedDurationText.setText(TimeFormatter.formatDuration(progress));
            }


        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Each completed drag is logged once, with the current user's id, when the finger
            // lifts.
            ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
        }
    };

    /**
     * Visibility changes from AutoPlayableViewHolder are passed to the parent class with nothing
     * added here.
     */
    @Override
    public void onNotVisible() {
        super.onNotVisible();
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * The summary is parsed as HTML only when it is valid. An invalid summary leaves the earlier
     * text in place, while the preview is still shown and the overlay hidden.
     */
    public final void showTextPreview(ChannelContentData data) {

        if (AppUtils.isValidString(data.summary)) {
            textLayoutText.setText(Html.fromHtml(data.summary));
        }
        textPreviewLayout.setVisibility(View.VISIBLE);
        blackOverlay.setVisibility(View.GONE);
    }

    // Shows the media controls for a short countdown, then hides them again
    public void showControlsTemporarily(ChannelContentData data) {
        // Pending callbacks are cleared only when no countdown is running. Because the flag is
        // static, a countdown running in any holder keeps this one from clearing its queue, and
        // the shared countdown is then reset to its start.
        if (!isCountdownRunning) {
            cancelPendingUpdates();
        }

        isCountdownRunning = true;

        currentCountdown = countdownStartMillis;

        // Trace with 2000 and 1000: the first run shows the controls and leaves 1000, the run a
        // second later shows them again and leaves 0, and the run a second after that clears the
        // flag. The controls are hidden at that point only when the adapter has a player state and
        // the manager reports this data as currently playing.
        countdownRunnable = () -> {
            if (currentCountdown > 0) {
                showMediaControls(data, true);
                currentCountdown -= countdownTickMillis;
                handler.postDelayed(countdownRunnable, countdownTickMillis);
            } else {
                isCountdownRunning = false;
                if (adapter.playerState != null) {
                    boolean isCurrentQuestion = FeedAudioPlayerManager.isCurrentlyPlaying(data);
                    if (isCurrentQuestion) {
                        showMediaControls(data, false);
                    }
                }
            }
        };

        handler.post(countdownRunnable);
    }

    /**
     * Showing the video view also sets the preview and thumbnail to the square size from
     * makeSquare; hiding it leaves their sizes alone.
     */
    public final void showVideoView(boolean show) {
        videoView.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            videoPreviewLayout.setLayoutParams(makeSquare(videoPreviewLayout.getLayoutParams()));
            thumbnailImage.setLayoutParams(makeSquare(videoPreviewLayout.getLayoutParams()));
        }
    }

    /**
     * The playing and default audio layouts are always set opposite, one visible and the other
     * gone.
     */
    public final void showAudioPlayingLayout(boolean show) {
        audioPlayingLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        audioDefaultLayout.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    public final void showTextView(boolean show) {
        textPreviewLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches on the type directly, so the type must not be null; bind calls it only after
     * checking contentType. HTML_TEXT and unknown types change nothing.
     */
    public void showLoadingState(String contentType) {
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                playImage.setVisibility(View.GONE);

                showAudioPlayingLayout(true);
                break;
            case "VIDEO_ANSWER":
                videoLoadingProgress.setVisibility(View.VISIBLE);
                playView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Resets the card to its not-playing look for each type, and the switch needs a non-null type.
     * For audio, the play button is enabled only when there is a valid audio URL and shows a
     * replay icon for content already played. Any pending countdown is cancelled, so it cannot
     * reveal controls over the idle card.
     */
    public void showIdleState(String contentType, ChannelContentData data) {
        AppUtils.log(TAG, "is content played " + data.isPlayed);
        switch (contentType) {
            case "VOICE":
            case "VOICE_PIC":
                blackOverlay.setVisibility(View.VISIBLE);

                if (AppUtils.isValidString(data.getAudioUrl())) {
                    playImage.setVisibility(View.VISIBLE);
                    if (data.isPlayed) {
                        playImage.setImageResource(R.drawable.ic_replay);
                    } else {
                        playImage.setImageResource(R.drawable.icon_play_feed);
                    }
                    playImage.setEnabled(true);
                } else {
                    playImage.setEnabled(false);
                }
                cancelPendingUpdates();
                showAudioPlayingLayout(false);
                audioThumbnailImage.setVisibility(View.VISIBLE);

                thumbnailImage.setVisibility(View.GONE);
                break;
            case "VIDEO_ANSWER": {
                blackOverlay.setVisibility(View.VISIBLE);
                videoLoadingProgress.setVisibility(View.GONE);
                controlsLayout.setVisibility(View.GONE);

                thumbnailImage.setVisibility(View.VISIBLE);
                audioThumbnailImage.setVisibility(View.GONE);
                videoMediaIcon.setVisibility(View.VISIBLE);
                String thumbnail = data.thumbnail;
                // Without a thumbnail URL the image is cleared with resource 0, so a recycled
                // holder shows no earlier frame; a replay icon again marks played content.
                if (AppUtils.isValidString(thumbnail)) {
                    AppUtils.loadImage(context, thumbnail, thumbnailImage);
                } else {
                    thumbnailImage.setImageResource(0);
                }

                if (data.isPlayed) {
                    playView.setImageResource(R.drawable.ic_replay);
                } else {
                    playView.setImageResource(R.drawable.icon_play_feed);
                }

                playView.setVisibility(View.VISIBLE);
                break;
            }
            case "HTML_TEXT": {
                blackOverlay.setVisibility(View.GONE);
                showTextPreview(data);
                break;
            }
        }
    }

    /**
     * show true reveals the play or pause button and the video controls bar, and false hides them.
     * The duration text, audio seek bar and mute icons are made visible in both cases. The switch
     * on data.contentType needs a non-null type.
     */
    public final void showMediaControls(ChannelContentData data, boolean show) {
        switch (data.contentType) {
            case "VOICE":
            case "VOICE_PIC":
                durationText.setVisibility(View.VISIBLE);
                audioSeekBar.setVisibility(View.VISIBLE);
                audioMuteImage.setVisibility(View.VISIBLE);
                playImage.setVisibility(show ? View.VISIBLE : View.GONE);
                break;
            case "VIDEO_ANSWER":
                controlsLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                videoMuteImage.setVisibility(View.VISIBLE);
                playView.setVisibility(show ? View.VISIBLE : View.GONE);
                break;
        }
    }

    public final void showAudioView(boolean show) {
        audioView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The side length is the stored SCREEN_WIDTH_IN_PX minus 16dp in pixels. For example, a width
     * of 1080 with 16dp converting to 48 gives 1032 for both width and height. The object passed
     * in is changed in place and returned.
     */
    public final ViewGroup.LayoutParams makeSquare(ViewGroup.LayoutParams params) {
        int size = (int) (SharedPrefs.getIntParam("SCREEN_WIDTH_IN_PX") - AppUtils.dpToPx(context.getResources(), 16));
        params.width = params.height = size;
        return params;
    }

    public final void showMuteCoachMark(View listensImage) {
        // Returns when no position is stored (the -1 default), when the stored position is this
        // holder's own, or when the shown flag is already set. Setting the flag after showing it
        // means the coach mark is requested once while that preference persists.
        int posOfCoachmarkView = SharedPrefs.getIntParam("muted_button_position", -1);
        if (posOfCoachmarkView < 0) return;
        if (posOfCoachmarkView == getAdapterPosition()) return;
        if (SharedPrefs.getBooleanParam("is_muted_coach_mark_shown", false)) return;

        adapter.presenter.showMuteCoachMark(listensImage);

        SharedPrefs.setBooleanParam("is_muted_coach_mark_shown", true);
    }

    /**
     * Passing null removes every callback and message on this holder's handler, including
     * countdownRunnable.
     */
    public void cancelPendingUpdates() {
        handler.removeCallbacksAndMessages(null);
    }

}
