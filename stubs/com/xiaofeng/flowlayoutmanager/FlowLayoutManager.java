// Replacement for flowlayoutmanager's FlowLayoutManager (not served here): lays items out left to right in rows that wrap, scrolling vertically.
package com.xiaofeng.flowlayoutmanager;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places items one after another on a row and starts a new row when the next item does not fit
 * in the width left. A row is as tall as its tallest item. Only the items inside the visible
 * height are attached; with an unbounded height (wrap_content in a scrolling parent) all are.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /** Each item's bounds in content coordinates, from the last layout pass. */
    private final List<Rect> itemFrames = new ArrayList<>();
    private int contentHeight;
    private int scrollOffset;

    public FlowLayoutManager() {
    }

    /** Rows always start at the left. */
    public FlowLayoutManager setAlignment(Alignment alignment) {
        // The argument is ignored here and rows always start at the left; the library lines rows
        // up on the right when given RIGHT.
        return this;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        itemFrames.clear();
        contentHeight = 0;
        int itemCount = state.getItemCount();
        if (itemCount == 0) {
            scrollOffset = 0;
            return;
        }

        int left = getPaddingLeft();
        boolean widthBounded = getWidthMode() != View.MeasureSpec.UNSPECIFIED;
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int position = 0; position < itemCount; position++) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // Wrap unless this is the first item of the row: an item wider than the row gets a row
            // of its own.
            if (widthBounded && x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
            }
            itemFrames.add(new Rect(x, y, x + width, y + height));
            x += width;
            rowHeight = Math.max(rowHeight, height);
            removeAndRecycleView(child, recycler);
        }
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScrollOffset()));
        fill(recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 && itemFrames.isEmpty()) {
            return 0;
        }
        int target = Math.max(0, Math.min(scrollOffset + dy, maxScrollOffset()));
        int consumed = target - scrollOffset;
        if (consumed == 0) {
            return 0;
        }
        scrollOffset = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= itemFrames.size()) {
            return;
        }
        scrollOffset = Math.max(0, Math.min(itemFrames.get(position).top - getPaddingTop(), maxScrollOffset()));
        requestLayout();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }

    private int visibleHeight() {
        return getHeight();
    }

    private int maxScrollOffset() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return 0;
        }
        return Math.max(0, contentHeight - visibleHeight());
    }

    /**
     * Attaches the items whose frames cross the visible band, shifted by the scroll offset.
     */
    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        boolean unbounded = getHeightMode() == View.MeasureSpec.UNSPECIFIED;
        int top = scrollOffset;
        int bottom = scrollOffset + visibleHeight();
        int count = Math.min(itemFrames.size(), state.getItemCount());
        for (int position = 0; position < count; position++) {
            Rect frame = itemFrames.get(position);
            if (!unbounded && (frame.bottom <= top || frame.top >= bottom)) {
                continue;
            }
            View child = recycler.getViewForPosition(position);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = frame.left + lp.leftMargin;
            int t = frame.top + lp.topMargin - scrollOffset;
            layoutDecorated(child, l, t, l + getDecoratedMeasuredWidth(child),
                    t + getDecoratedMeasuredHeight(child));
        }
    }
}
