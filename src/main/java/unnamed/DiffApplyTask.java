/*
 * Runs on the main thread after a background diff. It replaces the adapter's list contents with
 * the new items before dispatching the diff's change notifications, so any rebinding reads the new
 * rows, and then starts the next queued update if there is one.
 */
package unnamed;

import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;

public class DiffApplyTask implements Runnable {
    public final DiffComputeTask computeTask;
    public final DiffUtil.DiffResult result;

    public DiffApplyTask(DiffComputeTask computeTask, DiffUtil.DiffResult result) {
        this.computeTask = computeTask;
        this.result = result;
    }

    public void run() {
        TopicFeedAdapter adapter = this.computeTask.adapter;
        List newItems = this.computeTask.items;
        DiffUtil.DiffResult diffResult = this.result;
        // Drops the queue head for this update; the queue must be non-empty here or removeFirst
        // throws.
        adapter.pendingUpdates.removeFirst();
        if (adapter.topics == null) {
            adapter.topics = new ArrayList<TopicFeedJoinEntity>(newItems);
        }
        adapter.topics.clear();
        adapter.topics.addAll(newItems);
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
        // Chains the next queued list so that only one diff is computed and applied at a time, in
        // queue order.
        if (adapter.pendingUpdates.size() > 0) {
            adapter.updateItemsInternal((List) adapter.pendingUpdates.peek());
        }
    }
}
