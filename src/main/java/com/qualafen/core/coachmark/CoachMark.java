package com.qualafen.core.coachmark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A hint shown in a popup next to an anchor view. It is dismissed on a touch outside it, after
 * the builder's timeout (when one is set), or when the anchor leaves the window (when asked).
 */
public abstract class CoachMark {

    public final View anchor;
    public final long timeout;
    public final boolean shouldDismissOnAnchorDetach;
    public final PopupWindow popupWindow;
    /**
     * One instance is kept, so removeCallbacks in onDismissed matches the posted Runnable; a fresh
     * lambda would not be found.
     */
    public final Runnable timeoutDismissRunnable = this::dismiss;
    /**
     * Kept for the same reason, so the listener that was added is the one removed.
     */
    public final View.OnAttachStateChangeListener anchorDetachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            dismiss();
        }
    };

    public CoachMark(CoachMarkBuilder builder) {
        this.anchor = builder.anchor;
        this.timeout = builder.timeout;
        this.shouldDismissOnAnchorDetach = builder.shouldDismissOnAnchorDetach;
        // This runs from the base constructor before a subclass's own fields are set.
        // createContentView must therefore read only the builder, never subclass fields such as
        // showBelowAnchor.
        View content = createContentView(builder);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A touch outside the popup dismisses it.
        popupWindow.setOutsideTouchable(true);
        // Without focus, key input and the back key stay with the screen underneath.
        popupWindow.setFocusable(false);
        // Every way of closing (outside touch, tap, timeout, anchor detach) ends here, so the
        // cleanup is done in one place.
        popupWindow.setOnDismissListener(this::onDismissed);
        content.setOnClickListener(v -> dismiss());
    }

    /**
     * The view shown in the popup.
     */
    public abstract View createContentView(CoachMarkBuilder builder);

    /**
     * Places the shown popup relative to the anchor.
     */
    public abstract void showAtAnchor();

    public void show() {
        // Without a window token the anchor is not attached, and the popup cannot be shown. The
        // isShowing check keeps a second call from adding another timer or listener.
        if (anchor == null || anchor.getWindowToken() == null || isShowing()) {
            return;
        }
        showAtAnchor();
        if (shouldDismissOnAnchorDetach) {
            anchor.addOnAttachStateChangeListener(anchorDetachListener);
        }
        // A timeout of 0, the builder default, keeps the hint until it is tapped, touched outside
        // or detached.
        if (timeout > 0) {
            anchor.postDelayed(timeoutDismissRunnable, timeout);
        }
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        // A second call, such as a timeout after a tap, does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void onDismissed() {
        if (anchor != null) {
            anchor.removeCallbacks(timeoutDismissRunnable);
            anchor.removeOnAttachStateChangeListener(anchorDetachListener);
        }
    }

    /**
     * Settings shared by all coach marks: the anchor, the text, how long it stays and its padding
     * (in dp).
     */
    public static class CoachMarkBuilder {
        public Context context;
        public View anchor;
        public String text;
        public long timeout;
        public boolean shouldDismissOnAnchorDetach;
        public int padding = 8;

        public CoachMarkBuilder(Context context, View anchor, String text) {
            this.context = context;
            this.anchor = anchor;
            this.text = text;
        }

        public CoachMarkBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }
    }
}
