package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.AnswerFeedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers on a profile's answers tab, one FeedAnswerViewHolder card each, with a loading footer
 * while a further page loads. fragmentType is 1 on the user's own profile and 2 on another
 * user's. The fragment drives autoplay through it: a countdown starts on the top visible card and
 * is cancelled when the card leaves.
 */
public class ProfileAnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Any position at or after answers.size() is the loader footer.
     */
    public static final int VIEW_TYPE_LOADER = 0;
    public static final int VIEW_TYPE_ANSWER = 1;

    public Context context;
    public RecyclerView recyclerView;
    /** The hosting screen (UserVokesFragment). */
    public AnswerActionListener callback;
    public List<AnswerFeedItem> answers = new ArrayList<>();
    public int fragmentType;
    public boolean muted;
    public boolean showLoader;
    /** Countdown before a card autoplays, in ms. */
    public int autoPlayDelay = 3000;
    /** The playback the cards show (set by the fragment from the player state). */
    public AnswerRepository playerConfig;
    public AnswerRepository currentPlayback;
    public int changedPosition = -1;
    /**
     * -1 when no card is counting down or playing.
     */
    public int currentPlayPosition = -1;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ProfileAnswersAdapter(Context context, RecyclerView recyclerView, AnswerActionListener callback) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** The feed type liked answers are reported under: own profile or another user's. */
    public static String getFeedType(int fragmentType) {
        // Any value other than 1 maps to "UserProfile".
        return fragmentType == 1 ? "MyProfile" : "UserProfile";
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Tells the list that the footer row appeared or went; showLoader must already hold the new
     * state.
     */
    public void setLoaderVisible(boolean visible) {
        // The footer sits at index answers.size(), right after the last answer. Flip showLoader
        // first, or getItemCount() disagrees with this notification.
        if (visible) {
            notifyItemInserted(answers.size());
        } else {
            notifyItemRemoved(answers.size());
        }
    }

    /** Redraws the card that is playing, e.g. after the mute setting changed. */
    public void notifyCurrentPlayPosition() {
        // Ignores -1 and positions left stale by a shrunken list.
        if (currentPlayPosition > -1 && currentPlayPosition < answers.size()) {
            notifyItemChanged(currentPlayPosition);
        }
    }

    @Override
    public int getItemCount() {
        // For example, 10 answers with the loader give 11 rows, with the footer at position 10.
        return answers.size() + (showLoader ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position >= answers.size() ? VIEW_TYPE_LOADER : VIEW_TYPE_ANSWER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_LOADER) {
            return new ProgressViewHolder(inflater.inflate(R.layout.progress_bar_item, parent, false));
        }
        return new FeedAnswerViewHolder(inflater.inflate(R.layout.question_profile_layout, parent, false), this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loader footer binds nothing.
        if (!(holder instanceof FeedAnswerViewHolder)) {
            return;
        }
        FeedAnswerViewHolder answerHolder = (FeedAnswerViewHolder) holder;
        ChannelContentData content = getAnswerContent(position);
        // An item without content is not bound.
        if (content == null) {
            return;
        }
        // An empty title is set when the title is invalid, so a recycled card does not keep the
        // last title.
        answerHolder.titleText.setText(AppUtils.isValidString(content.contentTitle) ? AppUtils.urlDecode(content.contentTitle) : "");
        // The media views are bound only when the content type is valid.
        if (AppUtils.isValidString(content.contentType)) {
            answerHolder.setMediaTypeViews(content.contentType);
            answerHolder.bindMediaType(content.contentType, content);
            answerHolder.showPlaybackState(content.contentType, content);
        }
    }

    /** The item at a position, or null past the answers (the footer) or before them. */
    public AnswerFeedItem getItemAt(int position) {
        // Returns null for the footer position and for -1.
        if (position < 0 || position >= answers.size()) {
            return null;
        }
        return answers.get(position);
    }

    /** The answer shown at a position, or null. */
    public ChannelContentData getAnswerContent(int position) {
        AnswerFeedItem item = getItemAt(position);
        return item != null ? item.getmContentData() : null;
    }

    /** Position of the card of this answer (matched by content id), or -1. */
    public int findPositionOfAnswer(ChannelContentData content) {
        if (content == null) {
            return -1;
        }
        for (int i = 0; i < answers.size(); i++) {
            ChannelContentData data = answers.get(i).getmContentData();
            // Matches on contentId, skipping items without content. The first match wins.
            if (data != null && TextUtils.equals(data.contentId, content.contentId)) {
                return i;
            }
        }
        return -1;
    }

    /** Starts the countdown of a video card; it plays when the countdown ends. */
    public void resumeAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedAnswerViewHolder) {
            // The adapter position can be NO_POSITION (-1) while the card awaits layout, which
            // then reads as "none playing".
            currentPlayPosition = holder.getAdapterPosition();
            ((FeedAnswerViewHolder) holder).startVideoAutoPlayCountdown();
        }
    }

    /** Starts the countdown of an audio card; it plays when the countdown ends. */
    public void autoPlayOnAttach(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedAnswerViewHolder) {
            currentPlayPosition = holder.getAdapterPosition();
            ((FeedAnswerViewHolder) holder).startAudioAutoPlayCountdown();
        }
    }

    /** Stops a video card's countdown or playback, e.g. when it leaves the top of the list. */
    public void releasePlayback(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedAnswerViewHolder) {
            ((FeedAnswerViewHolder) holder).cancelVideoAutoPlay();
        }
        // Cleared even when the holder is not an answer card.
        currentPlayPosition = -1;
    }

    /** Stops an audio card's countdown or playback, e.g. when it leaves the top of the list. */
    public void pausePlaybackOnDetach(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedAnswerViewHolder) {
            ((FeedAnswerViewHolder) holder).cancelAudioAutoPlay();
        }
        currentPlayPosition = -1;
    }

    /** The user cancelled an audio card's countdown. */
    public void cancelAudioAutoPlay(FeedAnswerViewHolder holder) {
        // Same path as a card leaving the top of the list.
        pausePlaybackOnDetach(holder);
    }

    /** The user cancelled a video card's countdown. */
    public void cancelVideoAutoPlay(FeedAnswerViewHolder holder) {
        // Same path as a card leaving the top of the list.
        releasePlayback(holder);
    }

    /**
     * The screen showing the answers; the cards call back into it (UserVokesFragment) for
     * likes, questions, sharing and deletion.
     */
    public interface AnswerActionListener {
    }
}
