package com.syretro.ui.custom.TextEditor;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.CharacterStyle;

/**
 * A character format kept as spans (bold, italic, underline). Applying it over a range merges
 * with touching spans of the same kind; removing it splits the spans around the range.
 */
public abstract class ARE_ToolItem_Style extends ARE_ToolItem_Abstract {

    public abstract CharacterStyle newSpan();

    public abstract boolean isSpan(CharacterStyle span);

    @Override
    public void applyStyle(Editable editable, int start, int end, boolean on) {
        if (editable == null || start >= end) {
            return;
        }
        int newStart = start;
        int newEnd = end;
        // One character either side, so spans that only touch the range are found too. With bold
        // on [0,3), applying to [3,5) gives one span [0,5).
        for (CharacterStyle span : editable.getSpans(Math.max(0, start - 1), Math.min(editable.length(), end + 1), CharacterStyle.class)) {
            if (!isSpan(span)) {
                continue;
            }
            int spanStart = editable.getSpanStart(span);
            int spanEnd = editable.getSpanEnd(span);
            // Every matching span near the range is removed. Turning on re-adds their union;
            // turning off re-adds the parts outside the range.
            editable.removeSpan(span);
            if (on) {
                newStart = Math.min(newStart, spanStart);
                newEnd = Math.max(newEnd, spanEnd);
            } else {
                // Keep the parts of the span outside the range.
                if (spanStart < start) {
                    // EXCLUSIVE_INCLUSIVE: text typed at the span's end joins it, text typed at
                    // its start does not.
                    editable.setSpan(newSpan(), spanStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (spanEnd > end) {
                    editable.setSpan(newSpan(), end, spanEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (on) {
            editable.setSpan(newSpan(), newStart, newEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Typed text takes the button's state: a span that grew over it at its end is cut back when
     * the button is off.
     */
    @Override
    public void onTextTyped(Editable editable, int start, int end) {
        // With the button on, the typed text is merged into touching spans. With it off, a span
        // that grew over the text is split around it.
        applyStyle(editable, start, end, checked);
    }

    @Override
    public boolean hasStyleAt(Editable editable, int position) {
        // The character before the cursor decides, because that is the format typed text
        // continues. Position 0 has none.
        if (editable == null || position <= 0 || position > editable.length()) {
            return false;
        }
        for (CharacterStyle span : editable.getSpans(position - 1, position, CharacterStyle.class)) {
            if (isSpan(span)) {
                return true;
            }
        }
        return false;
    }
}
