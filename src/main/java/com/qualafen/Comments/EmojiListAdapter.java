/*
 * Adapter that shows a list of emojis, binding each one through EmojiViewHolder together with one
 * shared piece of channel content. The list itself lives in BaseListAdapter's mDataList and is
 * replaced through setData. Diff updates arrive through the ListUpdateCallback, which maps them
 * onto RecyclerView notify calls, and areItemIdsSame matches items by emoji id. The view type and
 * click handler given at construction are passed to every holder it creates.
 */
package com.qualafen.Comments;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import java.util.List;

import unnamed.BaseListAdapter;
import androidx.recyclerview.widget.ListUpdateCallback;

public class EmojiListAdapter extends BaseListAdapter {
    /**
     * Fixed at construction and handed to each holder, where it decides emoji sizing and whether a
     * tap animates.
     */
    public int mViewType;
    public Context mContext;
    public EmojiViewHolder.EmojiClickHandler mInterface;
    public ChannelContentData mContentData;
    
    public EmojiListAdapter(final Context mContext, final EmojiViewHolder.EmojiClickHandler mInterface, final int mViewType) {
        this.mContext = mContext;
        this.mInterface = mInterface;
        this.mViewType = mViewType;
    }
    
    public boolean areItemIdsSame(final Object oldItem, final Object newItem) {
        // TextUtils.equals is null-safe, so two emojis that both have null ids count as the same
        // item.
        return TextUtils.equals(((EmojisResponse.Emojis)oldItem).getEmojiId(), ((EmojisResponse.Emojis)newItem).getEmojiId());
    }
    
    public int getItemCount() {
        if (this.mDataList != null) {
            return this.mDataList.size();
        }
        return 0;
    }
    
    /**
     * Each event is forwarded with the same arguments; for example onInserted(3, 2) becomes
     * notifyItemRangeInserted(3, 2).
     */
    public ListUpdateCallback getListUpdateCallBack() {
        return new ListUpdateCallback() {
            public void onChanged(final int position, final int count, final Object payload) {
                EmojiListAdapter.this.notifyItemRangeChanged(position, count, payload);
            }
            
            public void onInserted(final int position, final int count) {
                EmojiListAdapter.this.notifyItemRangeInserted(position, count);
            }
            
            public void onMoved(final int fromPosition, final int toPosition) {
                EmojiListAdapter.this.notifyItemMoved(fromPosition, toPosition);
            }
            
            public void onRemoved(final int position, final int count) {
                EmojiListAdapter.this.notifyItemRangeRemoved(position, count);
            }
        };
    }
    
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        EmojisResponse.Emojis emojis;
        // A position outside 0 to size-1 yields null, and bind then returns without changing the
        // holder.
        if (position > -1 && position < this.mDataList.size() && this.mDataList != null) {
            emojis = (EmojisResponse.Emojis)this.mDataList.get(position);
        }
        else {
            emojis = null;
        }
        ((EmojiViewHolder)holder).bind(emojis, this.mContentData);
    }
    
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        // The viewType argument is not used; every holder gets mViewType and the shared click
        // handler.
        return new EmojiViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.layout_item_emoji, viewGroup, false), this.mInterface, this.mViewType);
    }
    
    public void onDiffResultCompleted() {
    }
    
    public void setData(final List<EmojisResponse.Emojis> list, final ChannelContentData mContentData) {
        // Null content keeps the previously stored content, so a caller can replace only the list.
        if (mContentData != null) {
            this.mContentData = mContentData;
        }
        super.setData(list);
    }
}
