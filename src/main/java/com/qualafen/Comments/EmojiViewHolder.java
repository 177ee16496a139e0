/*
 * Shows one emoji image and reports taps on it. bind stores the emoji and content, sizes the image
 * for its view type and loads the emoji URL into it. onClick, for a bound holder, plays a short
 * scale-up and scale-down pop when the view type is 2, then passes the stored emoji and content to
 * the EmojiClickHandler. Because onClick uses only what bind stored, a tap reports whatever the
 * last successful bind set.
 */
package com.qualafen.Comments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;
import com.syretro.beans.ChannelContentData;
import com.qualafen.core.pojo.responses.EmojisResponse;

import unnamed.AppUtils;
import unnamed.PermissionRequestDialog;

public class EmojiViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Scale factors for the tap pop: the image grows from FROM_SCALE to TO_SCALE and then returns.
     */
    public static float FROM_SCALE = 1.0F;
    public static float TO_SCALE = 1.3F;
    public Context mContext;
    public AppCompatImageView ivEmoji;
    public EmojisResponse.Emojis mEmoji;
    public EmojiClickHandler mInterface;
    public int viewType;
    public ChannelContentData mContentData;
    
    public EmojiViewHolder(final View view, final EmojiClickHandler mInterface, final int viewType) {
        super(view);
        this.mContext = view.getContext();
        this.ivEmoji = (AppCompatImageView)view.findViewById(R.id.emoji_imageview);
        this.ivEmoji.setOnClickListener(this);
        this.mInterface = mInterface;
        this.viewType = viewType;
    }
    
    public void bind(final EmojisResponse.Emojis mEmoji, final ChannelContentData mContentData) {
        // A null emoji leaves the holder's previous emoji, content and image in place.
        if (mEmoji == null) {
            return;
        }
        this.mEmoji = mEmoji;
        // Null content keeps the content from an earlier bind.
        if (mContentData != null) {
            this.mContentData = mContentData;
        }
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)this.ivEmoji.getLayoutParams();
        // Any view type other than 2 gets the comment-sized box with margins of 8, 4, 8 and 4
        // dimension steps (left, top, right, bottom). View type 2 gets a square box that uses the
        // feed height for both sides and keeps its existing margins.
        if (this.viewType != 2) {
            layoutParams.height = AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.emoji_height_comments);
            layoutParams.width = AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.emoji_width_comments);
            layoutParams.setMargins(AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.margin8dp), AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.margin4dp), AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.margin8dp), AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.margin4dp));
        }
        else {
            layoutParams.height = AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.emoji_height_feed);
            layoutParams.width = AppUtils.getDimensionPixelOffset(this.mContext, R.dimen.emoji_height_feed);
        }
        this.ivEmoji.setLayoutParams(layoutParams);
        // When isValidString rejects the URL, no load is started and the image view keeps whatever
        // it last showed.
        if (AppUtils.isValidString(mEmoji.getEmojiUrl())) {
            AppUtils.loadImage(this.mContext, mEmoji.getEmojiUrl(), this.ivEmoji, R.drawable.bg_grey_rect);
        }
    }
    
    @Override
    public void onClick(final View view) {
        // A position of -1 means the holder is not bound to an adapter item, so the tap is
        // ignored.
        if (this.getAdapterPosition() > -1) {
            if (view.getId() == R.id.emoji_imageview) {
                if (this.viewType == 2) {
                    // Pop animation: scale up, then back down after the first step
                    final AnimatorSet set = new AnimatorSet();
                    final ObjectAnimator scaleUpX = ObjectAnimator.ofFloat(this.ivEmoji, "scaleX", new float[] { EmojiViewHolder.FROM_SCALE, EmojiViewHolder.TO_SCALE }).setDuration(100L);
                    final ObjectAnimator scaleUpY = ObjectAnimator.ofFloat(this.ivEmoji, "scaleY", new float[] { EmojiViewHolder.FROM_SCALE, EmojiViewHolder.TO_SCALE }).setDuration(100L);
                    final ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(this.ivEmoji, "scaleX", new float[] { EmojiViewHolder.TO_SCALE, EmojiViewHolder.FROM_SCALE }).setDuration(100L);
                    // With this 100 ms delay the pop runs from 1.0 to 1.3 over 0 to 100 ms, then
                    // from 1.3 back to 1.0 over 100 to 200 ms.
                    scaleDownX.setStartDelay(100L);
                    final ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(this.ivEmoji, "scaleY", new float[] { EmojiViewHolder.TO_SCALE, EmojiViewHolder.FROM_SCALE }).setDuration(100L);
                    scaleDownY.setStartDelay(100L);
                    set.playTogether(scaleUpX, scaleUpY, scaleDownX, scaleDownY);
                    set.start();
                    new PermissionRequestDialog(this.mContext, 8, null);
                }
                // Runs for every view type, right after the animation starts rather than after it
                // ends.
                this.mInterface.onEmojiClicked(this.mEmoji, this.mContentData);
            }
        }
    }
    
    /**
     * Receives the tapped emoji with the content stored by the last bind; the content is null if
     * no bind ever supplied one.
     */
    public interface EmojiClickHandler
    {
        void onEmojiClicked(final EmojisResponse.Emojis emoji, final ChannelContentData contentData);
    }
}
