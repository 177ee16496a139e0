/*
 * Builds a popup tooltip from a Builder's settings. The constructor joins the added lines into one
 * TextView, gives it a rounded colored background and wraps it in a PopupWindow sized to its
 * content. show() measures that content to center it on the anchor and puts it below the anchor,
 * or above when the gravity is Gravity.TOP. dismiss() closes it, as does a tap on the text when
 * enabled. The Builder holds every option with defaults, and its show() builds and displays in one
 * call.
 */
package com.syretro.ui.custom.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A tooltip of one or more lines of text shown in a popup next to an anchor view (below it by
 * default, above it with Gravity.TOP).
 */
public class MultiLineTooltip {

    public final View anchor;
    public final PopupWindow popupWindow;
    public final int gravity;

    public MultiLineTooltip(Builder builder) {
        this.anchor = builder.anchor;
        this.gravity = builder.gravity;
        Context context = anchor.getContext();

        TextView textView = new TextView(context);
        // Lines are separated by newlines; with no lines added the text is empty.
        textView.setText(TextUtils.join("\n", builder.lines));
        textView.setTextColor(builder.textColor);
        textView.setTypeface(textView.getTypeface(), builder.textStyle);
        // A resource id of 0 means unset, so the TextView's default text size stays; the same rule
        // holds for padding and corner radius below.
        if (builder.textSizeRes != 0) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(builder.textSizeRes));
        }
        // Without a padding resource the padding is 8dp in pixels, e.g. 16 px at density 2,
        // applied to all four sides.
        int padding = builder.paddingRes != 0 ? context.getResources().getDimensionPixelSize(builder.paddingRes)
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        if (builder.cornerRadiusRes != 0) {
            background.setCornerRadius(context.getResources().getDimension(builder.cornerRadiusRes));
        }
        textView.setBackground(background);

        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(builder.focusable);
        popupWindow.setOutsideTouchable(builder.cancelable);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // platform versions; a transparent one leaves only the text view's rounded background
        // visible.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (builder.dismissOnClick) {
            // The listener goes through dismiss(), which checks isShowing, so taps after closing
            // do nothing.
            textView.setOnClickListener(v -> dismiss());
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void show() {
        // A second call while showing does not stack popups. Without a window token the anchor is
        // not in a window yet, and a popup cannot be attached to it.
        if (isShowing() || anchor.getWindowToken() == null) {
            return;
        }
        View content = popupWindow.getContentView();
        // The content has not been laid out yet, so it is measured without limits to get the size
        // the offsets need.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centers the popup on the anchor: an anchor 100 px wide and content 60 px wide give 20.
        // Content wider than the anchor gives a negative offset that shifts it left.
        int xOffset = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        if (gravity == Gravity.TOP) {
            // showAsDropDown places the popup below the anchor, so moving it up by the anchor's
            // height plus its own puts its bottom at the anchor's top.
            popupWindow.showAsDropDown(anchor, xOffset, -(anchor.getHeight() + content.getMeasuredHeight()));
        } else {
            popupWindow.showAsDropDown(anchor, xOffset, 0);
        }
    }

    public void dismiss() {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static class Builder {
        public final View anchor;
        public final List<String> lines = new ArrayList<>();
        /**
         * Defaults used when no setter is called; any gravity other than Gravity.TOP shows the
         * tooltip below.
         */
        public int gravity = Gravity.BOTTOM;
        public int textColor = Color.WHITE;
        public int backgroundColor = Color.DKGRAY;
        public int textStyle;
        public int textSizeRes;
        public int paddingRes;
        public int cornerRadiusRes;
        public boolean cancelable = true;
        public boolean focusable;
        public boolean dismissOnClick;

        public Builder(View anchor) {
            this.anchor = anchor;
        }

        public Builder addText(String text) {
            lines.add(text);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /**
         * @param dimenRes a dimension resource
         */
        public Builder setTextSize(int dimenRes) {
            this.textSizeRes = dimenRes;
            return this;
        }

        public Builder setTextStyle(int typefaceStyle) {
            this.textStyle = typefaceStyle;
            return this;
        }

        /**
         * @param dimenRes a dimension resource
         */
        public Builder setPadding(int dimenRes) {
            this.paddingRes = dimenRes;
            return this;
        }

        /**
         * @param dimenRes a dimension resource
         */
        public Builder setCornerRadius(int dimenRes) {
            this.cornerRadiusRes = dimenRes;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        public MultiLineTooltip build() {
            return new MultiLineTooltip(this);
        }

        /**
         * Returns the tooltip so the caller can dismiss it later; it is not showing if the anchor
         * was not attached yet.
         */
        public MultiLineTooltip show() {
            MultiLineTooltip tooltip = build();
            tooltip.show();
            return tooltip;
        }
    }
}
