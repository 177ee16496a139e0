/*
 * Keeps TagFeedEntity items in the base list adapter's mDataList and draws every one of them with
 * the single viewType field, so switching between sections and rows redraws the whole list. The
 * item count and the view type together put the optional loader after the data, where it never
 * shifts the data positions that diff updates report. Each section holder owns a nested
 * TagChipAdapter that keeps the chip state, while row holders flip the entity's follow flag
 * themselves before they call the callback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.data.entities.Tag;
import com.syretro.data.entities.TagFeedEntity;

/**
 * The creation-tag list. View type 1 shows each entry as a section: its title, its sub-tags as
 * chips and "view more"; view type 2 shows each entry as one tag row (search results). A tap on a
 * chip or a row (its follow flag flipped first, as the chips do), and "view more", go to the
 * callback. A loader row can follow the last entry.
 */
public class TagsAdapter extends BaseListAdapter<TagFeedEntity> {
    private static final int TYPE_LOADER = 0;
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_ROW = 2;

    public Context context;
    public TagListener.Callback callback;
    public boolean showLoader;
    /**
     * Defaults to rows. Every data position reports this one type, so sections and rows are never
     * mixed in the list.
     */
    public int viewType = TYPE_ROW;

    public TagsAdapter(Context context, TagListener.Callback callback, RecyclerView recyclerView) {
        this.context = context;
        this.callback = callback;
    }

    public void setShowLoader(boolean showLoader) {
        // Returns early when nothing changes, so repeated calls don't redraw every row. A real
        // change adds or removes the last position, so the whole list is refreshed.
        if (this.showLoader == showLoader) return;
        this.showLoader = showLoader;
        notifyDataSetChanged();
    }

    public void setViewType(int viewType) {
        // A change here gives every data row a different layout, so all holders are rebuilt
        // through notifyDataSetChanged.
        if (this.viewType == viewType) return;
        this.viewType = viewType;
        notifyDataSetChanged();
    }

    public int dataSize() {
        // Counts data only, never the loader; a null list counts as 0.
        return mDataList != null ? mDataList.size() : 0;
    }

    @Override
    public boolean areItemIdsSame(TagFeedEntity oldItem, TagFeedEntity newItem) {
        // Two entries are the same item when their tag names match, and two null names also match.
        // An entry whose other fields changed is then updated in place rather than removed and
        // inserted.
        return TextUtils.equals(oldItem.getTag(), newItem.getTag());
    }

    @Override
    public ListUpdateCallback getListUpdateCallBack() {
        // Diff positions index mDataList. They map one to one onto adapter positions because the
        // loader, when shown, sits after the last entry.
        return new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        };
    }

    @Override
    public void onDiffResultCompleted() {
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 entries and the loader shown there are 6 positions: positions 0 to 4 return
        // viewType and position 5 returns TYPE_LOADER.
        return position >= dataSize() ? TYPE_LOADER : viewType;
    }

    @Override
    public int getItemCount() {
        // With a null or empty list and the loader on, the list holds only the loader row.
        return showLoader ? dataSize() + 1 : dataSize();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_LOADER:
                return new LoaderViewHolder(inflater.inflate(R.layout.progress_bar_item, parent, false));
            case TYPE_SECTION:
                return new ViewHolder(inflater.inflate(R.layout.item_creation_tag_section, parent, false));
            // Any type other than loader and section, TYPE_ROW included, gets a row holder.
            default:
                return new RowViewHolder(inflater.inflate(R.layout.layout_tag_item_row, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The loader holder matches neither branch and binds nothing.
        if (holder instanceof ViewHolder) {
            TagFeedEntity entity = mDataList.get(position);
            ViewHolder sectionHolder = (ViewHolder) holder;
            sectionHolder.titleView.setText(AppUtils.urlDecode(TagFormatter.getTagTitleFromFeed(entity)));
            // Recycled holders reuse their nested chip adapter; setData swaps in the tags of the
            // entry now bound.
            sectionHolder.tagsAdapter.setData(entity.getTagList());
        } else if (holder instanceof RowViewHolder) {
            TagFeedEntity entity = mDataList.get(position);
            RowViewHolder rowHolder = (RowViewHolder) holder;
            rowHolder.tagView.setText(AppUtils.urlDecode(TagFormatter.getTagTitleFromFeed(entity)));
            // The icon's selected state shows whether the entry is followed.
            rowHolder.followIcon.setSelected(entity.isFollowing);
        }
    }

    /**
     * A section of tags: the sub-tags as chips, "view more" at the end of the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView viewMoreView;
        public RecyclerView tagsRecyclerView;
        public TagChipAdapter tagsAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title_textview);
            viewMoreView = itemView.findViewById(R.id.view_more);
            tagsRecyclerView = itemView.findViewById(R.id.recycler_view);
            // The chips scroll sideways inside the section.
            tagsRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            tagsAdapter = new TagChipAdapter(context);
            tagsAdapter.listener = new TagChipAdapter.Listener() {
                @Override
                public void onTagRowClicked(TagFeedEntity entity) {
                    callback.onTagRowClicked(entity);
                }

                @Override
                public void onTagChipClicked(Tag tag, String type) {
                    // The list type is dropped, so the callback gets only the tapped tag, whose
                    // flag the chip adapter has already flipped.
                    callback.onTagClicked(tag);
                }
            };
            tagsRecyclerView.setAdapter(tagsAdapter);
            viewMoreView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // Skips a holder that is not laid out or has been removed, and a position that has
                // come to rest on the loader row.
                if (position == RecyclerView.NO_POSITION || position >= dataSize()) return;
                callback.onViewMoreClicked(mDataList.get(position));
            });
        }
    }

    public class RowViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView tagView;
        public AppCompatImageView followIcon;

        public RowViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(R.id.tvTag);
            followIcon = itemView.findViewById(R.id.iv_is_following);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= dataSize()) return;
                TagFeedEntity entity = mDataList.get(position);
                // Flips the flag, redraws this row so the icon shows the new state, and only then
                // hands the changed entity to the callback.
                entity.setFollowing(!entity.isFollowing());
                notifyItemChanged(position);
                callback.onTagRowClicked(entity);
            });
        }
    }

    /**
     * Shows the progress layout only; it keeps no views and gets no binding.
     */
    public class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
