package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter holding its items in mDataList; setData works out what changed with
 * DiffUtil and reports the changes through the subclass's ListUpdateCallback, so subclasses with
 * header or footer rows can shift the positions.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until the first setData.
     */
    public List<T> mDataList;

    public BaseListAdapter() {
    }

    /**
     * True when both items stand for the same entity (same id), even if their contents differ.
     */
    public abstract boolean areItemIdsSame(T oldItem, T newItem);

    /**
     * Receives the changes found by setData, in adapter positions of the data list.
     */
    public abstract ListUpdateCallback getListUpdateCallBack();

    /**
     * Called after the changes of a setData have been dispatched.
     */
    public abstract void onDiffResultCompleted();

    /**
     * Replaces the items. Items with the same id and equal contents are kept as they are; the rest
     * is reported as inserts, removals, moves and changes. The list is copied, so later changes to
     * the caller's list don't reach the adapter.
     */
    public void setData(List<T> dataList) {
        // A null old or new list counts as empty.
        final List<T> oldList = mDataList != null ? mDataList : new ArrayList<T>();
        final List<T> newList = dataList != null ? new ArrayList<T>(dataList) : new ArrayList<T>();
        // The diff is worked out on the calling thread, and the notifications are sent from there
        // too.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                // A null item matches only another null, so areItemIdsSame never receives null.
                if (oldItem == null || newItem == null) {
                    return oldItem == newItem;
                }
                return areItemIdsSame(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                // Only asked for pairs whose ids matched; when the contents are equal, no change
                // is reported for that row.
                return AppUtils.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
            }
        });
        // The new list is in place before the changes are dispatched, so binding during the
        // notifications sees the new items.
        mDataList = newList;
        result.dispatchUpdatesTo(getListUpdateCallBack());
        onDiffResultCompleted();
    }
}
