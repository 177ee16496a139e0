/*
 * Supplies underline to the span logic of ARE_ToolItem_Style: newSpan makes an UnderlineSpan and
 * isSpan matches any UnderlineSpan; the button's own label is drawn underlined through the paint
 * flag.
 */
package com.syretro.ui.custom.TextEditor;

import android.graphics.Paint;
import android.text.style.CharacterStyle;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Underlined text (an UnderlineSpan, <u> in the HTML).
 */
public class ARE_ToolItem_Underline extends ARE_ToolItem_Style {

    @Override
    public String getLabel() {
        return "U";
    }

    @Override
    public void styleLabel(TextView label) {
        label.setPaintFlags(label.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public CharacterStyle newSpan() {
        return new UnderlineSpan();
    }

    @Override
    public boolean isSpan(CharacterStyle span) {
        return span instanceof UnderlineSpan;
    }
}
