/*
 * RecyclerView adapter that shows similar topics as fixed-width title cards and sends a tapped
 * card's Topic to the listener. Items live in the base adapter's mDataList as TopicFeed objects.
 * The diff callback matches items by topic id and forwards list updates to the standard notify
 * methods.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeed;
import com.syretro.ui.activities.QuestionDetailsActivity;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListUpdateCallback;

public class SimilarTopicsAdapter extends BaseListAdapter {
    public Context context;
    /**
     * Must be a QuestionDetailsActivity.FeedAdapterToFragmentInterfaceImpl at click time, because
     * onClick casts it to that class.
     */
    public QuestionAnswersAdapter.AnswerActionListener listener;

    public SimilarTopicsAdapter(Context context, QuestionAnswersAdapter.AnswerActionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Casts the stored element to TopicFeed and returns null when no list is set.
     */
    public TopicFeed getItemAt(int position) {
        if (mDataList != null && mDataList.size() >= position) {
            return (TopicFeed) mDataList.get(position);
        } else {
            return null;
        }
    }

    @Override
    public boolean areItemIdsSame(Object oldItem, Object newItem) {
        // Two items are the same entry when their topic ids match as strings; TextUtils.equals
        // treats two nulls as equal.
        return TextUtils.equals(((TopicFeed) oldItem).getTopicId(), ((TopicFeed) newItem).getTopicId());
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Each diff update is passed to the matching notify call, so only the affected rows rebind
        // or animate, and is logged with its position and count.
        return new ListUpdateCallback() {

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
                AppUtils.logDebug("g83", "onChanged: " + position + " " + count);
            }

            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
                AppUtils.logDebug("g83", "onInserted: " + position + " " + count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
                AppUtils.logDebug("g83", "onMoved: " + fromPosition + " " + toPosition);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
                AppUtils.logDebug("g83", "onRemoved: " + position + " " + count);
            }

        };
    }

    @Override
    public void onDiffResultCompleted() {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TopicViewHolder topicHolder = (TopicViewHolder) holder;
        // Assumes the data list is set and the item holds a Topic.
        Topic topic = getItemAt(position).getTopic();
        String topicTitle = topic.getTopicTitle();
        // When the title fails AppUtils.isValidString, the text view is neither set nor recolored.
        if (AppUtils.isValidString(topicTitle)) {
            AppUtils.setDecodedText(topicHolder.titleView, topicTitle);
            topicHolder.titleView.setTextColor(ContextCompat.getColor(context, R.color.slate));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.latest_topic_item_layout,
                parent, false);
        // Because the parent is passed to inflate, the view has layout params here. Its width is
        // then replaced with a dimension resource, so every card has the same width.
        view.getLayoutParams().width = context.getResources().getDimensionPixelSize(R.dimen.similar_topics_card_width);
        return new TopicViewHolder(view);
    }

    @Override
    public void setData(List list) {
        super.setData(list);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView titleView;
        public View rootView;

        public TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.topic_title_textview);
            rootView = itemView.findViewById(R.id.rootView);
            // Only the root view listens, so the switch in onClick needs just this one case.
            rootView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 (NO_POSITION) while the item is being removed or
            // rebound, and such clicks are ignored.
            if (getAdapterPosition() > -1) {
                // With no network, a toast is shown and the click does nothing else.
                if (!AppUtils.isNetworkAvailable(context)) {
                    AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                    return;
                }
                TopicFeed topicFeed = getItemAt(getAdapterPosition());
                if (topicFeed == null) {
                    return;
                }
                switch (v.getId()) {
                    case R.id.rootView:
                        if (listener != null) {
                            // Logs the screen event before handing the topic over; without a
                            // listener nothing happens.
                            ActionHelper.logTopicScreen(context, "Similar_Questions_Horizontal", "", "", "");
                            ((QuestionDetailsActivity.FeedAdapterToFragmentInterfaceImpl) listener)
                                    .onTopicClick(topicFeed.getTopic());
                        }
                        break;
                }
            }
        }
    }
}
