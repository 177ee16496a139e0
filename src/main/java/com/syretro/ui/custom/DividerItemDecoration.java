/*
 * Item decoration for items laid out side by side. Each item gets a right gap of margin8dp, and a
 * divider drawable is drawn beside every visible item except the last. The drawable is either the
 * theme's listDivider or one given by resource id.
 */
package com.syretro.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syretro.app.R;

import androidx.core.content.ContextCompat;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public Drawable divider;

    /**
     * Resolves android:listDivider from the context's theme, then recycles the array right away.
     */
    public DividerItemDecoration(Context context) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(
                ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, int resId) {
        // Uses the given drawable instead of the theme divider.
        divider = ContextCompat.getDrawable(context, resId);

    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Only the right offset is set; RecyclerView resets the other sides to 0 before calling
        // this.
        int value = view.getResources().getDimensionPixelSize(R.dimen.margin8dp);
        rect.right = value;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;

        int padding = parent.getRootView().getResources().getDimensionPixelSize(R.dimen.margin8dp);

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider's vertical extent is the child's height, shrunk by its bottom margin at
            // both ends.
            top = child.getTop() + params.bottomMargin;

            bottom = child.getBottom() - params.bottomMargin;

            // The divider starts one padding past the child's right edge and spans its intrinsic
            // width. A right edge of 200, padding of 16 and a 2 px drawable give left 216 and
            // right 218.
            left = child.getRight() + padding;

            right = left + divider.getIntrinsicWidth();

            // no divider after the last item
            if (i == childCount - 1) {
                return;
            }
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
