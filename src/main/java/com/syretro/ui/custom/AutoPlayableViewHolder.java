package com.syretro.ui.custom;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Feed card that can start and stop its own media as it scrolls in and out of view; the feed
 * calls onVisible and onNotVisible, and cards without media keep the empty defaults.
 */
public abstract class AutoPlayableViewHolder extends RecyclerView.ViewHolder {

    /**
     * Subclasses with media override the two hooks; the defaults let a plain card sit in any feed.
     */
    public AutoPlayableViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * The card became the one the feed plays.
     */
    public void onVisible() {
    }

    /**
     * The card scrolled away or another card took over playback.
     */
    public void onNotVisible() {
    }
}
