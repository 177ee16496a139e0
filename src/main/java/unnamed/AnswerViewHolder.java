package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.DonutProgress;

/**
 * Row holder for a video answer in the full-screen player list. The video itself is played by the
 * screen inside contentContainer; the holder shows the thumbnail, the play / pause / loading
 * states, the countdown donut and the answer's actions. Clicks go through onClick to the adapter's
 * listener, like the audio rows.
 */
public class AnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final String TAG = AnswerViewHolder.class.getSimpleName();
    /**
     * Milliseconds the controls stay shown after a tap on the video while it plays.
     */
    public static final int CONTROLS_TIMEOUT = 2000;

    public Handler handler = new Handler();
    public Runnable autoAdvanceRunnable;

    public FullScreenPlayerAdapter adapter;
    public FrameLayout contentContainer;
    public AppCompatImageView thumbnailImage;
    public AppCompatImageView playImage;
    public ProgressBar loadingProgressBar;
    public DonutProgress progressView;
    public LinearLayout uploadStatusLayout;
    public View adLayout;
    public AppCompatImageView profileImage;
    public AppCompatTextView nameText;
    public AppCompatTextView headlineText;
    public AppCompatImageView followImage;
    public AppCompatImageView optionsImage;
    public AppCompatTextView titleText;
    public View questionLayout;
    public AppCompatImageView crossImage;
    public AppCompatImageView upvoteImage;
    public AppCompatTextView likesText;
    public AppCompatImageView downvoteImage;
    public View commentLayout;
    public AppCompatImageView commentIcon;
    public AppCompatTextView commentsText;
    public AppCompatImageView shareImage;
    public AppCompatTextView playsText;
    public AppCompatTextView remainingTimeText;
    public AppCompatTextView vokeLayout;
    public View previousLayout;
    public View nextLayout;

    public AnswerViewHolder(View itemView, FullScreenPlayerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        contentContainer = itemView.findViewById(R.id.content_container);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_imageview);
        playImage = itemView.findViewById(R.id.toggle_imageview);
        loadingProgressBar = itemView.findViewById(R.id.loading_progress_bar);
        progressView = itemView.findViewById(R.id.donut_progress_bar);
        uploadStatusLayout = itemView.findViewById(R.id.upload_status_layout);
        adLayout = itemView.findViewById(R.id.ad_layout);
        profileImage = itemView.findViewById(R.id.channel_imageview);
        nameText = itemView.findViewById(R.id.channel_name_textview);
        headlineText = itemView.findViewById(R.id.channel_headline_textview);
        followImage = itemView.findViewById(R.id.follow_status_imageview);
        optionsImage = itemView.findViewById(R.id.answer_options_imageview);
        titleText = itemView.findViewById(R.id.topic_title_textview);
        questionLayout = itemView.findViewById(R.id.question_layout);
        crossImage = itemView.findViewById(R.id.cross_imageview);
        upvoteImage = itemView.findViewById(R.id.upvote_imageview);
        likesText = itemView.findViewById(R.id.votes_textview);
        downvoteImage = itemView.findViewById(R.id.downvote_imageview);
        commentLayout = itemView.findViewById(R.id.comment_layout);
        commentIcon = itemView.findViewById(R.id.comment_imageview);
        commentsText = itemView.findViewById(R.id.comment_textview);
        shareImage = itemView.findViewById(R.id.share_imageview);
        playsText = itemView.findViewById(R.id.listens_textview);
        remainingTimeText = itemView.findViewById(R.id.counter_textview);
        vokeLayout = itemView.findViewById(R.id.record_view);
        previousLayout = itemView.findViewById(R.id.previousLayout);
        nextLayout = itemView.findViewById(R.id.nextLayout);

        // When the countdown of the previous answer ends, the next one starts.
        progressView.addCountDownListener(() -> {
            int nextPosition = getAdapterPosition() + 1;
            if (nextPosition > 0 && nextPosition < adapter.items.size()) {
                adapter.listener.onPositionChanged(nextPosition);
            }
        });
        playImage.setOnClickListener(this);
        contentContainer.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        nameText.setOnClickListener(this);
        headlineText.setOnClickListener(this);
        followImage.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        titleText.setOnClickListener(this);
        crossImage.setOnClickListener(this);
        upvoteImage.setOnClickListener(this);
        downvoteImage.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        vokeLayout.setOnClickListener(this);
        previousLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        if (position <= -1) {
            return;
        }
        final ChannelContentData item = adapter.items.get(position);
        switch (view.getId()) {
            case R.id.channel_name_textview:
            case R.id.channel_headline_textview:
            case R.id.channel_imageview:
                adapter.listener.onUserClicked(item);
                break;
            case R.id.topic_title_textview:
                adapter.listener.onMoreClicked(item, position);
                break;
            case R.id.follow_status_imageview:
                adapter.listener.onContentClick(item, position);
                break;
            case R.id.answer_options_imageview:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                }
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))) {
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_OWN_VOKE", selected -> {
                        switch (selected) {
                            case "DELETE_VOKE":
                                adapter.listener.onProfileClicked(item);
                                break;
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                        }
                    });
                } else {
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_VOKE", selected -> {
                        switch (selected) {
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                            case "BLOCK_VOKE":
                                ActionHelper.logReportVoke(adapter.context, "Full_View");
                                adapter.listener.onShareClicked(item);
                                break;
                        }
                    });
                }
                break;
            case R.id.share_imageview:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                adapter.listener.onUrlClicked(item, "Full_View");
                break;
            case R.id.upvote_imageview:
                adapter.listener.onTextUpdated("LIKE", item);
                break;
            case R.id.downvote_imageview:
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(adapter.context, "You can not dislike your own answer");
                    return;
                }
                adapter.listener.onTextUpdated("DISLIKE", item);
                break;
            case R.id.comment_layout:
                if (!AppUtils.isNetworkAvailable(adapter.context)) {
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                adapter.listener.onFollowChanged(item, false);
                break;
            case R.id.previousLayout:
                adapter.listener.onRefreshState(true);
                adapter.listener.onPositionChanged(position - 1);
                break;
            case R.id.nextLayout:
                adapter.listener.onRefreshState(true);
                adapter.listener.onPositionChanged(position + 1);
                break;
            case R.id.toggle_imageview:
                // A play tap skips any running countdown and starts this answer in its container.
                cancelCountDown();
                showLoadingState();
                adapter.listener.onContentClickInView(item, position, contentContainer);
                break;
            case R.id.content_container:
                // A tap on the playing video shows the controls for a while.
                stopAutoAdvance();
                playImage.setVisibility(View.VISIBLE);
                questionLayout.setVisibility(View.VISIBLE);
                autoAdvanceRunnable = () -> {
                    if (FeedAudioPlayerManager.isCurrentlyPlaying(item)) {
                        playImage.setVisibility(View.GONE);
                    }
                };
                handler.postDelayed(autoAdvanceRunnable, CONTROLS_TIMEOUT);
                break;
            case R.id.cross_imageview:
                adapter.listener.onDataLoaded();
                break;
            case R.id.record_view:
                adapter.listener.onTopicClicked(item.toTopic());
                break;
        }
    }

    /**
     * The idle row: thumbnail and play button, no loading or ad overlay. Without a video URL the
     * play button is hidden.
     */
    public void bindPlayState(ChannelContentData data) {
        thumbnailImage.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        adLayout.setVisibility(View.GONE);
        boolean playable = AppUtils.isValidString(data.videoUrl);
        playImage.setImageResource(R.drawable.icon_play_story);
        playImage.setVisibility(playable ? View.VISIBLE : View.GONE);
        playImage.setEnabled(playable);
    }

    public void showPlayButton() {
        loadingProgressBar.setVisibility(View.GONE);
        playImage.setImageResource(R.drawable.icon_play_story);
        playImage.setVisibility(View.VISIBLE);
    }

    public void showPauseButton() {
        loadingProgressBar.setVisibility(View.GONE);
        thumbnailImage.setVisibility(View.GONE);
        playImage.setImageResource(R.drawable.icon_pause_story);
        playImage.setVisibility(View.GONE);
    }

    public void showLoadingState() {
        playImage.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the countdown and the ad overlay while the player gets ready.
     */
    public void showIdleState() {
        cancelCountDown();
        adLayout.setVisibility(View.GONE);
    }

    public void setUploadProgressVisible(boolean visible) {
        uploadStatusLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        playImage.setEnabled(!visible);
    }

    public void cancelCountDown() {
        if (progressView != null) {
            progressView.cancelAnim();
            progressView.setVisibility(View.GONE);
        }
    }

    public void stopAutoAdvance() {
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }
    }
}
