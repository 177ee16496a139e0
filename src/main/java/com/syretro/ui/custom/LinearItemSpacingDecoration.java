/*
 * Gives every RecyclerView item the same margins whatever its position, either four separate
 * values or one value for all sides.
 */
package com.syretro.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemSpacingDecoration extends RecyclerView.ItemDecoration {

    public int leftSpacing;
    public int topSpacing;
    public int rightSpacing;
    public int bottomSpacing;

    public LinearItemSpacingDecoration(int leftSpacing, int topSpacing, int rightSpacing, int bottomSpacing) {
        this.leftSpacing = leftSpacing;
        this.topSpacing = topSpacing;
        this.rightSpacing = rightSpacing;
        this.bottomSpacing = bottomSpacing;
    }

    public LinearItemSpacingDecoration(int spacing) {
        this.leftSpacing = this.bottomSpacing = this.rightSpacing = this.topSpacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbouring items each add their side, so with spacing 8 adjacent items sit 16 px apart
        // while the list edges get 8.
        outRect.set(leftSpacing, topSpacing, rightSpacing, bottomSpacing);
    }
}
