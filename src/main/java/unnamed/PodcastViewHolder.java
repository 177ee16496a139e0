/*
 * Binds one podcast card from a ChannelContentData to a feed row, turns taps on its views into
 * calls on the listener's feed fragment, and runs a countdown-driven autoplay. bindContent stores
 * the card in contentData, and every other path reads it, so clicks and playback do nothing until
 * a card has been bound. The player's look comes from FeedAudioPlayerManager: if the manager holds
 * this card, its PlayerStateData picks the playing, paused or buffering look, and otherwise the
 * idle look from updatePlayState is used. startAutoPlay shows the countdown ring, and when the
 * ring finishes it calls playContent(true). cancelAutoPlay, called from playContent, onNotVisible
 * and the cancel label, stops and hides the ring.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.minimize.com.seek_bar_compat.SeekBarCompat;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.beans.media.Content.PlayerStateData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.AutoPlayableViewHolder;
import com.syretro.ui.custom.DonutProgress;
import com.syretro.ui.fragments.FeedFragmentListener;
import com.qualafen.vokalytics.EventProperties;
import com.qualafen.vokalytics.VEvent;
import com.qualafen.vokalytics.Vokalytics;
import androidx.core.content.ContextCompat;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * View holder for podcast items in the feed. This {@link RecyclerView.ViewHolder} binds the data
 * represented by a {@link ChannelContentData} to a podcast item and handles its clicks and auto play.
 */

public class PodcastViewHolder extends AutoPlayableViewHolder implements View.OnClickListener{

    public static final String TAG = PodcastViewHolder.class.getSimpleName();
    /**
     * Every click path casts this to FeedFragmentListener, so a holder built with any other
     * ItemActionListener fails on its first handled click; null makes onClick return early.
     */
    public ItemActionListener listener;
    /**
     * Snapshot of the shared player's state, refreshed in bindContent only when the bound card is
     * the one the manager holds; otherwise it keeps the value from an earlier bind.
     */
    public PlayerStateData playerState;
    /**
     * Set only by bindContent with a non-null card; while it is null, onClick and playContent
     * return without acting and startAutoPlay skips its duplicate check.
     */
    public ChannelContentData contentData;
    public Context context;
    public AppCompatTextView listensTextView, votesTextView, commentTextView, topicTitleTextView, durationTextView,
            storyTextView, professionTextView, cancelAutoPlayTextView, followTextView, topicCategoryTextView;
    public AppCompatImageView optionsImageView, storyImageView, badgeImageView, listensImageView, playImageView,
            audioPlayingImageView, upvoteImageView, downvoteImageView, whatsappShareImageView, commentImageView,
            titleIcon, followImageView, contentImageView;
    public SeekBarCompat audioSeekBar;
    /**
     * The no-argument Handler is tied to the looper of the thread that builds the holder;
     * cancelAutoPlay drops every callback and message queued on it.
     */
    public Handler handler = new Handler();
    public View skipBackwardButton, skipForwardButton, followView;
    /**
     * Countdown ring for autoplay; the listener added in the constructor starts playback when it
     * runs out.
     */
    public DonutProgress autoPlayProgress;
    public ConstraintLayout playerView;

