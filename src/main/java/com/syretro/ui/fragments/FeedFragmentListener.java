package com.syretro.ui.fragments;

import com.syretro.beans.ChannelContentData;

import unnamed.PodcastViewHolder;

/**
 * The podcast cards' listener in the home feed. It keeps the feed fragment, so the cards can open
 * profiles and comments, share, follow, seek and play through it, and leaves votes and the
 * cancelled autoplay to the fragment's implementation.
 */
public abstract class FeedFragmentListener implements PodcastViewHolder.ItemActionListener {

    /**
     * The cards act through this fragment; it is set once and never replaced.
     */
    public final FeedFragment feedFragment;

    public FeedFragmentListener(FeedFragment feedFragment) {
        this.feedFragment = feedFragment;
    }

    /**
     * action is "LIKE" or "DISLIKE".
     */
    public abstract void onLikeAction(String action, ChannelContentData data, String source);

    /**
     * Called with the card whose autoplay was cancelled.
     */
    public abstract void onCancelPlay(PodcastViewHolder holder);
}
