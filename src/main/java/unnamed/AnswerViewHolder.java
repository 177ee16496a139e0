package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.DonutProgress;

/**
 * Row holder for a video answer in the full-screen player list. The video itself is played by the
 * screen inside contentContainer; the holder shows the thumbnail, the play / pause / loading
 * states, the countdown donut and the answer's actions.
 */
public class AnswerViewHolder extends FullScreenAnswerViewHolder {
    public static final String TAG = AnswerViewHolder.class.getSimpleName();
    /**
     * Milliseconds the controls stay shown after a tap on the video while it plays.
     */
    public static final int CONTROLS_TIMEOUT = 2000;

    /**
     * Created on the thread that builds the holder, so the posted hide runs on that thread's
     * looper.
     */
    public Handler handler = new Handler();
    public Runnable autoAdvanceRunnable;

    public FrameLayout contentContainer;
    public AppCompatImageView thumbnailImage;
    public AppCompatImageView playImage;
    public ProgressBar loadingProgressBar;
    public DonutProgress progressView;
    public LinearLayout uploadStatusLayout;
    public View adLayout;
    public View questionLayout;
    public AppCompatTextView remainingTimeText;

    public AnswerViewHolder(View itemView, FullScreenPlayerAdapter adapter) {
        super(itemView, adapter);
        contentContainer = itemView.findViewById(R.id.content_container);
        thumbnailImage = itemView.findViewById(R.id.thumbnail_imageview);
        playImage = itemView.findViewById(R.id.toggle_imageview);
        loadingProgressBar = itemView.findViewById(R.id.loading_progress_bar);
        progressView = itemView.findViewById(R.id.donut_progress_bar);
        uploadStatusLayout = itemView.findViewById(R.id.upload_status_layout);
        adLayout = itemView.findViewById(R.id.ad_layout);
        questionLayout = itemView.findViewById(R.id.question_layout);
        remainingTimeText = itemView.findViewById(R.id.counter_textview);

        // When the countdown of the previous answer ends, the next one starts.
        progressView.addCountDownListener(() -> {
            // A detached holder reports position -1, so nextPosition is 0 and the check below
            // skips it.
            int nextPosition = getAdapterPosition() + 1;
            // After the last answer there is no next position, so nothing changes.
            if (nextPosition > 0 && nextPosition < adapter.items.size()) {
                adapter.listener.onPositionChanged(nextPosition);
            }
        });
        playImage.setOnClickListener(this);
        contentContainer.setOnClickListener(this);
    }

    @Override
    public void onItemClick(View view, final ChannelContentData item, int position) {
        switch (view.getId()) {
            case R.id.toggle_imageview:
                // A play tap skips any running countdown and starts this answer in its container.
                cancelCountDown();
                showLoadingState();
                // The screen plays the video inside this row's container.
                adapter.listener.onContentClickInView(item, position, contentContainer);
                break;
            case R.id.content_container:
                // A tap on the playing video shows the controls for a while.
                stopAutoAdvance();
                playImage.setVisibility(View.VISIBLE);
                questionLayout.setVisibility(View.VISIBLE);
                autoAdvanceRunnable = () -> {
                    // The play button is hidden again only if this item is still playing; when
                    // paused it stays shown.
                    if (FeedAudioPlayerManager.isCurrentlyPlaying(item)) {
                        playImage.setVisibility(View.GONE);
                    }
                };
                handler.postDelayed(autoAdvanceRunnable, CONTROLS_TIMEOUT);
                break;
            default:
                super.onItemClick(view, item, position);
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
        // A null or empty video URL leaves the play button hidden and disabled.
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
        // The pause icon is set but hidden; a tap on the video shows it.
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
        // The play button is disabled while the upload status is shown and enabled again when it
        // hides.
        playImage.setEnabled(!visible);
    }

    public void cancelCountDown() {
        if (progressView != null) {
            progressView.cancelAnim();
            progressView.setVisibility(View.GONE);
        }
    }

    public void stopAutoAdvance() {
        // Only a hide that has not run yet is removed.
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }
    }
}
