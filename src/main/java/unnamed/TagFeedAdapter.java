/*
 * Adapter for the tag screen that mixes an optional header row, section rows with a flowing grid
 * of tag chips, and single tag rows with a follow toggle. When hasHeader is true, every adapter
 * position is one past its index in mDataList. getEntityAt, resolveTagViewType, getItemCount, the
 * follow click and the diff callback all apply that shift. A data row's view type comes from its
 * entity's type string. The follow toggle changes the entity in place, rebinds the row and then
 * tells the listener.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;
import com.syretro.ui.custom.LinearItemSpacingDecoration;
import com.xiaofeng.flowlayoutmanager.Alignment;
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListUpdateCallback;

public class TagFeedAdapter extends BaseListAdapter<TagFeedEntity> {

    /**
     * When true, position 0 is the header and data rows start at 1, so changing it moves every
     * data row by one position.
     */
    public boolean hasHeader;
    /**
     * Picks the header text: 1 for empty search results, 2 for search results; other values set no
     * text.
     */
    public int headerState;
    public Context context;

    private static final int HEADER_STATE_SEARCH_RESULTS_EMPTY = 1;
    private static final int HEADER_STATE_SEARCH_RESULTS = 2;
    public TagChipAdapter.Listener listener;
    /**
     * View type codes; onCreateViewHolder also builds a tag row for any code it does not
     * recognize.
     */
    private static final int TYPE_SECTION = 0;
    private static final int TYPE_TAG = 1;
    private static final int TYPE_HEADER = 2;

    public TagFeedAdapter(Context context, TagChipAdapter.Listener listener) {
        this.listener = listener;
        this.context = context;
    }

    public TagFeedEntity getEntityAt(int pos) {
        // Returns null when the list is missing, the index is past its end, or the position is
        // NO_POSITION. Example: with a header, position 3 reads index 2.
        if (mDataList != null && mDataList.size() > (hasHeader ? pos - 1 : pos) && pos != (RecyclerView.NO_POSITION)) {
            return this.mDataList.get((hasHeader ? pos - 1 : pos));
        }
        return null;
    }

    @Override
    public boolean areItemIdsSame(TagFeedEntity oldItem, TagFeedEntity newItem) {
        // Items count as the same when their tag strings match; TextUtils.equals treats two nulls
        // as equal.
        return TextUtils.equals(oldItem.getTag(), newItem.getTag());
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Updates arrive in data-list positions and each is shifted by offsetPosition before
        // notifying. Example: with a header, an insert at 0 is reported at position 1, so the
        // header row is never moved.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(offsetPosition(TagFeedAdapter.this, position), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(offsetPosition(TagFeedAdapter.this, position), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(offsetPosition(TagFeedAdapter.this, fromPosition), offsetPosition(TagFeedAdapter.this, toPosition));
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(offsetPosition(TagFeedAdapter.this, position), count, payload);
            }
        };
    }

    // Shifts a data-list position past the optional header row.
    public static int offsetPosition(TagFeedAdapter adapter, int value) {
        // Example: with a header, data index 4 becomes adapter position 5; without one it stays 4.
        return adapter.hasHeader ? value + 1 : value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // The header and section rows have their own layouts; every other type, TYPE_TAG included,
        // inflates the tag row layout.
        switch (viewType) {
            case TYPE_HEADER:
                View headerView = LayoutInflater.from(context).inflate(R.layout.layout_tags_screen_header, parent, false);
                holder = new HeaderViewHolder(headerView);
                break;
            case TYPE_SECTION: {
                View sectionContainer = LayoutInflater.from(context).inflate(R.layout.interests_item_layout, parent, false);
                holder = new SectionViewHolder(sectionContainer);
                break;
            }
            default:
                View itemView = LayoutInflater.from(context).inflate(R.layout.layout_tag_item_row, parent, false);
                holder = new TagViewHolder(itemView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the same view type that chose the holder class, so each cast matches.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Any other headerState sets no text here.
                if (headerState == HEADER_STATE_SEARCH_RESULTS_EMPTY) {
                    headerViewHolder.titleView.setText(headerViewHolder.itemView.getContext().getString(R.string.tag_selection_header_empty));
                } else if (headerState == HEADER_STATE_SEARCH_RESULTS) {
                    headerViewHolder.titleView.setText(headerViewHolder.itemView.getContext().getString(R.string.tag_selection_header_search_results));
                }
                break;
            case TYPE_SECTION: {
                SectionViewHolder sectionViewHolder = (SectionViewHolder) holder;
                // A section row's type is known to be one of the two section strings, since
                // resolveTagViewType made it a section.
                TagFeedEntity entity = getEntityAt(position);
                toTag(entity);
                // The chip adapter receives the section type here and the entity's tag list at the
                // end of this case.
                sectionViewHolder.tagsAdapter.setType(entity.getType());
                String title = null;
                // -1 means no icon was chosen; both section cases set a title and an icon, so rows
                // typed as sections get both.
                int drawableResId = -1;
                switch (entity.getType()) {
                    case "TAG_TYPE_FOLLOWING":
                        title = context.getString(R.string.following_categories);
                        drawableResId = R.drawable.icon_following_tags;
                        break;
                    case "TAG_TYPE_SUGGESTED":
                        title = context.getString(R.string.suggested_categories);
                        drawableResId = R.drawable.icon_suggested_tags;
                        break;
                }
                if (AppUtils.isValidString(title)) {
                    sectionViewHolder.titleView.setText(title);
                }
                if (drawableResId != -1) {
                    Drawable icon = ContextCompat.getDrawable(context, drawableResId);
                    sectionViewHolder.iconView.setImageDrawable(icon);
                }
                // Fills the nested chip grid with this section's tags.
                sectionViewHolder.tagsAdapter.setData(entity.getTagList());
                break;
            }
            default:
                // Tag rows show an add icon on a green background when not followed, and a tick on
                // the disabled background when followed.
                TagViewHolder tagViewHolder = (TagViewHolder) holder;
                TagFeedEntity item = getEntityAt(position);
                tagViewHolder.tagView.setText(TagFormatter.getTagTitleFromFeed(item));
                if (!item.isFollowing()) {
                    tagViewHolder.followIcon.setImageResource(R.drawable.ic_add);
                    tagViewHolder.followIcon.setBackgroundResource(R.drawable.green_oval_bg);
                } else {
                    tagViewHolder.followIcon.setImageResource(R.drawable.ic_tick_greyish_brown);
                    tagViewHolder.followIcon.setBackgroundResource(R.drawable.green_oval_bg_disabled);
                }
                // Shown only for a positive count, and cleared and hidden otherwise so a recycled
                // row drops an old count. Example: 5 formats questions_tags_text with "5".
                if (item.getQuestionsCount() > 0) {
                    tagViewHolder.questionsCountView.setVisibility(View.VISIBLE);
                    tagViewHolder.questionsCountView.setText(tagViewHolder.itemView.getContext().getString(R.string.questions_tags_text, String.valueOf(item.getQuestionsCount())));
                } else {
                    tagViewHolder.questionsCountView.setVisibility(View.GONE);
                    tagViewHolder.questionsCountView.setText("");
                }

        }
    }

    /**
     * Copies the tag id, icon, follow flag and every localized title into a new Tag; a null entity
     * gives an empty Tag rather than null.
     */
    public Tag toTag(TagFeedEntity entity) {
        Tag tag = new Tag();
        if (entity != null) {
            tag.setTag(entity.getTag());
            tag.setIcon(entity.getIcon());
            tag.setFollowing(entity.isFollowing());
            tag.setTitleEn(entity.getTitleEn());
            tag.setTitleHi(entity.getTitleHi());
            tag.setTitleKn(entity.getTitleKn());
            tag.setTitleTa(entity.getTitleTa());
            tag.setTitleBn(entity.getTitleBn());
            tag.setTitleTe(entity.getTitleTe());
            tag.setTitleMr(entity.getTitleMr());
            tag.setTitleGu(entity.getTitleGu());
            tag.setTitleMl(entity.getTitleMl());
            tag.setTitlePa(entity.getTitlePa());
            tag.setTitleOr(entity.getTitleOr());
            tag.setTitleAs(entity.getTitleAs());
        }
        return tag;
    }

    @Override
    public void setData(List<TagFeedEntity> dataList) {
        super.setData(dataList);
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header; every other position, and 0 without a header, is
        // typed from its data row.
        if (position != 0) {
            return resolveTagViewType(position);
        } else {
            return hasHeader ? TYPE_HEADER : resolveTagViewType(position);
        }
    }

    public final int resolveTagViewType(int position) {
        // A null or empty type makes a plain tag row; the index is shifted down by one when a
        // header is present.
        if (TextUtils.isEmpty(mDataList.get(hasHeader ? position - 1 : position).getType())) {
            return TYPE_TAG;
        }
        // Only the following and suggested types become sections; any other string is a tag row.
        switch (mDataList.get(hasHeader ? position - 1 : position).getType()) {
            case "TAG_TYPE_FOLLOWING":
            case "TAG_TYPE_SUGGESTED":
                return TYPE_SECTION;
        }
        return TYPE_TAG;
    }

    @Override
    public int getItemCount() {
        // Data size plus one for the header, with a null list counted as empty. Example: a header
        // and no list gives 1, so only the header shows.
        return hasHeader ? (mDataList != null ? mDataList.size() : 0) + 1 : (mDataList != null ? mDataList.size() : 0);
    }

    @Override
    public void onDiffResultCompleted() {
    }

    /**
     * Holds the header's title view, whose text is set from headerState at bind time.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView titleView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Tag row holder; a click on its follow icon toggles the entity for that row.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView tagView;
        public AppCompatImageView followIcon;
        public AppCompatTextView questionsCountView;

        public TagViewHolder(final View itemView) {
            super(itemView);
            this.tagView = itemView.findViewById(R.id.tvTag);
            this.followIcon = itemView.findViewById(R.id.iv_is_following);
            this.questionsCountView = itemView.findViewById(R.id.num_questions_textview);
            followIcon.setOnClickListener(v -> {
                // Ignores the click when there is no listener or the holder has no adapter
                // position, for example while it is being removed.
                if (listener != null && getAdapterPosition() > RecyclerView.NO_POSITION) {

                    List<TagFeedEntity> data = mDataList;
                    // A missing or empty list is skipped, so no index is read.
                    if (data != null && data.size() > 0) {
                        int adapterPosition = getAdapterPosition();
                        // Maps the adapter position back to the data index, stepping over the
                        // header.
                        TagFeedEntity entity = mDataList.get(hasHeader ? adapterPosition - 1 : adapterPosition);
                        // Flips the flag on the list's own entity, so the list and the listener
                        // both see the new value. The row is rebound before the listener is told.
                        boolean following = !entity.isFollowing();
                        entity.setFollowing(following);
                        notifyItemChanged(getAdapterPosition());
                        listener.onTagRowClicked(entity);
                    }
                }

            });
        }
    }

    /**
     * Section holder whose nested list lays chips out in left-aligned flowing rows, spaced by the
     * tags_item_spacing dimension. Its chip adapter reports to the same listener as the outer
     * adapter.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.interest_title_textview);
            this.iconView = itemView.findViewById(R.id.icon_image);
            this.tagsRecyclerView = itemView.findViewById(R.id.tags_recycler_view);

            FlowLayoutManager layoutManager = new FlowLayoutManager();
            // Auto-measure lets the nested list take the height of its content.
            layoutManager.setAutoMeasureEnabled(true);
            tagsRecyclerView.setLayoutManager(layoutManager
                    .setAlignment(Alignment.LEFT));
            final int chipItemSpacing = context.getResources().getDimensionPixelSize(R.dimen.tags_item_spacing);
            tagsRecyclerView.addItemDecoration(new LinearItemSpacingDecoration(0, 0, chipItemSpacing, chipItemSpacing));
            this.tagsAdapter = new TagChipAdapter(context);
            this.tagsAdapter.listener = listener;
            tagsRecyclerView.setAdapter(tagsAdapter);
            tagsRecyclerView.setScrollContainer(false);
            // No item animator, so chip updates from setData appear without animation.
            tagsRecyclerView.setItemAnimator(null);
        }

        public AppCompatImageView iconView;
        public AppCompatTextView titleView;
        public TagChipAdapter tagsAdapter;
        public RecyclerView tagsRecyclerView;
    }
}
