package com.syretro.ui.custom.TextEditor;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One toolbar button: a labelled toggle that applies its format to the selection (or, with no
 * selection, to the text typed next) of the toolbar's edit text.
 */
public abstract class ARE_ToolItem_Abstract implements View.OnClickListener {

    /**
     * Background of a checked button; unchecked buttons are transparent.
     */
    private static final int COLOR_CHECKED = Color.parseColor("#FFD54F");

    public IARE_Toolbar toolbar;
    public TextView view;
    public boolean checked;

    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public AREditText getEditText() {
        // Null before setToolbar or before the toolbar has an edit text; clicks then do nothing.
        return toolbar != null ? toolbar.getEditText() : null;
    }

    /**
     * The button label, e.g. "B".
     */
    public abstract String getLabel();

    public void styleLabel(TextView label) {
    }

    public View getView(Context context) {
        // The view is built once and reused, so the context of later calls is ignored.
        if (view == null) {
            view = new TextView(context);
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, context.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            view.setLayoutParams(params);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setText(getLabel());
            // Called after setText, so a subclass can restyle the finished label.
            styleLabel(view);
            view.setOnClickListener(this);
            // Shows a checked state that was set before the view existed.
            updateCheckedState();
        }
        return view;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateCheckedState();
    }

    public final void updateCheckedState() {
        if (view != null) {
            view.setBackgroundColor(checked ? COLOR_CHECKED : Color.TRANSPARENT);
        }
    }

    @Override
    public void onClick(View v) {
        AREditText editText = getEditText();
        if (editText == null) {
            return;
        }
        // The state is flipped first: the new value decides whether the format is added or
        // removed.
        setChecked(!checked);
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        // Start can lie after end when text is selected backwards. With only a cursor, start
        // equals end; the button still toggles and formats the text typed next.
        applyStyle(editText.getEditableText(), Math.min(start, end), Math.max(start, end), checked);
    }

    /**
     * Applies (or removes) the format on [start, end); called for a click on the button and for
     * newly typed text while the button is checked.
     */
    public abstract void applyStyle(Editable editable, int start, int end, boolean on);

    /**
     * Whether the text at the cursor has this format.
     */
    public abstract boolean hasStyleAt(Editable editable, int position);

    public void onSelectionChanged(int selStart, int selEnd) {
        AREditText editText = getEditText();
        if (editText == null || editText.getEditableText() == null) {
            return;
        }
        // Only selStart decides the state; selEnd is not read.
        setChecked(hasStyleAt(editText.getEditableText(), selStart));
    }

    /**
     * Called after text was typed at [start, end) while nothing was selected.
     */
    public void onTextTyped(Editable editable, int start, int end) {
        // An unchecked button leaves typed text as it is; the span styles override this to remove
        // as well.
        if (checked) {
            applyStyle(editable, start, end, true);
        }
    }
}
