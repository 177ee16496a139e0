package com.syretro.ui.custom;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text view that shows at most its android:maxLines while collapsed and all lines once expanded.
 * toggle() switches between the two; listeners hear of each switch and whether the text is long
 * enough to need a "read more" control.
 */
public class ExpandableTextView extends AppCompatTextView {

    public final List<OnExpandListener> onExpandListeners = new ArrayList<>();
    public int collapsedMaxLines;
    public boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read once here from android:maxLines; a later setMaxLines does not change it. With no
        // line limit set, getMaxLines gives -1, and expand and collapse then do nothing.
        collapsedMaxLines = getMaxLines();
    }

    public void addOnExpandListener(OnExpandListener listener) {
        onExpandListeners.add(listener);
    }

    public boolean toggle() {
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        if (expanded || collapsedMaxLines < 0) {
            return false;
        }
        expanded = true;
        // Integer.MAX_VALUE lifts the line limit, so every line shows.
        setMaxLines(Integer.MAX_VALUE);
        for (OnExpandListener listener : onExpandListeners) {
            listener.onExpand(this);
        }
        return true;
    }

    public boolean collapse() {
        if (!expanded || collapsedMaxLines < 0) {
            return false;
        }
        expanded = false;
        // Puts back the limit read at construction.
        setMaxLines(collapsedMaxLines);
        for (OnExpandListener listener : onExpandListeners) {
            listener.onCollapse(this);
        }
        return true;
    }

    /**
     * After each layout the listeners learn whether "read more" is needed: while collapsed, when
     * the text runs past the collapsed lines (the last shown line is cut short); while expanded,
     * always, so the text can be collapsed again.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // While expanded the control always shows. While collapsed it stays hidden until a layout
        // with lines exists.
        boolean show = expanded;
        Layout layout = getLayout();
        if (!expanded && layout != null && layout.getLineCount() > 0) {
            int lines = layout.getLineCount();
            // The text counts as cut when any of these holds: there are more lines than the limit,
            // the last shown line is ellipsized, or the last shown line ends before the text does.
            show = lines > collapsedMaxLines
                    || layout.getEllipsisCount(lines - 1) > 0
                    || layout.getLineEnd(lines - 1) < (getText() == null ? 0 : getText().length());
        }
        // This runs after every layout, so a listener can hear the same value many times in a row.
        for (OnExpandListener listener : onExpandListeners) {
            listener.showReadMoreView(show);
        }
    }

    public interface OnExpandListener {

        void onExpand(ExpandableTextView view);

        void onCollapse(ExpandableTextView view);

        /** Whether the "read more" / "read less" control should show. */
        void showReadMoreView(boolean isShow);
    }
}
