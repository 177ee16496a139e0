/*
 * Computes the diff between the adapter's list and a new item list off the main thread, then posts
 * a DiffApplyTask to the main handler so the list swap and notifications happen there.
 */
package unnamed;

import java.util.List;
import androidx.recyclerview.widget.DiffUtil;

public class DiffComputeTask implements Runnable {
    public final TopicFeedAdapter adapter;
    public final List items;

    public DiffComputeTask(TopicFeedAdapter adapter, List items) {
        this.adapter = adapter;
        this.items = items;
    }

    public void run() {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallbackImpl(this));
        adapter.mainHandler.post(new DiffApplyTask(this, result));
    }
}
