/*
 * Adapter for mixed search results, where each SearchEntity reports its kind as a string that
 * picks one of three rows: topic, channel or tag. getItemViewType turns that string into a view
 * type, onCreateViewHolder inflates the matching row, and onBindViewHolder casts the entity to the
 * matching subclass to fill it. Each row holder handles its own clicks, looks its entity up again
 * through getItemAt and forwards the topic, channel or tag to the SearchResultListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Channel;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.Topic;
import com.qualafen.core.pojo.responses.SearchEntity;
import com.qualafen.core.pojo.responses.SearchQuestionEntity;
import com.qualafen.core.pojo.responses.SearchTagEntity;
import com.qualafen.core.pojo.responses.SearchUserEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Starts as an empty list. Rows are read by position, so the list must not change without
     * notifying the adapter.
     */
    public List<SearchEntity> items;
    public SearchResultListener listener;


    public SearchResultsAdapter(Context context, SearchResultListener listener) {
        this.context = context;
        this.items = new ArrayList<>();
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // Maps "topics" to 0, "channels" to 1 and "tags" to 2, and any other string gives -1. A
        // null result type throws NullPointerException in the switch.
        String searchResultType = this.items.get(position).getSearchResultType();

        switch(searchResultType) {
            case "topics":
                return 0;

            case "channels":
                return 1;

            case "tags":
                return 2;
        }

        return -1;
    }


    /**
     * Bounds-checked lookup used by the click handlers. It returns null when the list is null or
     * the position lies outside 0 to size-1; with 3 items, positions 0 to 2 return entities while
     * -1 or 3 return null.
     */
    public static SearchEntity getItemAt(SearchResultsAdapter adapter, int position) {

        if((adapter.items != null) && (adapter.items.size()) > position && (position > -1))
            return adapter.items.get(position);
        else
            return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each case casts the holder and entity to the classes that belong to its type, so a
        // result whose type string does not match its entity subclass throws ClassCastException.
        // Type -1 matches no case and binds nothing.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {

            case 0: {

                TopicViewHolder viewHolder = (TopicViewHolder)holder;
                Topic topic = ((SearchQuestionEntity)items.get(position)).getmTopic();

                // A missing topic leaves the row's text as it was from an earlier bind. Otherwise
                // the title is trimmed, then shown through AppUtils.setDecodedText.
                if(topic != null) {
                    String topicTitle = topic.getTopicTitle();
                    topicTitle = topicTitle.trim();
                    AppUtils.setDecodedText(viewHolder.titleView, topicTitle);
                }


                break;
            }

            case 1: {

                ChannelViewHolder viewHolder = (ChannelViewHolder)holder;
                Channel channel = ((SearchUserEntity)items.get(position)).getmChannel();

                if(channel != null) {

                    AppUtils.setDecodedText(viewHolder.nameView, channel.getName());

                    // The follow label, logo, badge and handle each set both states, so a recycled
                    // row drops the previous channel's values. With no logo the placeholder is
                    // shown, and with no badge the badge view is hidden.
                    if(channel.isFollowing()) {
                        viewHolder.followView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.followView.setVisibility(View.GONE);
                    }

                    if (AppUtils.isValidString(channel.getLogo())) {
                        AppUtils.loadImage(context, channel.getLogo(), viewHolder.logoView, R.drawable.ic_profile_placeholder);
                    } else {
                        viewHolder.logoView.setImageResource(R.drawable.ic_profile_placeholder);
                    }

                    if (AppUtils.isValidString(channel.getBadge())) {
                        viewHolder.badgeView.setVisibility(View.VISIBLE);
                        AppUtils.loadImage(context, channel.getBadge(), viewHolder.badgeView );
                    } else {
                        viewHolder.badgeView.setVisibility(View.GONE);
                    }

                    // The channel handle fills the headline view, which is hidden when the handle
                    // is invalid.
                    if (AppUtils.isValidString(channel.getHandle())) {
                        AppUtils.setDecodedText(viewHolder.headlineView, channel.getHandle());
                        viewHolder.headlineView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.headlineView.setVisibility(View.GONE);
                    }
                }

                break;
            }

            case 2: {

                TagViewHolder viewHolder = (TagViewHolder)holder;
                Tag tag = ((SearchTagEntity)items.get(position)).getmTag();

                if(tag != null) {

                    // The shown name comes from TagFormatter.getDisplayTagName and is then decoded
                    // into the view.
                    String displayTagName = TagFormatter.getDisplayTagName(tag);
                    AppUtils.setDecodedText(viewHolder.nameView, displayTagName);
                }

                break;
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;

        switch (viewType) {
            case 0:
                v = inflater.inflate(R.layout.search_topic_result_row, parent, false);
                return new TopicViewHolder(v);

            case 1:
                v = inflater.inflate(R.layout.search_channel_result_row, parent, false);
                return new ChannelViewHolder(v);

            default:
                v = inflater.inflate(R.layout.search_tag_result_row, parent, false);
                return new TagViewHolder(v);
        }
    }


//region Topic View Holder

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView titleView;

        /**
         * Caches the title view and makes the whole row clickable, with this holder as the
         * listener.
         */
        public TopicViewHolder(View itemView) {

            super(itemView);

            titleView = (AppCompatTextView) itemView.findViewById(R.id.topic_name_textview);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // A position of -1 (RecyclerView.NO_POSITION) means the holder is no longer tied to an
            // item, for example while its row is being removed, so the click is ignored.
            if(getAdapterPosition() <= -1) {
                return;
            }

            SearchEntity entity = getItemAt(SearchResultsAdapter.this, getAdapterPosition());

            // Both the listener and the entity must exist before the topic is forwarded. The topic
            // itself may be null and is passed through as is.
            if(listener != null && entity != null) {

                Topic topic = ((SearchQuestionEntity)entity).getmTopic();
                listener.onTopicClick(topic);
            }
        }
    }

