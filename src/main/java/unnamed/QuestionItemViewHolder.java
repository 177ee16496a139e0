/*
 * Binds a question card from the entity the Handler returns for a position, and routes taps on the
 * card's five clickable views through one onClick. bind stores the section type that later taps
 * pass on. Each tap reads the adapter position again and builds a Topic from the entity there, so
 * it follows the card's current place in the list, not the position it was bound at.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.FollowingFeedEntity;
import com.syretro.data.entities.Topic;
import com.syretro.data.entities.TopicFeedJoinEntity;

/**
 * One question card: its category, title and number of answers, with "Follow" and "Answer". The
 * holder keeps no question of its own; each tap reads the entry at the current adapter position
 * from the handler.
 */
public class QuestionItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public LinearLayout questionLayout;
    public AppCompatTextView categoryText;
    public AppCompatImageView optionsImage;
    public AppCompatTextView titleText;
    public LinearLayout answersLayout;
    public AppCompatTextView answersCountText;
    public AppCompatTextView followText;
    public AppCompatTextView recordText;
    /**
     * Source of the card's data and target of its taps, set once in the constructor.
     */
    public Handler handler;
    /**
     * Set by bind and read by onClick, so a tap before the first bind passes null.
     */
    public String sectionType;

    public QuestionItemViewHolder(View itemView, Handler handler) {
        super(itemView);
        this.handler = handler;
        questionLayout = itemView.findViewById(R.id.layout_question);
        categoryText = itemView.findViewById(R.id.topic_category_textview);
        optionsImage = itemView.findViewById(R.id.options_imageview);
        titleText = itemView.findViewById(R.id.topic_title_textview);
        answersLayout = itemView.findViewById(R.id.num_answers_layout);
        answersCountText = itemView.findViewById(R.id.tvTotalAnswers);
        followText = itemView.findViewById(R.id.tagFollowView);
        recordText = itemView.findViewById(R.id.record_layout);
        // The holder itself listens to all five views, and onClick tells them apart by view id.
        questionLayout.setOnClickListener(this);
        optionsImage.setOnClickListener(this);
        answersLayout.setOnClickListener(this);
        followText.setOnClickListener(this);
        recordText.setOnClickListener(this);
    }

    public void bind(int position, String sectionType) {
        this.sectionType = sectionType;
        // The entity is used without a null check, so the handler must return one for every bound
        // position.
        TopicFeedJoinEntity entity = handler.getTopicFeedJoinEntity(position);
        AppUtils.setDecodedText(titleText, entity.topicTitle);
        // The category view is hidden when there is no valid hashtag and shown again otherwise,
        // because a recycled holder keeps the previous card's visibility.
        if (AppUtils.isValidString(entity.topicHashTag)) {
            categoryText.setVisibility(View.VISIBLE);
            categoryText.setText(AppUtils.urlDecode(entity.topicHashTag));
        } else {
            categoryText.setVisibility(View.GONE);
        }
        // topicVokeCount is both the plural quantity and the number formatted into the string: 1
        // picks the singular form and 5 the plural.
        answersCountText.setText(itemView.getContext().getResources().getQuantityString(R.plurals.feed_answers_count, entity.topicVokeCount, entity.topicVokeCount));
    }

    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        // NO_POSITION means the holder is being removed or the list is waiting for a layout pass,
        // so the tap is dropped instead of reading the wrong entry.
        if (position == RecyclerView.NO_POSITION) return;
        // Each tap builds a new Topic from the current entry.
        Topic topic = handler.getTopicFeedJoinEntity(position).buildTopicObj();
        switch (view.getId()) {
            case R.id.layout_question:
                handler.openTopicDetailsScreen(topic, sectionType, position);
                break;
            case R.id.num_answers_layout:
                handler.onTopicClick(topic);
                break;
            case R.id.options_imageview:
                // The options icon hides the question by sending the action type "hide".
                handler.onTopicAction(topic, "hide");
                break;
            case R.id.tagFollowView:
                handler.onTopicSubscribe(topic, sectionType);
                break;
            case R.id.record_layout:
                // The recording screen gets the handler's feed type along with the position.
                handler.openRecordingScreen(topic, position, handler.getFeedType());
                break;
        }
    }

    /**
     * What the card needs from its list: the entry at a position, and where its taps go.
     */
    public interface Handler {
        /**
         * Must return a non-null entity for every question card position, because bind and onClick
         * use it directly.
         */
        TopicFeedJoinEntity getTopicFeedJoinEntity(int position);

        FollowingFeedEntity getFeedEntity(int position);

        String getFeedType();

        boolean isShowingPaginationLoader();

        void onTopicClick(Topic topic);

        void onTopicSubscribe(Topic topic, String screenName);

        void onTopicAction(Topic topic, String type);

        void openRecordingScreen(Topic topic, int position, String feedType);

        void openTopicDetailsScreen(Topic topic, String type, int position);
    }
}
