/*
 * Binds one full-screen audio answer item in a RecyclerView and routes taps on its child views to
 * the listener of the owning FullScreenPlayerAdapter. The constructor fills every view field
 * through findView and then registers this holder as their click listener, so findView must run
 * first. onClick reads the bound item from adapter.items by adapter position and branches on the
 * tapped view id, and most actions are handed to adapter.listener rather than done here. When the
 * DonutProgress countdown ends, the next item in adapter.items goes to startCountDown, and a tap
 * on the audio area starts a Handler timer that keeps the controls visible for a while. The
 * timer's remaining time and running flag are static, so every holder instance shares them.
 */
package unnamed;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gauravk.audiovisualizer.visualizer.CircleLineVisualizer;
import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.media.FeedAudioPlayerManager;
import com.syretro.ui.custom.CircularBlipView;
import com.syretro.ui.custom.DonutProgress;

/**
 * Implementing View.OnClickListener lets one onClick serve all the registered child views, which
 * it tells apart by view id.
 */
public class AudioAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final String TAG = AudioAnswerViewHolder.class.getSimpleName();
    /**
     * Milliseconds left in the audio-area timer; because it is static, a tap in any holder resets
     * the one shared value.
     */
    public static int remainingTime;
    /**
     * Starting value of remainingTime. With tickInterval 1000 the runnable shows the controls at
     * 2000 and again at 1000, then takes the final branch on its third run at 0, about two seconds
     * after the tap.
     */
    public static int countdownTotal = 2000;
    /**
     * Used both as the amount taken off remainingTime and as the delay between runs, so
     * remainingTime follows the elapsed milliseconds.
     */
    public static int tickInterval = 1000;
    /**
     * True while the audio-area timer runs and set back to false only by its final run; static, so
     * shared across holders.
     */
    public static boolean isAutoAdvancing = false;
    /**
     * new Handler() binds to the Looper of the thread that builds the holder, so the timer
     * runnable runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Kept in a field so the runnable can repost itself and so stopAutoAdvance can remove it.
     */
    public Runnable autoAdvanceRunnable;

    public FrameLayout contentContainer;
    /**
     * Supplies the items, context, listener and playbackController that every handler in this
     * holder uses.
     */
    public FullScreenPlayerAdapter adapter;
    public ProgressBar loadingProgressBar;
    public AppCompatImageView toggleImage;
    public AppCompatTextView channelNameText;
    public AppCompatTextView channelHeadlineText;
    public AppCompatImageView channelImage;
    public AppCompatImageView upvoteImage;
    public AppCompatImageView downvoteImage;
    public AppCompatImageView shareImage;
    public AppCompatTextView listensText;
    public AppCompatTextView votesText;
    public View commentLayout;
    public AppCompatImageView commentImage;
    public AppCompatTextView commentText;
    public AppCompatImageView optionsImage;
    public AppCompatTextView topicTitleText;
    public RelativeLayout audioLayout;
    public AppCompatImageView channelBackgroundImage;
    public AppCompatTextView counterText;
    public AppCompatTextView readMoreTextView;
    public AppCompatImageView readMoreToggleImageView;
    public LinearLayout readMoreToggleLayout;
    public AppCompatTextView fullText;
    public AppCompatImageView smallPlayToggleImage;
    public ConstraintLayout readMoreScrollView;
    public LinearLayout previousLayout;
    public LinearLayout nextLayout;
    public View questionLayout;
    public AppCompatImageView followStatusImage;
    public CircularBlipView blipView;
    public DonutProgress donutProgress;
    public AppCompatImageView crossImage;
    public AppCompatTextView recordView;
    public ConstraintLayout adLayout;
    public CircleLineVisualizer audioVisualizer;

    public AudioAnswerViewHolder(View itemView, FullScreenPlayerAdapter adapter) {
        super(itemView);
      this.adapter = adapter;



        // The view fields must be set before the listener calls below, because each call
        // dereferences a field that findView fills.
        findView(itemView);
        // Registers the listener that moves on to the next item once the donut countdown
        // completes.
        donutProgress.addCountDownListener(countDownListener);
        // Every clickable child sends its taps to this holder's onClick.
        toggleImage.setOnClickListener(this);
        smallPlayToggleImage.setOnClickListener(this);
        readMoreToggleLayout.setOnClickListener(this);
        upvoteImage.setOnClickListener(this);
        downvoteImage.setOnClickListener(this);
        shareImage.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        previousLayout.setOnClickListener(this);
        nextLayout.setOnClickListener(this);
        audioLayout.setOnClickListener(this);
        commentLayout.setOnClickListener(this);
        topicTitleText.setOnClickListener(this);
        followStatusImage.setOnClickListener(this);
        channelImage.setOnClickListener(this);
        channelNameText.setOnClickListener(this);
        channelHeadlineText.setOnClickListener(this);
        crossImage.setOnClickListener(this);
        recordView.setOnClickListener(this);
    }

    /**
     * Assigns each view field from the item layout by resource id; findViewById returns null for
     * an id the layout lacks.
     */
    void findView(View itemView) {
        loadingProgressBar = itemView.findViewById(R.id.loading_progress_bar);
        toggleImage = itemView.findViewById(R.id.toggle_imageview);
        channelNameText = itemView.findViewById(R.id.channel_name_textview);
        channelHeadlineText = itemView.findViewById(R.id.channel_headline_textview);
        channelImage = itemView.findViewById(R.id.channel_imageview);
        upvoteImage = itemView.findViewById(R.id.upvote_imageview);
        downvoteImage = itemView.findViewById(R.id.downvote_imageview);
        shareImage = itemView.findViewById(R.id.share_imageview);
        listensText = itemView.findViewById(R.id.listens_textview);
        votesText = itemView.findViewById(R.id.votes_textview);
        commentLayout = itemView.findViewById(R.id.comment_layout);
        commentImage = itemView.findViewById(R.id.comment_imageview);
        commentText = itemView.findViewById(R.id.comment_textview);
        optionsImage = itemView.findViewById(R.id.answer_options_imageview);
        topicTitleText = itemView.findViewById(R.id.topic_title_textview);
        audioLayout = itemView.findViewById(R.id.audio_layout);
        channelBackgroundImage = itemView.findViewById(R.id.channel_imageview_background);
        counterText = itemView.findViewById(R.id.counter_textview);
        readMoreTextView = itemView.findViewById(R.id.tvReadMore);
        readMoreToggleImageView = itemView.findViewById(R.id.toggle_readmore_imageview);
        readMoreToggleLayout = itemView.findViewById(R.id.toggle_readmore_layout);
        fullText = itemView.findViewById(R.id.full_textview);
        smallPlayToggleImage = itemView.findViewById(R.id.small_play_toggle_imageview);
        readMoreScrollView = itemView.findViewById(R.id.read_more_scrollview);
        previousLayout = itemView.findViewById(R.id.previousLayout);
        nextLayout = itemView.findViewById(R.id.nextLayout);
        questionLayout = itemView.findViewById(R.id.question_layout);
        followStatusImage = itemView.findViewById(R.id.follow_status_imageview);
        blipView = itemView.findViewById(R.id.blip_view);
        donutProgress = itemView.findViewById(R.id.donut_progress_bar);
        crossImage = itemView.findViewById(R.id.cross_imageview);
        recordView = itemView.findViewById(R.id.record_view);
        adLayout = itemView.findViewById(R.id.ad_layout);
        audioVisualizer = itemView.findViewById(R.id.audio_visualizer);
    }
    /**
     * Field initializers run before the constructor body, so this listener already exists when the
     * constructor registers it.
     */
    public DonutProgress.CountDownListener countDownListener = () -> {
        // Example: at position 4 with 5 items, nextPosition is 5, which is not below 5, so nothing
        // starts. An unbound holder reports -1, which gives nextPosition 0.
        int nextPosition = getAdapterPosition() + 1;
        if (nextPosition < adapter.items.size()) {
            ChannelContentData nextContent = adapter.items.get(nextPosition);
            startCountDown(nextContent, nextPosition);
        }
    };
    /**
     * Shows or hides the read-more panel and the small play toggle together, switches the label
     * between the read_less and read_more strings, and turns the arrow 180 degrees when expanded.
     */
    public void setReadMoreExpanded(boolean expanded) {
        readMoreScrollView.setVisibility(expanded ? View.VISIBLE : View.GONE);
        smallPlayToggleImage.setVisibility(expanded ? View.VISIBLE : View.GONE);
        readMoreTextView.setText(expanded ? adapter.context.getString(R.string.read_less) : adapter.context.getString(R.string.read_more));
        readMoreToggleImageView.setRotation(expanded ? 180 : 0);
    }

    /**
     * When shown, the blip animation starts before the view becomes visible; when hidden, the blip
     * timer is removed before the view is set to GONE.
     */
    public void setBlipVisible(boolean visible) {
        if (visible) {
            blipView.startAnim();
            blipView.setVisibility(View.VISIBLE);
        } else {
            blipView.removeBlipTimer();
            blipView.setVisibility(View.GONE);
        }
    }

    /**
     * The item read up front is also captured by the menu callbacks below, which may run after the
     * holder is rebound.
     */
    @Override
    public void onClick(View view) {
        // A tap is ignored if the holder is no longer bound, because getAdapterPosition() is then -1.
        // Every case below uses this item.
        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
        final ChannelContentData item = adapter.items.get(getAdapterPosition());
        switch (view.getId()) {
            case R.id.channel_name_textview:
            case R.id.channel_headline_textview:
            case R.id.channel_imageview: {
                if (adapter.listener != null) {
                    adapter.listener.onUserClicked(item);
                }
                break;
            }
            case R.id.topic_title_textview: {
                // Passes the current position along with the item.
                if (adapter.listener != null) adapter.listener.onMoreClicked(item, getAdapterPosition());
                break;
            }
            case R.id.answer_options_imageview: {
                if (!AppUtils.isNetworkAvailable(adapter.context)){
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                }
                // pauseOrStart is called on the shared player only when the voice player is
                // playing this same item, before the menu opens.
                if(FeedAudioPlayerManager.isVoicePlayerPlaying() && FeedAudioPlayerManager.isSameContent(item)){
                    FeedAudioPlayerManager.instance.pauseOrStart("AnswerOptionsClick");
                }
                // The own-item menu is chosen when the item's okId equals the stored MY_UID param;
                // every other item gets the general menu.
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))){
                    // In this menu DELETE_VOKE calls onProfileClicked and SHARE_VOKE calls
                    // onUrlClicked; any other key does nothing.
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_OWN_VOKE", selected -> {
                        switch (selected){
                            case "DELETE_VOKE":
                                adapter.listener.onProfileClicked(item);
                                break;
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                        }
                    });
                }else{
                    OptionsMenuManager.getInstance().showMenu(adapter.context, optionsImage, "MENU_VOKE", selected -> {
                        // The menu answers some time after the tap, so a selection is dropped if
                        // the holder is no longer bound by then.
                        if (getAdapterPosition() <= -1) return;
                        switch (selected){
                            case "SHARE_VOKE":
                                adapter.listener.onUrlClicked(item, "Full_View");
                                break;
                            case "BLOCK_VOKE":
                                // Blocking first pauses any voice that is playing, logs a report
                                // event, and then passes the item to onShareClicked.
                                if (FeedAudioPlayerManager.isVoicePlayerPlaying()) FeedAudioPlayerManager.instance.pauseOrStart("BlockAnswerClick");
                                ActionHelper.logReportVoke(adapter.context, "Full_View");
                                adapter.listener.onShareClicked(item);
                                break;
                        }
                    });
                }
                break;
            }
            case R.id.share_imageview: {
                // Sharing needs a network; without one a toast is shown and the method returns
                // before the listener is called.
                if (!AppUtils.isNetworkAvailable(adapter.context)){
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                adapter.listener.onUrlClicked(item, "Full_View");
                break;
            }
            case R.id.previousLayout: {
                adapter.listener.onRefreshState(true);
                // At position 0 this passes -1, so the listener must handle positions out of
                // range.
                adapter.listener.onPositionChanged(getAdapterPosition() - 1);
                readMoreScrollView.setVisibility(View.GONE);
                break;
            }
            case R.id.nextLayout: {

                    adapter.listener.onRefreshState(true);
                    // At the last item this passes items.size(), so the listener must check the
                    // bound.
                    adapter.listener.onPositionChanged(getAdapterPosition() + 1);
                    readMoreScrollView.setVisibility(View.GONE);

                break;
            }
            case R.id.upvote_imageview: {
                adapter.listener.onTextUpdated("LIKE", item);
                break;
            }
            case R.id.downvote_imageview: {
                // A dislike is refused when okId matches MY_UID; the like case above makes no such
                // check.
                if (TextUtils.equals(item.okId, SharedPrefs.getParam("MY_UID"))) {
                    AppUtils.showToast(adapter.context, "You can not dislike your own answer");
                    return;
                }

                adapter.listener.onTextUpdated("DISLIKE", item);
                break;
            }
            case R.id.audio_layout: {
                // A pending runnable is removed only when no timer is marked as running; the reset
                // below restarts the count from countdownTotal either way.
                if (!isAutoAdvancing) {
                    stopAutoAdvance();
                }

                isAutoAdvancing = true;
                remainingTime = countdownTotal;

                // Keeps the controls visible while the countdown runs, then hides the toggle if still playing
                autoAdvanceRunnable = () -> {
                    // Each run with time left shows the toggle and the question layout again, then
                    // posts itself through the field after one tick.
                    if (remainingTime > 0) {
                        toggleImage.setVisibility(View.VISIBLE);
                        questionLayout.setVisibility(View.VISIBLE);
                        remainingTime -= tickInterval;
                        handler.postDelayed(autoAdvanceRunnable, tickInterval);
                    } else {
                        isAutoAdvancing = false;
                        // On the final run the toggle is hidden only when a playback controller
                        // exists and this item is currently playing; otherwise the controls stay
                        // as they were shown.
                        if (adapter.playbackController != null && FeedAudioPlayerManager.isCurrentlyPlaying(item)) {
                            toggleImage.setVisibility(View.GONE);
                            questionLayout.setVisibility(View.VISIBLE);
                        }
                    }
                };

                // post instead of postDelayed, so the first run shows the controls at once.
                handler.post(autoAdvanceRunnable);
                break;
            }
            case R.id.toggle_readmore_layout: {
                // The visibility is read before toggling, so setPlayerEnabled gets true when an
                // open panel is being closed and false when it is being opened.
                int scrollViewVisibility = readMoreScrollView.getVisibility();
                setReadMoreExpanded(scrollViewVisibility != View.VISIBLE);
                adapter.listener.onHashtagClicked(item.contentId);
                adapter.listener.setPlayerEnabled(scrollViewVisibility == View.VISIBLE);
                break;
            }
            case R.id.small_play_toggle_imageview:
            case R.id.toggle_imageview: {
                // Both play toggles start the flow for this item through startCountDown, which
                // first cancels any donut countdown that is running.
                startCountDown(item, getAdapterPosition());

                break;
            }
            case R.id.follow_status_imageview: {
                if (adapter.listener != null) {
                    adapter.listener.onContentClick(item, getAdapterPosition());
                }
                break;
            }
            case R.id.comment_layout: {
                if (!AppUtils.isNetworkAvailable(adapter.context)){
                    AppUtils.showToast(adapter.context, adapter.context.getString(R.string.otp_screen_no_internet));
                    return;
                }

                // onFollowChanged(item, false) is called only when a network is available and a
                // listener is set.
                if (adapter.listener != null) adapter.listener.onFollowChanged(item, false);
                break;
            }
            case R.id.cross_imageview: {
                adapter.listener.onDataLoaded();
                break;
            }
            case R.id.record_view:
                // The item is turned into a topic with toTopic() before it goes to the listener.
                adapter.listener.onTopicClicked(item.toTopic());
                break;
        }
    }

    /**
     * Without a valid audio URL both play toggles are hidden and disabled; with one, the large
     * toggle shows the play icon and is enabled, and the visualizer is hidden. The small toggle
     * ends up hidden in both branches because setReadMoreExpanded(false) sets it GONE, and the ad
     * layout is always hidden, so a recycled holder starts from the same state.
     */
    public void bindPlayState(ChannelContentData playerItem) {
        if (!AppUtils.isValidString(playerItem.getAudioUrl())) {
            toggleImage.setVisibility(View.GONE);
            smallPlayToggleImage.setVisibility(View.GONE);
            toggleImage.setEnabled(false);
            smallPlayToggleImage.setEnabled(false);
        } else {
            toggleImage.setVisibility(View.VISIBLE);
            toggleImage.setImageResource(R.drawable.icon_play_story);
            toggleImage.setEnabled(true);
            smallPlayToggleImage.setEnabled(true);
            audioVisualizer.hide();
        }
        setReadMoreExpanded(false);
        adLayout.setVisibility(View.GONE);
    }

    /**
     * Stops the donut animation and hides the view, the same first step that startCountDown takes.
     */
    public void cancelCountDown() {
        if (donutProgress != null) {
            donutProgress.cancelAnim();
            donutProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Used by the play toggles with the current item and by countDownListener with the next one:
     * it clears any running donut countdown, then asks the listener to open that item at that
     * position in contentContainer.
     */
    public void startCountDown(ChannelContentData nextContent, int position) {
        if (donutProgress != null) {
            donutProgress.cancelAnim();
            donutProgress.setVisibility(View.GONE);
        }

        adapter.listener.onContentClickInView(nextContent, position,contentContainer);
    }

    /**
     * Removes only the queued posts of the current runnable; isAutoAdvancing and remainingTime
     * keep their values.
     */
    public void stopAutoAdvance() {
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }
    }
}