//endregion


    //region Channel View Holder

    public class ChannelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView nameView;
        public AppCompatImageView logoView, badgeView;
        public AppCompatTextView followView;
        public AppCompatTextView headlineView;


        /**
         * Looks up the name, logo, follow status, badge and headline views by id; all must exist
         * in search_channel_result_row.
         */
        public ChannelViewHolder(View itemView) {

            super(itemView);

            nameView = (AppCompatTextView) itemView.findViewById(R.id.name_textview);
            logoView = (AppCompatImageView) itemView.findViewById(R.id.story_imageview);
            followView = (AppCompatTextView) itemView.findViewById(R.id.follow_status_textview);
            badgeView = (AppCompatImageView) itemView.findViewById(R.id.imgBadge);
            headlineView = (AppCompatTextView) itemView.findViewById(R.id.headline_textview);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if(getAdapterPosition() <= -1) {
                return;
            }

            SearchEntity entity = getItemAt(SearchResultsAdapter.this, getAdapterPosition());

            if(listener != null) {

                Channel channel = ((SearchUserEntity)entity).getmChannel();
                listener.onChannelClick(channel);
            }
        }
    }

//endregion


    //region Tag View Holder

    public class TagViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public AppCompatTextView nameView;


        /**
         * Caches the name view and makes the whole row clickable.
         */
        public TagViewHolder(View itemView) {

            super(itemView);

            this.nameView = (AppCompatTextView) itemView.findViewById(R.id.name_textview);
            AppCompatTextView followStatusView = (AppCompatTextView) itemView.findViewById(R.id.follow_status_textview);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if(getAdapterPosition() <= -1) {
                return;
            }

            SearchEntity entity = getItemAt(SearchResultsAdapter.this, getAdapterPosition());

            // As in the topic row, the listener and entity must both be non-null before the tag is
            // forwarded.
            if(listener != null && entity != null) {

                Tag tag = ((SearchTagEntity)entity).getmTag();
                listener.onTagClick(tag);
            }
        }
    }

//endregion


    /**
     * This interface listens for clicks on search results
     *
     */
    public interface SearchResultListener {

        /**
         * This method listens for clicks from the {@link SearchQuestionEntity} items
         *
         * @param topic This is the {@link Topic} object.
         */
        void onTopicClick(Topic topic);

        /**
         * This method listens for clicks from the {@link SearchUserEntity} items
         *
         * @param channel This is the {@link Channel} object.
         */
        void onChannelClick(Channel channel);

        /**
         * This method listens for clicks from the {@link SearchTagEntity} items
         *
         * @param tag This is the {@link Tag} object.
         */
        void onTagClick(Tag tag);
    }

}
