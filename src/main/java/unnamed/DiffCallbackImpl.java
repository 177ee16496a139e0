/*
 * Feeds DiffUtil the adapter's current topics as the old list and the task's items as the new one,
 * matching rows by topic id and comparing their content through AppUtils.areEqual.
 */
package unnamed;

import android.text.TextUtils;

import com.syretro.data.entities.TopicFeedJoinEntity;
import androidx.recyclerview.widget.DiffUtil;

public class DiffCallbackImpl extends DiffUtil.Callback {
    public final DiffComputeTask computeTask;

    public DiffCallbackImpl(DiffComputeTask computeTask) {
        this.computeTask = computeTask;
    }

    @Override
    public int getOldListSize() {
        // A null list on either side counts as size zero, so the diff becomes all insertions or
        // all removals.
        return this.computeTask.adapter.topics != null ? this.computeTask.adapter.topics.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return this.computeTask.items != null ? this.computeTask.items.size() : 0;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return AppUtils.areEqual((TopicFeedJoinEntity) this.computeTask.items.get(newItemPosition),
                (TopicFeedJoinEntity) this.computeTask.adapter.topics.get(oldItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil asks this first; only pairs with equal topicId strings, where two nulls count
        // as equal, are then checked by areContentsTheSame.
        return TextUtils.equals(((TopicFeedJoinEntity) this.computeTask.items.get(newItemPosition)).topicId,
                ((TopicFeedJoinEntity) this.computeTask.adapter.topics.get(oldItemPosition)).topicId);
    }
}
