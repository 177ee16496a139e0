/*
 * A feed row that shows one section's questions as a horizontally scrolling list of cards. The
 * view holder finds its views once when it is built and installs a QuestionsAdapter on the list.
 * Whoever binds the row must fill the adapter's sectionType, section and data. The adapter makes
 * one card per entry and serves as each card's Handler: data lookups come from its own list and
 * section, and every tap or subscribe action is passed on to the FeedAdapter's
 * questionItemHandler.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal row of new questions to answer, under the section's title.
 */
public class ExploreQuestionsViewHolder extends RecyclerView.ViewHolder {
    public View containerView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public QuestionsAdapter questionsAdapter;

    public ExploreQuestionsViewHolder(View itemView, FeedAdapter feedAdapter) {
        super(itemView);
        containerView = itemView.findViewById(R.id.container_view);
        titleText = itemView.findViewById(R.id.title_textview);
        recyclerView = itemView.findViewById(R.id.recycler_view);
        // The layout manager is built from the feed adapter's context, so feedAdapter.context must
        // be set before any row is created; false keeps items ordered from start to end.
        recyclerView.setLayoutManager(new LinearLayoutManager(feedAdapter.context, LinearLayoutManager.HORIZONTAL, false));
        questionsAdapter = new QuestionsAdapter(feedAdapter);
        recyclerView.setAdapter(questionsAdapter);
    }

    /**
     * The questions of one feed section as question cards. The cards' taps go to the feed's
     * question handler, with the section's own entries.
     */
    public static class QuestionsAdapter extends RecyclerView.Adapter<QuestionItemViewHolder> implements QuestionItemViewHolder.Handler {
        public FeedAdapter feedAdapter;
        /**
         * setData replaces the contents of this list, not the list object, so the reference held
         * here stays the same across rebinds.
         */
        public List<TopicFeedJoinEntity> topics = new ArrayList<>();
        /**
         * Read each time a card is bound, not when data is set, so a changed value reaches cards
         * only at their next bind.
         */
        public String sectionType;
        /** The feed entry whose questions these are; every card in the row belongs to it. */
        public FollowingFeedEntity section;

        public QuestionsAdapter(FeedAdapter feedAdapter) {
            this.feedAdapter = feedAdapter;
        }

        /**
         * A null list counts as empty: the row clears and getItemCount returns 0.
         * notifyDataSetChanged rebinds every visible card because any entry may have changed.
         */
        public void setData(List<TopicFeedJoinEntity> data) {
            topics.clear();
            if (data != null) {
                topics.addAll(data);
            }
            notifyDataSetChanged();
        }

        @Override
        public QuestionItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(feedAdapter.context).inflate(R.layout.question_item_layout, parent, false);
            return new QuestionItemViewHolder(view, this);
        }

        @Override
        public void onBindViewHolder(QuestionItemViewHolder holder, int position) {
            // The card gets only its position and the section type; its entry sits at the same
            // index in topics, reachable through getTopicFeedJoinEntity.
            holder.bind(position, sectionType);
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }

        @Override
        public TopicFeedJoinEntity getTopicFeedJoinEntity(int position) {
            return topics.get(position);
        }

        @Override
        public FollowingFeedEntity getFeedEntity(int position) {
            // The position is ignored, so cards 0 and 5 get the same answer; it is null until a
            // binder has set section.
            return section;
        }

        @Override
        public String getFeedType() {
            // Feed type and the pagination flag are read from the feed adapter at each call, not
            // copied, so they follow its current state.
            return feedAdapter.feedType;
        }

        @Override
        public boolean isShowingPaginationLoader() {
            return feedAdapter.showPaginationLoader;
        }

        @Override
        public void onTopicClick(Topic topic) {
            // Each action is passed on unchanged; this adapter keeps no state about taps or
            // subscriptions.
            feedAdapter.questionItemHandler.onTopicClick(topic);
        }

        @Override
        public void onTopicSubscribe(Topic topic, String screenName) {
            feedAdapter.questionItemHandler.onTopicSubscribe(topic, screenName);
        }

        @Override
        public void onTopicAction(Topic topic, String type) {
            feedAdapter.questionItemHandler.onTopicAction(topic, type);
        }

        @Override
        public void openRecordingScreen(Topic topic, int position, String feedType) {
            feedAdapter.questionItemHandler.openRecordingScreen(topic, position, feedType);
        }

        @Override
        public void openTopicDetailsScreen(Topic topic, String type, int position) {
            feedAdapter.questionItemHandler.openTopicDetailsScreen(topic, type, position);
        }
    }
}