    public PodcastViewHolder(View itemView, ItemActionListener listener) {
        super(itemView);
        this.listener = listener;

        this.context = itemView.getContext();

        this.optionsImageView = itemView.findViewById(R.id.options_imageview);
        this.topicCategoryTextView = itemView.findViewById(R.id.topic_category_textview);
        this.topicTitleTextView = itemView.findViewById(R.id.topic_title_textview);
        this.cancelAutoPlayTextView = itemView.findViewById(R.id.tv_cancel_audio_auto_play);
        this.titleIcon = itemView.findViewById(R.id.title_icon);
        this.durationTextView = itemView.findViewById(R.id.duration_textview);
        this.storyImageView = itemView.findViewById(R.id.story_imageview);
        this.badgeImageView = itemView.findViewById(R.id.imgBadge);
        this.storyTextView = itemView.findViewById(R.id.story_textview);
        this.professionTextView = itemView.findViewById(R.id.tvProfession);
        this.listensTextView = itemView.findViewById(R.id.listens_textview);
        this.listensImageView = itemView.findViewById(R.id.listens_imageview);
        this.playImageView = itemView.findViewById(R.id.play_imageview);
        this.audioPlayingImageView = itemView.findViewById(R.id.audio_playing_imageview);
        this.audioSeekBar = itemView.findViewById(R.id.audio_seekbar);
        this.upvoteImageView = itemView.findViewById(R.id.upvote_imageview);
        this.downvoteImageView = itemView.findViewById(R.id.downvote_imageview);
        this.votesTextView = itemView.findViewById(R.id.votes_textview);
        this.whatsappShareImageView = itemView.findViewById(R.id.whatsapp_share_imageview);
        // This lookup replaces the listens views found a few lines above, so the fields end up
        // holding the answer_listens views, and bindContent writes the listen count into those.
        this.listensTextView = itemView.findViewById(R.id.answer_listens_textview);
        this.listensImageView = itemView.findViewById(R.id.answer_listens_imageview);
        this.commentImageView = itemView.findViewById(R.id.comment_imageview);
        this.commentTextView = itemView.findViewById(R.id.comment_textview);
        this.followImageView = itemView.findViewById(R.id.imgFollow);
        this.followTextView = itemView.findViewById(R.id.tvFollow);
        this.followView = itemView.findViewById(R.id.view_follow);
        this.contentImageView = itemView.findViewById(R.id.content_imageview);
        this.playerView = itemView.findViewById(R.id.player_view);
        this.skipBackwardButton = itemView.findViewById(R.id.bt_skip_backward);
        this.skipForwardButton = itemView.findViewById(R.id.bt_skip_forward);
        this.autoPlayProgress = itemView.findViewById(R.id.dp_audio);
        // Fires when the ring's animation completes; autoplay starts only if the global cancel
        // flag from AppUtils is not set, and playContent(true) then hides the ring again.
        this.autoPlayProgress.addCountDownListener(() -> {
            if (!AppUtils.isCancelPressed()) {
                this.playContent(true);
            }
        });
        // Each registered view routes to onClick, which picks the action by view id.
        this.storyImageView.setOnClickListener(this);
        this.storyTextView.setOnClickListener(this);
        this.professionTextView.setOnClickListener(this);
        this.playImageView.setOnClickListener(this);
        this.audioPlayingImageView.setOnClickListener(this);
        this.upvoteImageView.setOnClickListener(this);
        this.downvoteImageView.setOnClickListener(this);
        this.whatsappShareImageView.setOnClickListener(this);
        this.commentImageView.setOnClickListener(this);
        this.followView.setOnClickListener(this);
        this.skipForwardButton.setOnClickListener(this);
        this.skipBackwardButton.setOnClickListener(this);
        this.playerView.setOnClickListener(this);
        // seekBarChangeListener is a field initializer, and those run before the constructor body,
        // so it is already set here although it is declared further down.
        this.audioSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // The title style is set once per holder, so every later bindContent reuses a 20sp bold
        // title.
        this.topicTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        this.topicTitleTextView.setTypeface(null, Typeface.BOLD);
        this.topicTitleTextView.setOnClickListener(this);
        this.optionsImageView.setOnClickListener(this);
        this.cancelAutoPlayTextView.setOnClickListener(this);
    }

    /**
     * Starts the visible countdown unless the bound card is already the manager's current content,
     * which would make a second autoplay redundant. With no card bound the check counts as false
     * and the ring still starts, but playContent then returns at its null check. The ring and the
     * cancel label are shown together and cancelAutoPlay hides them together.
     */
    public void startAutoPlay() {
        boolean isAutoplayInProgress;
        if (this.contentData == null) {
            isAutoplayInProgress = false;
        } else {
            isAutoplayInProgress = FeedAudioPlayerManager.isSameContent(this.contentData);
            AppUtils.logDebug(TAG, "Auto Play in Progress");
        }
        if (isAutoplayInProgress) {
            AppUtils.logWarn(TAG, "AUTOPLAY ALREADY IN PROGRESS!");
            return;
        }
        if (this.autoPlayProgress != null) {
            this.autoPlayProgress.setVisibility(View.VISIBLE);
            this.cancelAutoPlayTextView.setVisibility(View.VISIBLE);
            // The remote config value is narrowed from long to int, so a value beyond the int
            // range would wrap; its unit is whatever DonutProgress.setAnimDuration takes.
            this.autoPlayProgress.setAnimDuration((int) FirebaseRemoteConfig.getInstance().getLong("autoplay_timer_duration"));
            this.autoPlayProgress.startAnim();
            AppUtils.logDebug(TAG, "STARTING PODCAST AUTOPLAY");
        }
    }

