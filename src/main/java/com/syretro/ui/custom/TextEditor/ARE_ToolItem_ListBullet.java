/*
 * Keeps one BulletSpan per line, covering the line's text without its newline. applyStyle walks
 * from the line holding start to the line holding end and replaces each line's bullets with a new
 * one, or removes them. hasStyleAt checks the cursor's line. onTextTyped splits the bullet when a
 * single newline is typed while the button is checked. Line bounds come from ListHelper.
 */
package com.syretro.ui.custom.TextEditor;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BulletSpan;

/**
 * Bulleted lines: one BulletSpan per line (paragraph) of the selection, written as <ul><li> in the
 * HTML. A new line typed inside a bulleted line is bulleted too.
 */
public class ARE_ToolItem_ListBullet extends ARE_ToolItem_Abstract {

    @Override
    public String getLabel() {
        return "\u2022";
    }

    @Override
    public void applyStyle(Editable editable, int start, int end, boolean on) {
        if (editable == null) {
            return;
        }
        int paragraphStart = ListHelper.paragraphStart(editable, start);
        int lastParagraphEnd = ListHelper.paragraphEnd(editable, Math.max(start, end));
        int current = paragraphStart;
        while (current <= lastParagraphEnd) {
            int paragraphEnd = ListHelper.paragraphEnd(editable, current);
            // Bullets overlapping the line are removed first, so turning on does not stack a
            // second span and turning off leaves none.
            for (BulletSpan span : editable.getSpans(current, paragraphEnd, BulletSpan.class)) {
                editable.removeSpan(span);
            }
            if (on) {
                // Inclusive at both ends, so text typed at either end of the line stays inside the
                // bullet.
                editable.setSpan(new BulletSpan(), current, paragraphEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            if (paragraphEnd >= editable.length()) {
                break;
            }
            current = paragraphEnd + 1;
        }
    }

    @Override
    public boolean hasStyleAt(Editable editable, int position) {
        if (editable == null) {
            return false;
        }
        int paragraphStart = ListHelper.paragraphStart(editable, position);
        return editable.getSpans(paragraphStart, ListHelper.paragraphEnd(editable, position), BulletSpan.class).length > 0;
    }

    /**
     * A new line typed inside a bulleted line: the bullet is split, so both lines keep their own.
     */
    @Override
    public void onTextTyped(Editable editable, int start, int end) {
        // Only one typed newline with the button checked splits a bullet; other typing relies on
        // the inclusive span growing.
        if (!checked || end - start != 1 || editable.charAt(start) != '\n') {
            return;
        }
        // Typing Enter after "ab" in "abcd" gives start 2, end 3, lineStart 0 and nextEnd 5, so
        // the bullets cover 0..2 and 3..5.
        int lineStart = ListHelper.paragraphStart(editable, start);
        int nextEnd = ListHelper.paragraphEnd(editable, end);
        for (BulletSpan span : editable.getSpans(lineStart, nextEnd, BulletSpan.class)) {
            editable.removeSpan(span);
        }
        editable.setSpan(new BulletSpan(), lineStart, start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        editable.setSpan(new BulletSpan(), end, nextEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
