package com.qualafen.core.coachmark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * A coach mark drawn as a rounded bubble of text above or below its anchor, centred on it.
 */
public class BubbleCoachMark extends CoachMark {

    /**
     * ARGB: alpha E6 is 230 of 255, about 90% opaque.
     */
    public static final int BUBBLE_COLOR = Color.parseColor("#E6222222");
    public static final int BUBBLE_CORNER_RADIUS_DP = 8;

    public final boolean showBelowAnchor;

    public BubbleCoachMark(BubbleCoachMarkBuilder builder) {
        super(builder);
        this.showBelowAnchor = builder.showBelowAnchor;
    }

    @Override
    public View createContentView(CoachMarkBuilder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(Color.WHITE);
        // Padding is in dp. For example, 8 dp at density 2.0 gives 16 px on each side.
        int padding = (int) (builder.padding * density);
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(BUBBLE_COLOR);
        bubble.setCornerRadius(BUBBLE_CORNER_RADIUS_DP * density);
        textView.setBackground(bubble);
        return textView;
    }

    @Override
    public void showAtAnchor() {
        View content = popupWindow.getContentView();
        // The popup is not laid out yet, so it is measured here; its width is capped at the root
        // view's width so long text wraps.
        content.measure(View.MeasureSpec.makeMeasureSpec(anchor.getRootView().getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.UNSPECIFIED);
        // Centres the bubble on the anchor. A 200 px anchor with a 120 px bubble gives 40. A
        // bubble wider than its anchor gives a negative offset and extends past both sides.
        int xOffset = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor; a negative offset of the anchor's and
        // the bubble's heights moves it above.
        int yOffset = showBelowAnchor ? 0 : -(anchor.getHeight() + content.getMeasuredHeight());
        popupWindow.showAsDropDown(anchor, xOffset, yOffset);
    }

    /**
     * Builds a bubble coach mark; by default it shows below its anchor.
     */
    public static class BubbleCoachMarkBuilder extends CoachMarkBuilder {
        /**
         * Placement is fixed when the coach mark is built; changing this field afterwards has no
         * effect.
         */
        public boolean showBelowAnchor = true;

        public BubbleCoachMarkBuilder(Context context, View anchor, String text) {
            super(context, anchor, text);
        }
    }
}