    /**
     * This method changes the UI of the player to "Playing Audio" state.
     */
    public void setPlayingState() {
        this.playImageView.setVisibility(View.VISIBLE);
        this.playImageView.setImageResource(R.drawable.icon_pause_story);
        this.audioPlayingImageView.setVisibility(View.VISIBLE);
        this.audioPlayingImageView.setImageResource(R.drawable.ic_pause_white);
        this.playerView.setBackgroundResource(R.drawable.layout_podcast_playing);
        this.durationTextView.setTextColor(ContextCompat.getColor(this.context, R.color.White));
        // SRC_ATOP paints the thumb and track white over the dark playing background;
        // updatePlayState switches back to a black MULTIPLY filter.
        this.audioSeekBar.getThumb().setColorFilter(this.context.getResources().getColor(R.color.White),
                PorterDuff.Mode.SRC_ATOP);
        this.audioSeekBar.getProgressDrawable().setColorFilter(this.context.getResources().getColor(R.color.White),
                PorterDuff.Mode.SRC_ATOP);
        this.skipForwardButton.setVisibility(View.INVISIBLE);
        this.skipBackwardButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition gives -1 (NO_POSITION) once the holder is detached from adapter data,
        // so taps on a row that is leaving the list are ignored.
        if (getAdapterPosition() <= -1) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        if (this.contentData == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.options_imageview: {
                if (!AppUtils.isNetworkAvailable(this.itemView.getContext())) {
                    AppUtils.showToast(this.context, this.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                // The card is captured now, so the menu callback shares the card that was tapped
                // even if the holder is rebound to another item before the user picks an entry.
                final ChannelContentData data = this.contentData;
                OptionsMenuManager.getInstance().showMenu(this.context, this.optionsImageView, "MENU_PODCAST",
                        (viewName) -> {
                            // The callback acts only on the "MENU_PODCAST" name; any other name
                            // from the menu does nothing.
                            switch (viewName) {
                                case "MENU_PODCAST": {
                                    FeedStorage.openShareScreen(((FeedFragmentListener)this.listener)
                                                    .feedFragment.getActivity(), 209,
                                            data, data.shareUrl, "", "Podcast");
                                    break;
                                }
                            }
                        });
                break;
            }

            // Like and dislike are forwarded with a "Podcast" source label; the state of the vote
            // icons changes only when bindContent runs again with updated data.
            case R.id.upvote_imageview:
                ((FeedFragmentListener) this.listener).onLikeAction("LIKE", this.contentData,
                        "Podcast");
                break;

            case R.id.downvote_imageview:
                ((FeedFragmentListener) this.listener).onLikeAction("DISLIKE", this.contentData,
                        "Podcast");
                break;

            // Name, avatar and profession all open the author's profile; bindContent disables
            // these views for anonymous cards, and disabled views deliver no clicks, so anonymous
            // authors never reach this case.
            case R.id.story_textview:
            case R.id.story_imageview:
            case R.id.tvProfession:
                ((FeedFragmentListener) this.listener).feedFragment.openUserProfile(this.contentData.toChannel(),
                        true, "Podcast");
                break;

            case R.id.comment_imageview:
            case R.id.text_comment_view:
                ((FeedFragmentListener) this.listener).feedFragment.onCommentClick(this.contentData,
                        "Podcast");
                break;

            case R.id.whatsapp_share_imageview:
                // Sharing needs network; after handing off to WhatsApp, a ShareAns analytics event
                // is filled from the card and sent through Vokalytics.
                if (!AppUtils.isNetworkAvailable(this.context)) {
                    AppUtils.showToast(this.context, this.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                if (this.listener != null) {
                    AppUtils.shareToWhatsApp(((FeedFragmentListener) this.listener).feedFragment.getActivity(),
                            this.contentData,
                            this.contentData.shareUrl,
                            this.contentData.handle,
                            this.contentData.contentTitle);

                    VEvent voicesfullAnswerShareAnsEvent = new VEvent("ShareAns", "Podcast",
                            "FullAnswer");
                    EventProperties properties = voicesfullAnswerShareAnsEvent.getProperties();
                    properties.answerFormat = this.contentData.contentType;
                    properties.answerId = this.contentData.contentId;
                    properties.questionId = this.contentData.toTopic().getTopicId();
                    properties.questionTitle = this.contentData.toTopic().getTopicTitle();
                    properties.likeCount = String.valueOf(this.contentData.noOfLikes);
                    properties.creatorUserId = this.contentData.okId;
                    properties.creatorUserHandle = this.contentData.handle;
                    Vokalytics.track(voicesfullAnswerShareAnsEvent);
                }
                break;

            case R.id.view_follow:
                ((FeedFragmentListener) this.listener).feedFragment.followUser(this.contentData.toChannel(),
                        "Podcast");
                break;

            // Manual taps on either play icon always reach handleAudioPlay, because
            // playContent(false) skips its already-playing check.
            case R.id.audio_playing_imageview:
            case R.id.play_imageview:
                if (!AppUtils.isNetworkAvailable(this.context)) {
                    AppUtils.showToast(this.context, this.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                this.playContent(false);
                break;

            // Tapping the player body starts playback only when the manager holds other content;
            // if this card is already loaded, the tap is ignored so it neither restarts nor
            // toggles the audio.
            case R.id.player_view:
                if (!AppUtils.isNetworkAvailable(this.context)) {
                    AppUtils.showToast(this.context, this.context.getString(R.string.otp_screen_no_internet));
                    return;
                } else if (FeedAudioPlayerManager.
                        isSameContent(this.contentData)) {
                    return;
                }
                this.playContent(false);
                break;

            // The fragment's listener decides how to cancel, given this holder.
            case R.id.tv_cancel_audio_auto_play:
                ((FeedFragmentListener) this.listener).onCancelPlay(this);
                break;

            case R.id.bt_skip_forward:
                // Reads the position that the feed fragment keeps as currentProgress.
                PlaybackPosition nt = ((FeedFragmentListener) this.listener).feedFragment.currentProgress;
                long leapPosition = nt.currentMediaTime + 10000L;
                // Jumps past the end are dropped, not clamped: at 55000 of 60000, 55000 + 10000 =
                // 65000 is not below 60000, so no seek happens.
                if (leapPosition < nt.getDuration()) {
                    // The long position is narrowed to int before seeking.
                    FeedAudioPlayerManager.instance.seekTo((int) leapPosition);
                }
                break;

            case R.id.bt_skip_backward:
                PlaybackPosition pre = ((FeedFragmentListener) this.listener).feedFragment.currentProgress;
                long presentPosition = pre.currentMediaTime - 10000L;
                // Only the upper bound is checked: at 4000, 4000 - 10000 = -6000 is below the
                // duration, so seekTo receives -6000 as it is.
                if (presentPosition < pre.getDuration()) {
                    FeedAudioPlayerManager.instance.seekTo((int) presentPosition);
                }
                break;
        }
    }

    @Override
    public void onNotVisible() {
        super.onNotVisible();
        this.cancelAutoPlay();
        AppUtils.logDebug(TAG, "CANCELLED PODCAST AUTOPLAY: " + this.getAdapterPosition());
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Reacts only to user drags; programmatic setProgress calls from bindContent and
     * updateProgress have fromUser false and are ignored.
     */
    public SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                // Seeks the shared player only while feed audio is playing and its player holder
                // exists; the duration text follows the drag either way, so dragging on an idle
                // card changes only the label.
                if (FeedAudioPlayerManager.isFeedVoicePlaying()) {
                    AudioPlayer exoPlayer = FeedAudioPlayerManager.instance.voicePlayer.exoPlayerHolder;
                    if (exoPlayer != null) {
                        // The progress is in the same units as the max that bindContent sets from
                        // the card's duration.
                        exoPlayer.seekTo((long) progress);
                    }
                }
                durationTextView.setText(TimeFormatter.formatDuration(progress));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            ActionHelper.logVokeViewSeek(context, SharedPrefs.getParam("MY_UID"));
        }
    };

    /**
     * Applies the idle look used when the manager does not hold this card, or holds it in a state
     * that bindContent does not handle. A card with a valid audio URL gets the replay icon if it
     * was played before and the play icon if not, with both buttons enabled; a card without a
     * valid URL keeps its current icons but both buttons are disabled. The seek bar returns to 0,
     * colors go back to black, and the skip buttons are hidden.
     */
    public void updatePlayState(ChannelContentData audioCard) {
        if (AppUtils.isValidString(audioCard.getAudioUrl())) {
            if (audioCard.isPlayed) {
                this.playImageView.setImageResource(R.drawable.ic_replay);
                this.audioPlayingImageView.setImageResource(R.drawable.ic_replay);
            } else {
                this.playImageView.setImageResource(R.drawable.icon_play_feed);
                this.audioPlayingImageView.setImageResource(R.drawable.icon_play_black);
            }

            this.playImageView.setEnabled(true);
            this.audioPlayingImageView.setEnabled(true);
        } else {
            this.playImageView.setEnabled(false);
            this.audioPlayingImageView.setEnabled(false);
        }

        this.audioSeekBar.setProgress(0);
        this.playerView.setBackgroundResource(R.drawable.layout_podcast_default);
        this.durationTextView.setTextColor(ContextCompat.getColor(this.context, R.color.Black));
        this.audioSeekBar.getThumb().setColorFilter(this.context.getResources().getColor(R.color.Black),
                PorterDuff.Mode.MULTIPLY);
        this.audioSeekBar.getProgressDrawable().setColorFilter(this.context.getResources().getColor(R.color.Black),
                PorterDuff.Mode.MULTIPLY);
        this.skipForwardButton.setVisibility(View.INVISIBLE);
        this.skipBackwardButton.setVisibility(View.INVISIBLE);
    }


    /**
     * A null card is ignored, so the holder keeps its earlier binding. The card is stored first,
     * so clicks act on the new data even while the views are still being filled in.
     */
    public void bindContent(final ChannelContentData audioCard) {
        if (audioCard != null) {
            this.contentData = audioCard;

            /* Get the data */
            final String user_name = audioCard.name;
            final String realUrl = audioCard.logo;
            final boolean isLiked = audioCard.isLiked;
            final boolean isDisliked = audioCard.isDisliked;
            final boolean isAnonymous = audioCard.isAnonymous;
            final String contentType = audioCard.contentType;
            // The creator is detected by comparing the card's okId with the stored MY_UID;
            // TextUtils.equals treats two nulls as equal.
            final boolean isCreator = TextUtils.equals(audioCard.okId, SharedPrefs.getParam("MY_UID"));

            final String upvoteState;
            // A creator always gets the inactive vote states, whatever isLiked or isDisliked says:
            // a creator who liked their own item still sees the unselected icon, because the
            // INACTIVE states share the neutral icon in the switches below.
            if (isCreator) {
                upvoteState = "STATE_UPVOTE_INACTIVE";
            } else {
                if (isLiked) {
                    upvoteState = "STATE_UPVOTED";
                } else {
                    upvoteState = "STATE_UPVOTE";
                }
            }

            final String downvoteState;
            if (isCreator) {
                downvoteState = "STATE_DOWNVOTE_INACTIVE";
            } else {
                if (isDisliked) {
                    downvoteState = "STATE_DOWNVOTED";
                } else {
                    downvoteState = "STATE_DOWNVOTE";
                }

            }


            if (AppUtils.isValidString(audioCard.badge)) {
                this.badgeImageView.setVisibility(View.VISIBLE);
                AppUtils.loadImage(this.context, audioCard.badge, this.badgeImageView);
            } else {
                this.badgeImageView.setVisibility(View.GONE);
            }

            // For HTML_TEXT cards the avatar, name and profession are not written here, so those
            // views keep whatever they held before.
            if (!TextUtils.equals(audioCard.contentType, "HTML_TEXT")) {
                // Anonymous cards show a fixed avatar, and the name becomes "your answer" for the
                // creator or a generic user label for everyone else.
                if (isAnonymous) {
                    this.storyImageView.setImageResource(R.drawable.icon_anonymous_profile);

                    if (isCreator) {
                        this.storyTextView.setText(this.context.getString(R.string.your_answer));
                    } else {
                        this.storyTextView.setText(this.context.getString(R.string.vokal_user));
                    }
                    this.professionTextView.setText(this.context.getString(R.string.answered_anonymously));
                    this.professionTextView.setVisibility(View.VISIBLE);
                } else {
                    // A missing or invalid logo URL falls back to the placeholder avatar.
                    if (this.context != null && AppUtils.isValidString(realUrl)) {
                        AppUtils.loadImage(this.context, realUrl, this.storyImageView,
                                R.drawable.ic_profile_placeholder);
                    } else {
                        if (this.context != null)
                            this.storyImageView.setImageResource(R.drawable.ic_profile_placeholder);
                    }

                    AppUtils.setDecodedText(storyTextView, user_name);

                    String profession = audioCard.headline;
                    if (AppUtils.isValidString(profession)) {
                        this.professionTextView.setText(AppUtils.urlDecode(profession));
                        this.professionTextView.setVisibility(View.VISIBLE);
                    } else {
                        this.professionTextView.setVisibility(View.GONE);
                    }
                }
            }

            //Content Image
            if (AppUtils.isValidString(audioCard.contentImg)) {
                AppUtils.loadImage(this.context, audioCard.contentImg, this.contentImageView);
            } else {
                // Resource id 0 clears the image, so a recycled row does not show the previous
                // card's picture when this card has none.
                this.contentImageView.setImageResource(0);
            }

            final int noOfLikes = audioCard.noOfLikes;
            // Zero and negative like counts both display "0".
            if (noOfLikes > 0) {
                this.votesTextView.setText(String.valueOf(noOfLikes));
            } else {
                this.votesTextView.setText("0");
            }

            switch (upvoteState) {
                case "STATE_UPVOTE_INACTIVE":
                case "STATE_UPVOTE":
                    this.upvoteImageView.setImageResource(R.drawable.icon_upvote_unselected);
                    break;
                case "STATE_UPVOTED":
                    this.upvoteImageView.setImageResource(R.drawable.icon_upvote_selected);
                    break;
            }

            switch (downvoteState) {
                case "STATE_DOWNVOTE_INACTIVE":
                case "STATE_DOWNVOTE":
                    this.downvoteImageView.setImageResource(R.drawable.icon_downvote_unselected);
                    break;
                case "STATE_DOWNVOTED":
                    this.downvoteImageView.setImageResource(R.drawable.icon_downvote_selected);
                    break;
            }

            // The labeled block lets a missing player state jump past the player, counter and
            // follow binding while the title and category below are still bound.
            bindPlayer:
            {
                // When the manager holds this card, its live state decides the look and the skip
                // buttons are enabled; otherwise the idle look is applied and the skip buttons are
                // disabled.
                if (FeedAudioPlayerManager.isSameContent
                        (audioCard)) {
                    this.playerState = FeedAudioPlayerManager.getPlayerState();
                    if (this.playerState == null) {
                        // Skips the player, counters and follow binding; the title is still bound below
                        break bindPlayer;
                    }
                    // PLAY_STARTED and PAUSED are the only states that show the skip buttons; INIT
                    // and BUFFERING use setPlayingState, and every other state falls back to the
                    // idle look.
                    switch (this.playerState.playState) {
                        case INIT:
                        case BUFFERING:
                            setPlayingState();
                            break;

                        case PLAY_STARTED:
                            this.playImageView.setVisibility(View.VISIBLE);
                            this.playImageView.setImageResource(R.drawable.icon_pause_story);
                            this.audioPlayingImageView.setVisibility(View.VISIBLE);
                            this.audioPlayingImageView.setImageResource(R.drawable.ic_pause_white);
                            this.playerView.setBackgroundResource(R.drawable.layout_podcast_playing);
                            this.durationTextView.setTextColor(ContextCompat.getColor(this.context, R.color.White));
                            this.audioSeekBar.getThumb().setColorFilter(this.context.getResources().getColor(R.color.White),
                                    PorterDuff.Mode.SRC_ATOP);
                            this.audioSeekBar.getProgressDrawable().setColorFilter(this.context.getResources().getColor(R.color.White),
                                    PorterDuff.Mode.SRC_ATOP);
                            this.skipForwardButton.setVisibility(View.VISIBLE);
                            this.skipBackwardButton.setVisibility(View.VISIBLE);
                            break;


                        case PAUSED:
                            this.playImageView.setVisibility(View.VISIBLE);
                            this.playImageView.setImageResource(R.drawable.icon_play_feed);
                            this.audioPlayingImageView.setVisibility(View.VISIBLE);
                            this.audioPlayingImageView.setImageResource(R.drawable.ic_play_white);
                            this.playerView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.layout_podcast_paused));
                            this.durationTextView.setTextColor(ContextCompat.getColor(this.context, R.color.White));
                            this.audioSeekBar.getThumb().setColorFilter(this.context.getResources().getColor(R.color.White),
                                    PorterDuff.Mode.SRC_ATOP);
                            this.audioSeekBar.getProgressDrawable().setColorFilter(this.context.getResources().getColor(R.color.White),
                                    PorterDuff.Mode.SRC_ATOP);
                            this.skipForwardButton.setVisibility(View.VISIBLE);
                            this.skipBackwardButton.setVisibility(View.VISIBLE);
                            break;

                        default:
                            updatePlayState(audioCard);
                            break;
                    }
                    // These buttons are enabled even when the state leaves them INVISIBLE; they
                    // take clicks only once they are shown.
                    this.skipBackwardButton.setEnabled(true);
                    this.skipForwardButton.setEnabled(true);
                } else {
                    updatePlayState(audioCard);
                    this.skipBackwardButton.setEnabled(false);
                    this.skipForwardButton.setEnabled(false);
                }

                // The seek bar's max is the card's duration narrowed to int, and updateProgress
                // sets values against that scale.
                this.audioSeekBar.setMax((int) audioCard.duration);
                this.durationTextView.setText(TimeFormatter.formatDuration(audioCard.duration));

                final int noOfListens = audioCard.noOfPlays;
                // A count of zero or less hides both listen views with INVISIBLE, which keeps the
                // row's layout from shifting.
                if (noOfListens > 0) {
                    this.listensTextView.setText(AppUtils.formatCount(noOfListens));
                    this.listensTextView.setVisibility(View.VISIBLE);
                    this.listensImageView.setVisibility(View.VISIBLE);
                } else {
                    this.listensTextView.setText("");
                    this.listensTextView.setVisibility(View.INVISIBLE);
                    this.listensImageView.setVisibility(View.INVISIBLE);
                }

                final int noOfComments = audioCard.noOfComments;
                // Zero or fewer comments only clears the text; visibility is left as it was, so a
                // label made visible by an earlier bind stays visible but empty.
                if (noOfComments > 0) {
                    this.commentTextView.setText(String.valueOf(noOfComments));
                    this.commentTextView.setVisibility(View.VISIBLE);
                } else {
                    this.commentTextView.setText("");
                }



                String ansCreatorId = audioCard.okId;

                boolean isFollowing = audioCard.isFollowing;

                // Own content hides the follow control; for others it shows the follow or followed
                // styling from isFollowing.
                boolean isOwnChannel = TextUtils.equals(ansCreatorId,
                        SharedPrefs.getParam("MY_UID"));

                if (isOwnChannel) {
                    followView.setVisibility(View.GONE);
                } else {
                    followView.setVisibility(View.VISIBLE);
                    if (!isFollowing) {
                        followView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_follow));
                        followImageView.setImageResource(R.drawable.ic_person_plus);
                        followTextView.setTextColor(ContextCompat.getColor(this.context, R.color.White));
                        followTextView.setText(R.string.label_follow);
                        followImageView.setColorFilter(ContextCompat.getColor(this.context, R.color.White));
                    } else {
                        followView.setBackground(ContextCompat.getDrawable(this.context, R.drawable.bg_followed));
                        followImageView.setImageResource(R.drawable.ic_person_tick);
                        followTextView.setTextColor(ContextCompat.getColor(this.context, R.color.bluishGreen));
                        followImageView.setColorFilter(ContextCompat.getColor(this.context, R.color.bluishGreen));
                        followTextView.setText(R.string.followed_string);
                    }
                }

                // Anonymous cards disable the author views, which is what keeps onClick from
                // opening a profile for them.
                this.professionTextView.setEnabled(!isAnonymous);
                this.storyImageView.setEnabled(!isAnonymous);
                this.storyTextView.setEnabled(!isAnonymous);
            }

            final String question = audioCard.contentTitle;
            // The title is written only if its decoded form is a valid string; otherwise the view
            // keeps its previous text.
            if (AppUtils.isValidString(AppUtils.urlDecode(question)))
                AppUtils.setDecodedText(this.topicTitleTextView, question);

            this.topicCategoryTextView.setText(audioCard.category);

            // The category icon is shown only when a URL is present and is hidden otherwise, so a
            // recycled row never keeps an old icon.
            if (!TextUtils.isEmpty(audioCard.topicCategoryIcon)) {
                titleIcon.setVisibility(View.VISIBLE);
                AppUtils.loadImage(this.context, audioCard.topicCategoryIcon, this.titleIcon);
            } else {
                titleIcon.setVisibility(View.GONE);
            }

            AppCompatImageView options_imageview = this.optionsImageView;
            options_imageview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The label shows the elapsed position while the seek bar gets the remaining amount: with
     * progress 15000 and duration 60000, the text is formatDuration(15000) and the bar is set to
     * 45000. Both values are truncated to int.
     */
    public void updateProgress(double progress, double duration) {
        final int _progress = (int) progress;
        final int diff = (int) (duration - progress);

        LogMessageBuilder.logWithValue(LogMessageBuilder.start("Progress: "),
                diff, TAG);
        this.durationTextView.setText(TimeFormatter.formatDuration(_progress));
        this.audioSeekBar.setProgress(diff);
    }

    /**
     * Always cancels the countdown first, so a manual play and a finished autoplay both hide the
     * ring. An autoplay is skipped when this card is already playing, but a manual play is always
     * forwarded to the fragment, starting at position 0 and labeled AutoPlay or Manual for its
     * source.
     */
    public final void playContent(boolean isAutoplayed) {
        this.cancelAutoPlay();
        if (this.contentData == null) {
            return;
        }
        String playSource = isAutoplayed ? "AutoPlay" : "Manual";
        if (!FeedAudioPlayerManager.isCurrentlyPlaying(this.contentData) ||
                !isAutoplayed) {
            this.getAdapterPosition();
            ((FeedFragmentListener) this.listener)
                    .feedFragment.handleAudioPlay(this.contentData, 0, "FEED_PODCAST",
                    "Podcast", playSource);
        }
    }

    /**
     * Dispatches on the holder's type: single-answer rows and podcast rows each cancel through
     * their own method, and any other holder is left untouched.
     */
    public void cancelAutoPlayFor(RecyclerView.ViewHolder holder) {
        if (holder instanceof SingleAnswerFeedViewHolder) {
            ((SingleAnswerFeedViewHolder) holder).cancelAudioAutoPlay();
        } else if (holder instanceof PodcastViewHolder) {
            ((PodcastViewHolder) holder).cancelAutoPlay();
        }
    }

    /**
     * Clears everything queued on this holder's handler, then stops the ring's animation and hides
     * it together with the cancel label; when no ring view exists, only the handler is cleared.
     */
    public void cancelAutoPlay() {
        this.handler.removeCallbacksAndMessages(null);
        if (this.autoPlayProgress != null) {
            this.autoPlayProgress.cancelAnim();
            this.autoPlayProgress.setVisibility(View.GONE);
            this.cancelAutoPlayTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Declares no methods; the holder relies on the instance being a FeedFragmentListener, which
     * it casts to for every action.
     */
    public interface ItemActionListener {

    }
}
