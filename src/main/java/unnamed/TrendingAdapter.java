/*
 * Lists trending questions as title rows and opens the one tapped. Nothing here sets `items` or
 * notifies the adapter of changes, so whoever assigns the list must do both; `getItemCount` treats
 * a null list as empty. Each holder is its own click listener. At tap time it looks its item up
 * again by adapter position, checks connectivity, logs the screen with source "Search_Trending"
 * and opens the topic under that same source.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.List;

/**
 * Trending questions shown on the search screen while the query is empty; a tap opens the
 * question.
 */
public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.TrendingViewHolder> {

    public Context context;
    /**
     * Null until assigned from outside; every read either checks for null or sits behind a
     * non-zero item count.
     */
    public List<TopicFeedJoinEntity> items;

    public TrendingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TrendingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_topic_result_row, parent, false);
        return new TrendingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrendingViewHolder holder, int position) {
        TopicFeedJoinEntity item = items.get(position);
        // Titles that fail the validity check are cleared explicitly, because holders are recycled
        // and would otherwise keep a previous row's text.
        if (AppUtils.isValidString(item.topicTitle)) {
            AppUtils.setDecodedText(holder.titleView, item.topicTitle);
        } else {
            holder.titleView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class TrendingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;

        public TrendingViewHolder(View itemView) {
            super(itemView);
            titleView = (AppCompatTextView) itemView.findViewById(R.id.topic_name_textview);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A position of -1 means the holder is no longer bound to an item.
            int position = getAdapterPosition();
            // Guards a tap that arrives after the list changed or was nulled: for example,
            // position 5 against a 3-item list returns quietly instead of throwing.
            if (position <= -1 || items == null || position >= items.size()) {
                return;
            }
            // With no network the tap only shows a toast; nothing is logged and no topic opens.
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.showToast(context, context.getString(R.string.otp_screen_no_internet));
                return;
            }
            ActionHelper.logTopicScreen(context, "Search_Trending", "", "", "");
            AppUtils.openTopic(context, items.get(position).buildTopicObj(), "Search_Trending");
        }
    }
}
