/*
 * Supplies italic to the span logic of ARE_ToolItem_Style: newSpan creates the span it applies,
 * and isSpan picks out italic StyleSpans alone, so bold spans are never merged or split by this
 * button.
 */
package com.syretro.ui.custom.TextEditor;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Italic text (a StyleSpan, <i> in the HTML).
 */
public class ARE_ToolItem_Italic extends ARE_ToolItem_Style {

    @Override
    public String getLabel() {
        return "I";
    }

    @Override
    public void styleLabel(TextView label) {
        label.setTypeface(label.getTypeface(), Typeface.ITALIC);
    }

    @Override
    public CharacterStyle newSpan() {
        return new StyleSpan(Typeface.ITALIC);
    }

    @Override
    public boolean isSpan(CharacterStyle span) {
        return span instanceof StyleSpan && ((StyleSpan) span).getStyle() == Typeface.ITALIC;
    }
}
