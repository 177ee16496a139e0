/*
 * Pulls every item after the first left by overlap pixels, so each item covers the right edge of
 * the one before it.
 */
package com.syretro.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapDecoration extends RecyclerView.ItemDecoration {
    public final int overlap;

    public OverlapDecoration(int overlap) {
        this.overlap = overlap;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view);

        // Position 0 and NO_POSITION (-1) keep zero offsets.
        if (itemPosition <= 0) {
            return;
        }

        outRect.left = -overlap;
    }
}
