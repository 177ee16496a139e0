package com.syretro.ui.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView item decoration to create space between grid items.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public static final String TAG = "GridSpacing";
    /**
     * Not read in this class.
     */
    public static final boolean LOG_ON = false; // Turn the debug logs on off??

    /**
     * The grid types select the offset rule used in getItemOffsets.
     */
    public static final int GRID_TYPE_TILES = 0;
    public static final int GRID_TYPE_GALLERY = 1;
    public static final int GRID_TYPE_TAG = 2;


    public int spanCount;
    public int spacing;
    public int mGridType;

    public GridSpacingItemDecoration(int spanCount, int spacing, int gridType) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        mGridType = gridType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This can be NO_POSITION (-1) while a view is being removed, which makes column and row
        // negative.
        int index = parent.getChildAdapterPosition(view);

        // "int column = position % spanCount" -> tells you which column you're in,
        //                                          where the leftmost column is 0.

        int column = index % spanCount;
        // "int row = position / spanCount" -> tell you which row you’re in,
        //                                          where the top is row 0.

        int row = index / spanCount;

        super.getItemOffsets(outRect,view,parent,state);

        // Any other type falls through the switch and keeps the default offsets.
        switch (mGridType) {
            case GRID_TYPE_TILES:
                // Every side gets the spacing, so two neighboring tiles are separated by twice the
                // spacing.
                outRect.set(spacing, spacing, spacing, spacing);
                break;

            case GRID_TYPE_GALLERY:

                // No right offset on the last column. With spanCount 3 and spacing 8, columns 0
                // and 1 get right 8 and column 2 gets right 0.
                if (column < ( spanCount -1)) {
                    outRect.right = spacing;

                }

                // Add spacing to top of GRid.
                if (row > 0) {
                    outRect.top = spacing;
                }
                break;

            case GRID_TYPE_TAG:
                outRect.top = spacing;
                outRect.bottom = spacing;
                outRect.right = spacing;
                outRect.left = spacing;
                break;

        }

    }
}
