package com.syretro.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of thin bars above the full-screen player, one per answer of the list: answers before the
 * current one show full, later ones empty, and the current one fills with its playback.
 */
public class StoryStatusView extends LinearLayout {

    public static final int MAX_PROGRESS = 1000;
    public static final int BAR_SPACING_DP = 2;

    public final List<ProgressBar> progressBars = new ArrayList<>();

    public StoryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int count) {
        // Calling this again rebuilds the bars from scratch. A count of 0 leaves the row empty.
        removeAllViews();
        progressBars.clear();
        // Converts 2dp to pixels, truncated. For example, density 3 gives 6px.
        int spacing = (int) (BAR_SPACING_DP * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX_PROGRESS);
            bar.setProgress(0);
            // Width 0 with weight 1 gives every bar an equal share of the row.
            LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // The first bar has no margin, so gaps sit only between bars.
            params.setMarginStart(i == 0 ? 0 : spacing);
            addView(bar, params);
            progressBars.add(bar);
        }
    }

    /**
     * Fills the bar at index to current / duration; an index outside the bars is ignored.
     */
    public void updateProgress(int index, long current, long duration) {
        if (index < 0 || index >= progressBars.size()) {
            return;
        }
        // Scaled to 0..1000: 2500 of 10000 gives 250. Positions past the end cap at 1000. A
        // duration of 0 or less gives 0 and avoids the division.
        int progress = duration > 0 ? (int) Math.min(MAX_PROGRESS, current * MAX_PROGRESS / duration) : 0;
        // A negative current would give a negative fill, so it is clamped to 0.
        progressBars.get(index).setProgress(Math.max(0, progress));
    }

    /**
     * Bars before position show full and the others empty.
     */
    public void updateProgressBarsForCurrentPosition(int position) {
        for (int i = 0; i < progressBars.size(); i++) {
            // The bar at position itself is emptied too; its fill then comes from updateProgress.
            progressBars.get(i).setProgress(i < position ? MAX_PROGRESS : 0);
        }
    }

    /**
     * Keeps the bars and only empties them. setStoriesCount removes them.
     */
    public void destroy() {
        for (ProgressBar bar : progressBars) {
            bar.setProgress(0);
        }
    }
}
