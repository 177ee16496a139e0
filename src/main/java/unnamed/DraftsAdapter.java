/*
 * Shows a RecyclerView of draft rows, each bound from a ChannelContentData with a URL-decoded
 * title and text, and forwards row taps to a ContentClickListener. updateItemsInternal copies the
 * shown list and the incoming one and runs DiffUtil on workerHandler's thread. It then swaps items
 * and dispatches the changes on the main thread, so getItemCount and onBindViewHolder only ever
 * read items there.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Process;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * The user's saved text answer drafts: question title and the start of the draft. Lists are
 * queued in pendingUpdates (newest first); each is diffed against the shown list on a worker
 * thread and applied on the main thread, then the newest waiting list, if any, follows.
 */
public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftViewHolder> {

    public ContentClickListener listener;
    public List<ChannelContentData> items = new ArrayList<>();
    /**
     * The head of the deque is the newest list. Entries are matched by List.equals, so an equal
     * list elsewhere in the deque counts as the same update.
     */
    public Deque<List<ChannelContentData>> pendingUpdates = new ArrayDeque<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Diffs run on the looper of the shared handler thread that AppUtils provides, so DiffUtil's
     * work stays off the main thread.
     */
    public final Handler workerHandler;

    public DraftsAdapter(Context context, ContentClickListener listener) {
        this.listener = listener;
        workerHandler = new Handler(AppUtils.sharedHandlerThread(DraftsAdapter.class, Process.THREAD_PRIORITY_DEFAULT).getLooper());
    }


    public void updateItemsInternal(final List<ChannelContentData> newItems) {
        // Copies are taken before posting, so later changes to items or to the caller's list
        // cannot alter the lists DiffUtil reads. A null input becomes an empty list, which removes
        // every row.
        final List<ChannelContentData> oldList = new ArrayList<>(items);
        final List<ChannelContentData> newList = newItems != null ? new ArrayList<>(newItems) : new ArrayList<ChannelContentData>();
        workerHandler.post(() -> {
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldList.size();
                }

                @Override
                public int getNewListSize() {
                    return newList.size();
                }

                @Override
                public boolean areItemsTheSame(int oldPosition, int newPosition) {
                    // Rows match by contentId; TextUtils.equals treats two null ids as equal.
                    return TextUtils.equals(oldList.get(oldPosition).contentId, newList.get(newPosition).contentId);
                }

                @Override
                public boolean areContentsTheSame(int oldPosition, int newPosition) {
                    // A matched row whose data differs by equals gets a change event and is
                    // rebound.
                    return oldList.get(oldPosition).equals(newList.get(newPosition));
                }
            });
            mainHandler.post(() -> {
                // items is replaced just before the dispatch, so the positions in the change
                // events line up with getItemCount when RecyclerView asks.
                pendingUpdates.remove(newItems);
                items = newList;
                result.dispatchUpdatesTo(DraftsAdapter.this);
                if (!pendingUpdates.isEmpty()) {
                    // Only the newest waiting list matters; older ones are dropped.
                    List<ChannelContentData> newest = pendingUpdates.peekFirst();
                    pendingUpdates.clear();
                    pendingUpdates.push(newest);
                    // The recursive call snapshots items, which is now newList, so the next diff
                    // starts from what is on screen.
                    updateItemsInternal(newest);
                }
            });
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_draft, parent, false);
        return new DraftViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DraftViewHolder holder, int position) {
        ChannelContentData draft = items.get(position);
        // The holder keeps the bound draft, so the click listener opens what this row shows at tap
        // time.
        holder.draft = draft;
        holder.titleView.setText(AppUtils.isValidString(draft.contentTitle) ? AppUtils.urlDecode(draft.contentTitle) : "");
        // The text view is hidden when there is no description because recycled holders keep
        // whatever visibility an earlier bind set.
        if (AppUtils.isValidString(draft.description)) {
            holder.textView.setText(AppUtils.urlDecode(draft.description));
            holder.textView.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setVisibility(View.GONE);
        }
    }

    public class DraftViewHolder extends RecyclerView.ViewHolder {

        public ChannelContentData draft;
        public AppCompatTextView titleView;
        public AppCompatTextView textView;

        public DraftViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.draft_question_title);
            textView = itemView.findViewById(R.id.draft_text);
            itemView.setOnClickListener(v -> {
                // Taps before the first bind, or with no listener, do nothing.
                if (draft != null && listener != null) listener.openDraft(draft);
            });
        }
    }

    public interface ContentClickListener {

        /** A draft was tapped, to go on writing it. */
        void openDraft(ChannelContentData draft);
    }
}
