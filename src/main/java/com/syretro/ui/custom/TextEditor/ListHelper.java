package com.syretro.ui.custom.TextEditor;

/**
 * Line (paragraph) bounds in the editor's text.
 */
public final class ListHelper {

    private ListHelper() {
    }

    /**
     * Index of the first character of the line holding position.
     */
    public static int paragraphStart(CharSequence text, int position) {
        // Clamped to [0, length], so out-of-range positions return a line bound and do not throw.
        int index = Math.min(Math.max(position, 0), text.length());
        while (index > 0 && text.charAt(index - 1) != '\n') {
            index--;
        }
        return index;
    }

    /**
     * Index of the line's '\n' (or the text's length for the last line).
     */
    public static int paragraphEnd(CharSequence text, int position) {
        int index = Math.min(Math.max(position, 0), text.length());
        // For "ab\ncd", paragraphEnd(1) is 2 and paragraphStart(4) is 3.
        while (index < text.length() && text.charAt(index) != '\n') {
            index++;
        }
        return index;
    }
}
