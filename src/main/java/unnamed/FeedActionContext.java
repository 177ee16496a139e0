/*
 * Turns a list of FollowingFeedEntity rows into one of three row kinds and routes autoplay and
 * playback changes to the bound cards. getItemViewType checks for a users list first and lets the
 * multi-answer flag choose the card for every other row. onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder hands the item to the holder by the holder's class. The answer
 * cards receive this adapter itself, so they share one actionListener and one muted flag.
 * Users-list taps pass through leaderboardListener to usersWidgetListener, and playingPosition
 * marks the single row whose answer the feed player holds.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.db.SharedPrefs;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.FeedUsersWidget;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.media.FeedAudioPlayerManager;
import com.qualafen.core.pojo.responses.ThankYouResponse;
import com.syretro.ui.custom.AutoPlayableViewHolder;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Adapter of the similar-questions list (SimilarQuestionsActivity). Q&A rows are answer cards
 * (QnaFeedViewHolder, or FeedMediaViewHolder when the multi-answer feed is on) and users lists are
 * leaderboard rows. The cards reach the screen through actionListener and read the mute flag from
 * muted; the screen sets items and redraws the playing row.
 */
public class FeedActionContext extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ from one another within this adapter.
     */
    private static final int ITEM_QNA = 0;
    private static final int ITEM_ANSWER = 1;
    private static final int ITEM_USERS = 2;

    /**
     * Used to inflate every row in onCreateViewHolder.
     */
    public final Context context;
    public final FeedActionListener actionListener;
    /**
     * Null until the screen sets it; each use below checks for null, so users-list taps and shown
     * events are dropped while it is unset.
     */
    public UsersWidgetCallbacks.Listener usersWidgetListener;
    /**
     * Null until the screen assigns it; getItemCount then reports 0, so getItemViewType and
     * onBindViewHolder, which index it without a null check, are not reached.
     */
    public List<FollowingFeedEntity> items;
    /**
     * -1 means no row is marked as playing; updatePlayback is the only method here that changes
     * it.
     */
    public int playingPosition = -1;
    /**
     * Starts from the stored pref in the constructor and afterwards changes only through setMuted.
     */
    public boolean muted;

    public FeedActionContext(Context context, FeedActionListener actionListener, VisibleViewTracker visibilityTracker) {
        this.context = context;
        this.actionListener = actionListener;
        // Same pref the screen writes when the mute button is used.
        this.muted = SharedPrefs.getBooleanParam("PLAY_CLIP_ON_MUTE", false);
    }

    /**
     * Only stores the flag: it neither writes the pref nor redraws rows, so a row already bound
     * shows the old state until it is bound again or the screen redraws it.
     */
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no types or binds before items is
        // set.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        FollowingFeedEntity item = items.get(position);
        // The users-list check comes first, so a users row stays a leaderboard even when the
        // multi-answer feed is on; TextUtils.equals also accepts a null type.
        if (item != null && TextUtils.equals(item.getUiItemType(), "users_list")) {
            return ITEM_USERS;
        }
        // Every other row, null items included, is typed by one app-wide flag. With the flag on,
        // all of these rows become FeedMediaViewHolder cards (type 1); with it off, they become
        // QnaFeedViewHolder cards (type 0).
        if (AppUtils.isMultiAnswerFeedEnabled()) {
            return ITEM_ANSWER;
        }
        return ITEM_QNA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case ITEM_USERS: {
                View usersView = inflater.inflate(R.layout.layout_topic_leaderboard_view, parent, false);
                // Each leaderboard row gets the shared leaderboardListener and is fixed to the
                // top-vokers widget type.
                return new LeaderboardViewHolder(usersView, leaderboardListener, FeedUsersWidget.WidgetType.TOP_VOKERS);
            }
            case ITEM_ANSWER: {
                View answerView = inflater.inflate(R.layout.multi_answer_feed_layout, parent, false);
                // Both answer cards receive the adapter itself, which is how they reach
                // actionListener and muted.
                return new FeedMediaViewHolder(answerView, this);
            }
            default: {
                View qnaView = inflater.inflate(R.layout.item_similar_qna, parent, false);
                return new QnaFeedViewHolder(qnaView, this);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FollowingFeedEntity item = items.get(position);
        // Dispatch is by holder class, not by view type. A null item is still passed to the two
        // answer cards, but a leaderboard row with a null item is left as it was.
        if (holder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) holder).bind(item);
        } else if (holder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) holder).bindFeedItem(item);
        } else if (holder instanceof LeaderboardViewHolder && item != null) {
            ((LeaderboardViewHolder) holder).setItems(item.getmTopVokersEntity());
            // Runs on every bind of a users row, so scrolling it away and back reports it as shown
            // again.
            if (usersWidgetListener != null) {
                usersWidgetListener.onWidgetShown("SIMILAR_QNA");
            }
        }
    }

    /**
     * Position of the row whose answer has this content id, or -1 when no row has it.
     */
    public int getPositionForContent(String contentId) {
        // A null list or a null id returns -1 before any scan.
        if (items == null || contentId == null) {
            return -1;
        }
        // A linear scan that returns the first match, so if two rows hold the same content id the
        // lower position wins. Rows without a Q&A entity or answer come back null from answerAt
        // and are skipped.
        for (int i = 0; i < items.size(); i++) {
            ChannelContentData answer = answerAt(i);
            if (answer != null && TextUtils.equals(answer.contentId, contentId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves playingPosition to the row of the content the feed player holds. The row that played
     * before is redrawn here; the screen redraws the new one.
     */
    public void updatePlayback(AnswerRepository playerState) {
        // playerState is only checked for null. Which row matches is decided by
        // FeedAudioPlayerManager.isSameContent, not by any field of playerState.
        if (playerState == null || items == null) {
            return;
        }
        // Example: with playingPosition 2 and the player's content in row 5, this calls
        // notifyItemChanged(2) and sets playingPosition to 5. If the content is still in row 2,
        // nothing is redrawn. When no row matches, playingPosition keeps its old value.
        for (int i = 0; i < items.size(); i++) {
            if (FeedAudioPlayerManager.isSameContent(answerAt(i))) {
                if (playingPosition != -1 && playingPosition != i) {
                    notifyItemChanged(playingPosition);
                }
                playingPosition = i;
                return;
            }
        }
    }

    /**
     * This and the three autoplay methods below dispatch on the holder's class. Q&A cards and
     * multi-answer cards each use their own progress or countdown call, and any other holder, such
     * as a leaderboard row, is ignored.
     */
    public void startVideoAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) holder).showVideoProgress();
        } else if (holder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) holder).startVideoCountdown();
        }
    }

    public void startAudioAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) holder).showAudioProgress();
        } else if (holder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) holder).startAudioCountdown();
        }
    }

    public void cancelVideoAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) holder).cancelVideoCountdown();
        } else if (holder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) holder).cancelVideoCountdown();
        }
    }

    public void cancelAudioAutoPlay(RecyclerView.ViewHolder holder) {
        if (holder instanceof QnaFeedViewHolder) {
            ((QnaFeedViewHolder) holder).cancelAudioCountdown();
        } else if (holder instanceof FeedMediaViewHolder) {
            ((FeedMediaViewHolder) holder).cancelAudioCountdown();
        }
    }

    /**
     * Callers must check items for null first. It returns null when the row or its Q&A entity is
     * null; getPositionForContent skips such rows, while updatePlayback passes the null on to
     * isSameContent.
     */
    private ChannelContentData answerAt(int position) {
        FollowingFeedEntity item = items.get(position);
        if (item == null || item.getmQnAFeedEntity() == null) {
            return null;
        }
        return item.getmQnAFeedEntity().getAnswer();
    }

    /**
     * Passes the users list's taps on to usersWidgetListener.
     */
    public final LeaderboardViewHolder.LeaderboardListener leaderboardListener = new LeaderboardViewHolder.LeaderboardListener() {
        // Like every field initializer, this object is built before the constructor body runs, so
        // it exists when onCreateViewHolder hands it to a row. It reads usersWidgetListener at tap
        // time, so setting that listener later still takes effect.
        @Override
        public void onViewAllClicked(String referrer, FeedUsersWidget.WidgetType widgetType) {
            if (usersWidgetListener != null) usersWidgetListener.onViewAllClicked(referrer, widgetType);
        }

        @Override
        public void onChannelClicked(Channel channel, String referrer) {
            // Forwarded with a fixed true as the second argument.
            if (usersWidgetListener != null) usersWidgetListener.onChannelClicked(channel, true, referrer);
        }

        @Override
        public void onChannelFollowChanged(Channel channel, boolean following, String referrer) {
            // The new follow state passed in is dropped; only the channel and referrer go on to
            // onFollowClicked.
            if (usersWidgetListener != null) usersWidgetListener.onFollowClicked(channel, referrer);
        }

        // Source selection has no effect in this list.
        @Override
        public void onSourceSelected(String referrer) {
        }
    };

    /**
     * Taps on the answer cards, handled by the screen.
     */
    public interface FeedActionListener {

        /**
         * Only onDeleteTopic and showTooltip have default bodies, so a screen using this adapter
         * must implement every other method.
         */
        void openTopicDetailsScreen(Topic topic, String subType, int position);

        void onTopicClicked(Topic topic);

        void onTopicShared(Topic topic, String subType);

        void onTopicReported(Topic topic, String subType);

        /** Own question deleted from the card's menu; screens without deletion ignore it. */
        default void onDeleteTopic(Topic topic) {
        }

        void onVideoClicked(ChannelContentData channelContentData, int position, ViewGroup listView,
                            String subType, String channelName, String comingFromName);

        void onAudioClicked(ChannelContentData channelContentData, int position, String channelName,
                            String subType, String comingFromName);

        void onVideoAutoPlayCancelled(AutoPlayableViewHolder autoPlayableViewHolder);

        void onAudioAutoPlayCancelled(AutoPlayableViewHolder autoPlayableViewHolder);

        /**
         * Carries the card's position along with the new mute state.
         */
        void onMuteChanged(boolean mute, int position);

        void onContentClicked(ChannelContentData channelContentData);

        void onContentDetailsClicked(ChannelContentData channelContentData);

        void onLikeClicked(String type, ChannelContentData content, String subType);

        void onCommentClicked(ChannelContentData channelContentData, String subType);

        void onShareAnswerClicked(ChannelContentData channelContentData, String subType);

        void onContentShared(ChannelContentData channelContentData, String type);

        /**
         * Besides the ids, the caller supplies one consumer for a ThankYouResponse and one for a
         * Throwable, so the implementation can hand the outcome back to the card that asked.
         */
        void onThankClicked(String questionReferenceId, String questionType, String referenceId,
                            Consumer<ThankYouResponse> okSuccess, Consumer<Throwable> okError);

        void onChannelSelected(Channel channel, boolean proceedForPublicUser);

        void followChannel(Channel channel, String subType);

        void onViewEvent(View view, String action);

        /** One-time upvote hint on a card; screens without hints ignore it. */
        default void showTooltip(View anchor, String text) {
        }
    }
}
