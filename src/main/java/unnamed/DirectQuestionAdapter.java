/*
 * RecyclerView adapter for question-feed entries, with an optional pagination loader row after
 * them. While loaderVisible is set and items exist, the row count is items plus one.
 * getItemViewType marks that last row as type 0 and every other row as type 1, and
 * onCreateViewHolder inflates the matching holder for each type. Only type 1 rows are bound from
 * items. Diff results reach the adapter through the list-update callback, setLoaderVisible
 * announces the loader row, and indexOfAnswer maps an answer content id back to a row position.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.QnaFeedEntity;
import com.syretro.data.entities.Topic;

import java.util.List;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;
import androidx.recyclerview.widget.ListUpdateCallback;

public class DirectQuestionAdapter extends BaseListAdapter {

    public ContentActionListener presenter;
    public final Handler mainHandler;
    /**
     * When true, adds one row past the items, but only if items is non-null.
     */
    public boolean loaderVisible;
    public HandlerThread workerThread;
    public int selectedIndex = -1;
    public List<QnaFeedEntity> items;
    public AnswerRepository playerState;
    public DirectQuestionAdapter(Context context, ContentActionListener presenter, Channel channel){
        this.presenter = presenter;
        this.mainHandler = new Handler(Looper.getMainLooper());
        // All adapters share one worker thread at background priority, started once so its
        // looper exists for the handler below.
        this.workerThread = AppUtils.sharedHandlerThread(DirectQuestionAdapter.class, THREAD_PRIORITY_BACKGROUND);
        Handler workerHandler = new Handler(workerThread.getLooper());
    }


    @Override
    public boolean areItemIdsSame(Object oldObject, Object newObject) {
        // Rows count as the same item when their topic ids match; TextUtils.equals also treats two
        // null ids as equal.
        Topic oldTopic = (Topic)oldObject;
        Topic newTopic = (Topic)newObject;
        return TextUtils.equals(oldTopic.getTopicId(), newTopic.getTopicId());
    }

    @Override
    public int getItemCount() {
        // With 10 items and the loader shown this gives 11; with null items it gives 0 even if the
        // loader flag is set.
        if (items != null && loaderVisible) {
            return items.size() + 1;
        }
        return null != items ? items.size() : 0;
    }



    // 0: pagination loader row, 1: direct question row
    @Override
    public int getItemViewType(int position) {
        // With 10 items and the loader shown, position 10 is the loader (type 0) and positions 0
        // to 9 are questions.
        return position == getItemCount() - 1 && loaderVisible ? 0 : 1;
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Each call builds a new callback that forwards every diff event straight to the matching
        // notify method, with positions unchanged.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(final int position, final int count) {
                DirectQuestionAdapter.this.notifyItemRangeInserted(position, count);
            }

            @Override
            public void onMoved(final int fromPosition, final int toPosition) {
                DirectQuestionAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onRemoved(final int position, final int count) {
                DirectQuestionAdapter.this.notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onChanged(final int position, final int count, final Object payload) {
                DirectQuestionAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
        };
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        int type = getItemViewType(position);
        // Loader rows need no binding, so type 0 falls through.
        if (type != 0) {
            if (type == 1){
                AppUtils.log("r63","Bind Direct Question");
                AppUtils.log("r63","Bind Direct Question: "+items.get(position));
                ((DirectQuestionViewHolder)holder).bind(items.get(position));
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 0:
                View pv = inflater.inflate(R.layout.progress_bar_item, parent, false);
                return new ProgressViewHolder(pv);
            case 1:
                View view = inflater.inflate(R.layout.layout_direct_question, parent, false);
                return new DirectQuestionViewHolder(view, this);
        }
        // Reached only for view types other than 0 and 1, which getItemViewType never returns.
        return null;
    }

    /**
     * Notifies the list that the pagination loader row was shown or hidden.
     */
    public void setLoaderVisible(boolean status) {
        // Uses getItemCount() at call time for the loader row's position, so the result depends on
        // loaderVisible as it stands when this runs: shown, the loader is the last row.
        if (status) {
            // With 10 items and the flag already true, the count is 11, so position 10 is
            // inserted.
            notifyItemInserted(getItemCount() - 1);
        } else {
            // With 10 items and the flag already false, the count is 10, so position 10, the
            // former loader slot, is removed.
            notifyItemRemoved(getItemCount());
        }
    }

    @Override
    public void onDiffResultCompleted() {

    }

    /**
     * Returns the position of the answer with this content id, or -1. Null entries are skipped.
     * Entries without an answer are skipped as well.
     */
    public int indexOfAnswer(String answerId) {

        if (null != items) {

            // Returns the first match in list order.
            for (int i = 0; i < items.size(); i++) {
                QnaFeedEntity item = items.get(i);
                if (item != null) {
                    ChannelContentData data = item.getAnswer();
                    if (data == null)
                        continue;

                    // TextUtils.equals also matches a null answerId against a null contentId.
                    if (TextUtils.equals(data.contentId, answerId)) {
                        return i;
                    }
                }
            }

        }
        return -1;
    }

    public interface FeedCallback {

    }

}
