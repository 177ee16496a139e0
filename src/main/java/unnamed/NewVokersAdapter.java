/*
 * Extends BaseListAdapter, whose mDataList holds the answers and whose diffing reports changes
 * through getListUpdateCallBack. Positions 0 to size-1 are answers; when showLoader is set, one
 * extra position at index size is the loader row. getItemCount, getItemViewType and
 * setLoaderVisible must agree on that layout. Taps pass the answer and its index to
 * FeedCardListener.handleAudioPlay; the adapter never starts playback itself and only asks
 * FeedAudioPlayerManager which answer is playing.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.media.FeedAudioPlayerManager;

/**
 * Answers of new users in a horizontal list. A tap plays the answer through the feed's player
 * (session "FEED_NEW_VOKERS", the item's index as position); the playing item shows its progress.
 * A loader can be shown after the last item while more are being fetched.
 */
public class NewVokersAdapter extends BaseListAdapter<ChannelContentData> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LOADER = 1;

    public Context context;
    public FeedCardListener feedCallback;
    public AnswerRepository playerState;
    public int currentIndex = -1;
    /**
     * Whether the extra loader row is counted. Change it only through setLoaderVisible so the
     * notifications match getItemCount.
     */
    public boolean showLoader;

    public NewVokersAdapter(Context context, FeedCardListener feedCallback, Listener listener) {
        this.context = context;
        this.feedCallback = feedCallback;
    }

    public void setLoaderVisible(boolean visible) {
        // Returns early on an unchanged state, since a second insert or remove of the same row
        // would make the notified count differ from getItemCount.
        if (showLoader == visible) return;
        showLoader = visible;
        int dataSize = mDataList != null ? mDataList.size() : 0;
        // With 5 answers, showing the loader inserts position 5 and the count goes from 5 to 6;
        // hiding it removes position 5 again.
        if (visible) {
            notifyItemInserted(dataSize);
        } else {
            notifyItemRemoved(dataSize);
        }
    }

    @Override
    public boolean areItemIdsSame(ChannelContentData oldItem, ChannelContentData newItem) {
        // Two answers are the same item when their contentId matches; content changes are then
        // reported for that row rather than a remove and insert.
        return TextUtils.equals(oldItem.contentId, newItem.contentId);
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Forwards each diff step as the matching range notification. Positions are the answer
        // positions, and the loader row, which sits after them, is not part of the diff.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
    }

    @Override
    public int getItemViewType(int position) {
        int dataSize = mDataList != null ? mDataList.size() : 0;
        // Any index at or past the data size is the loader. With 3 answers and the loader shown,
        // positions 0 to 2 are items and position 3 is the loader.
        return position >= dataSize ? TYPE_LOADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        int dataSize = mDataList != null ? mDataList.size() : 0;
        // The loader adds exactly one row, at the end.
        return showLoader ? dataSize + 1 : dataSize;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOADER) {
            return new LoaderHolder(inflater.inflate(R.layout.progress_bar_item, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_new_voker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Loader rows have nothing to bind.
        if (!(holder instanceof ItemHolder)) return;
        ItemHolder itemHolder = (ItemHolder) holder;
        ChannelContentData data = mDataList.get(position);
        AppUtils.loadCircularImage(context, data.creatorLogo, itemHolder.profileImage);
        itemHolder.nameText.setText(data.creatorName);
        boolean playing = FeedAudioPlayerManager.isCurrentlyPlaying(data);
        itemHolder.playImage.setSelected(playing);
        // The bar's maximum uses the answer's duration units, truncated to int, so progress must
        // be set in the same units.
        itemHolder.progressBar.setMax((int) data.duration);
        // A playing row keeps its current progress and time text. Any other row is reset to zero
        // progress and the full duration, because a recycled row may still show another answer's
        // progress.
        if (!playing) {
            itemHolder.progressBar.setProgress(0);
            itemHolder.durationText.setText(TimeFormatter.formatDuration((int) data.duration));
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView nameText;
        public ImageView playImage;
        public ProgressBar progressBar;
        public TextView durationText;

        public ItemHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.profile_imageview);
            nameText = itemView.findViewById(R.id.name_textview);
            playImage = itemView.findViewById(R.id.play_imageview);
            progressBar = itemView.findViewById(R.id.progress_bar);
            durationText = itemView.findViewById(R.id.duration_textview);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Drops taps with no known position or from a row whose index is past the current
                // list.
                if (position == RecyclerView.NO_POSITION || mDataList == null || position >= mDataList.size()) return;
                if (feedCallback != null) {
                    feedCallback.handleAudioPlay(mDataList.get(position), position, "FEED_NEW_VOKERS", "New_Vokers", "Feed");
                }
            });
        }
    }

    public class LoaderHolder extends RecyclerView.ViewHolder {
        public LoaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Set by the feed screen for this row's actions.
     */
    public interface Listener {
    }
}
