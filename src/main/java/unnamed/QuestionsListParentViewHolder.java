/*
 * A feed row that lists a section's questions vertically, reusing ExploreQuestionsViewHolder's
 * QuestionsAdapter for the cards. bind copies the section's type, entry and questions into that
 * adapter, sets the title, shows "View more" only when the entry reports more items, and hides the
 * container when there are no questions. A "View more" tap asks the feed callback for more of the
 * section, passing how many questions are already loaded.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.List;

/**
 * A vertical list of a section's questions under its title, with "View more" while the section
 * has more questions to load.
 */
public class QuestionsListParentViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public TextView viewMoreView;
    public RecyclerView recyclerView;
    public ExploreQuestionsViewHolder.QuestionsAdapter questionsAdapter;

    public QuestionsListParentViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        viewMoreView = itemView.findViewById(R.id.view_more);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context));
        // With nested scrolling off, the inner list does not scroll by itself, and drags on it
        // move the outer feed.
        recyclerView.setNestedScrollingEnabled(false);
        questionsAdapter = new ExploreQuestionsViewHolder.QuestionsAdapter(feedAdapter);
        recyclerView.setAdapter(questionsAdapter);
        viewMoreView.setOnClickListener(v -> {
            int position = getAdapterPosition();
            // Skips the tap when the row is not currently placed in the adapter, such as while it
            // is being removed.
            if (position == RecyclerView.NO_POSITION) return;
            // The count passed is the number of questions already loaded; for example, 5 if five
            // are shown.
            feedAdapter.feedCallback.onViewMore(questionsAdapter.sectionType, questionsAdapter.getItemCount());
        });
    }

    public void bind(FollowingFeedEntity item) {
        List<TopicFeedJoinEntity> topics = item.getTopicsList();
        questionsAdapter.sectionType = item.getSectionType();
        questionsAdapter.section = item;
        questionsAdapter.setData(topics);
        titleText.setText(item.getSectionTitle());
        viewMoreView.setVisibility(item.getHasMoreItems() ? View.VISIBLE : View.GONE);
        // A null or empty list, such as 0 questions, sets the container GONE so an empty section
        // takes no space.
        containerView.setVisibility(topics != null && topics.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
