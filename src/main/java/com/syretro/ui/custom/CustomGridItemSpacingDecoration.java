/*
 * Grid item decoration that pads every item by the same spacing on all four sides.
 */
package com.syretro.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class CustomGridItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public int leftSpacing;
    public int topSpacing;
    public int rightSpacing;
    public int bottomSpacing;
    public int mSpanCount;

    /**
     * All four sides take the same value. spanCount must be nonzero, because getItemOffsets
     * divides by it.
     */
    public CustomGridItemSpacingDecoration(int spacing, int spanCount) {
        this.rightSpacing = this.bottomSpacing = this.leftSpacing = this.topSpacing = spacing;
        this.mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int column = parent.getChildAdapterPosition(view) % mSpanCount; // item column
        int row = parent.getChildAdapterPosition(view) / mSpanCount;
        int value = leftSpacing;
        // Only leftSpacing is applied, on every side. Neighbours therefore end up twice the
        // spacing apart while outer items sit one spacing from the edge; a spacing of 8 gives 16
        // between items.
        outRect.set(value, value, value, value);
    }
}
