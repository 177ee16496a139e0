/*
 * Writes list numbers into the text itself as "n. " prefixes matched by NUMBER_PREFIX, so turning
 * the list off deletes them and turning it on renumbers from 1. applyStyle counts the selection's
 * lines first, then edits line by line. hasStyleAt and prefixLength look for a prefix at a line's
 * start. onTextTyped adds the next number after a newline typed on a numbered line.
 */
package com.syretro.ui.custom.TextEditor;

import android.text.Editable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Numbered lines: each line of the selection starts with "1. ", "2. " ... (plain text, so the
 * numbers stay in the HTML). A new line typed after a numbered line gets the next number.
 */
public class ARE_ToolItem_ListNumber extends ARE_ToolItem_Abstract {

    /**
     * Anchored at the start of the matched text: digits, a dot and one space; group 1 holds the
     * number.
     */
    private static final Pattern NUMBER_PREFIX = Pattern.compile("^(\\d+)\\. ");

    @Override
    public String getLabel() {
        return "1.";
    }

    @Override
    public void applyStyle(Editable editable, int start, int end, boolean on) {
        if (editable == null) {
            return;
        }
        int current = ListHelper.paragraphStart(editable, start);
        int last = ListHelper.paragraphStart(editable, Math.max(start, end));
        int lines = 1;
        for (int i = current; i < last; i++) {
            if (editable.charAt(i) == '\n') {
                lines++;
            }
        }
        for (int number = 1; number <= lines; number++) {
            int prefixLength = prefixLength(editable, current);
            // An existing prefix is removed first, so renumbering replaces "7. " with the new
            // number instead of adding a second prefix.
            if (prefixLength > 0) {
                editable.delete(current, current + prefixLength);
            }
            if (on) {
                editable.insert(current, number + ". ");
            }
            // Taken after the edit, from the line's new contents, so the next line is found at its
            // shifted position.
            int paragraphEnd = ListHelper.paragraphEnd(editable, current);
            if (paragraphEnd >= editable.length()) {
                break;
            }
            current = paragraphEnd + 1;
        }
    }

    @Override
    public boolean hasStyleAt(Editable editable, int position) {
        return editable != null && prefixLength(editable, ListHelper.paragraphStart(editable, position)) > 0;
    }

    @Override
    public void onTextTyped(Editable editable, int start, int end) {
        if (!checked || end - start != 1 || editable.charAt(start) != '\n') {
            return;
        }
        int previousLine = ListHelper.paragraphStart(editable, start);
        // The newline at start ended the previous line, so that line is previousLine..start; for
        // "3. milk", next is 4 and "4. " goes after the newline.
        Matcher matcher = NUMBER_PREFIX.matcher(editable.subSequence(previousLine, start));
        if (matcher.find()) {
            int next = Integer.parseInt(matcher.group(1)) + 1;
            editable.insert(end, next + ". ");
        }
    }

    /**
     * Length of the "n. " at the start of the line that starts at lineStart, 0 when none.
     */
    public static int prefixLength(CharSequence text, int lineStart) {
        // Only the line's own text is matched, so just a prefix right at lineStart counts;
        // matcher.end() is its length, e.g. 4 for "12. ".
        int lineEnd = ListHelper.paragraphEnd(text, lineStart);
        Matcher matcher = NUMBER_PREFIX.matcher(text.subSequence(lineStart, lineEnd));
        return matcher.find() ? matcher.end() : 0;
    }
}
