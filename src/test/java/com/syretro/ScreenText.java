package com.syretro;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads what a list shows: lays it out tall enough for every row to be bound, or scrolls a pager
 * to a page, as the user would, and reads the text of one view of the rows.
 */
public final class ScreenText {

    private ScreenText() {
    }

    /** The non-empty texts of the view with this id in the rows, top to bottom. */
    public static List<String> rows(RecyclerView list, int textViewId) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textViewId);
            if (view != null && view.getVisibility() == View.VISIBLE && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** The text of the view with this id on the page at the position, once scrolled to it. */
    public static String page(RecyclerView list, int position, int textViewId) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder page = list.findViewHolderForAdapterPosition(position);
        TextView view = page == null ? null : page.itemView.findViewById(textViewId);
        return view == null ? null : view.getText().toString();
    }
}
