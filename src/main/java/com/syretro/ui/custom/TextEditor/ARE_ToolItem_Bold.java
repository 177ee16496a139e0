/*
 * Supplies bold to the span logic of ARE_ToolItem_Style: newSpan creates the span it applies, and
 * isSpan picks out bold StyleSpans alone, so italic spans are never merged or split by this
 * button.
 */
package com.syretro.ui.custom.TextEditor;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Bold text (a StyleSpan, <b> in the HTML).
 */
public class ARE_ToolItem_Bold extends ARE_ToolItem_Style {

    @Override
    public String getLabel() {
        return "B";
    }

    @Override
    public void styleLabel(TextView label) {
        label.setTypeface(label.getTypeface(), Typeface.BOLD);
    }

    @Override
    public CharacterStyle newSpan() {
        return new StyleSpan(Typeface.BOLD);
    }

    @Override
    public boolean isSpan(CharacterStyle span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.BOLD;
    }
}
