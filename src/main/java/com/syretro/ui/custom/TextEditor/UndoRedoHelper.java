/*
 * Watches the EditText's changes: beforeTextChanged keeps the text about to be replaced, and
 * onTextChanged pairs it with the new text, pushes an Edit onto undoStack and clears redoStack.
 * undo pops the last Edit, puts its before text back in place of its after text, and moves it to
 * redoStack; redo does the reverse. Both go through replace, which sets isUndoOrRedo so the
 * watcher ignores that change, and which drops all history when the recorded range no longer fits
 * the text.
 */
package com.syretro.ui.custom.TextEditor;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.LinkedList;

/**
 * Undo and redo of the text edits of an EditText: every change is recorded as (position, text
 * before, text after); undo puts the text before back, redo the text after.
 */
public class UndoRedoHelper {

    /**
     * Once undoStack holds more than 100 edits the oldest is dropped, so the earliest changes can
     * no longer be undone.
     */
    private static final int MAX_HISTORY = 100;

    public final EditText editText;
    /**
     * Both are used as stacks at their last element; the first element of undoStack is the oldest
     * edit kept.
     */
    public final LinkedList<Edit> undoStack = new LinkedList<>();
    public final LinkedList<Edit> redoStack = new LinkedList<>();
    /**
     * Set while undo or redo changes the text, so that change is not recorded as a new edit.
     */
    public boolean isUndoOrRedo;

    /**
     * Filled by beforeTextChanged; onTextChanged uses it once, then sets it back to null.
     */
    private CharSequence beforeChange;

    public UndoRedoHelper(EditText editText) {
        this.editText = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (isUndoOrRedo) {
                    return;
                }
                // count characters from start are about to be replaced; e.g. typing "x" over a
                // selected "ab" at 5 keeps "ab".
                beforeChange = s.subSequence(start, start + count);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isUndoOrRedo || beforeChange == null) {
                    return;
                }
                // count new characters now stand at start, so the example records the Edit (5,
                // "ab", "x").
                CharSequence afterChange = s.subSequence(start, start + count);
                undoStack.addLast(new Edit(start, beforeChange.toString(), afterChange.toString()));
                if (undoStack.size() > MAX_HISTORY) {
                    undoStack.removeFirst();
                }
                // A new edit makes the undone edits unreachable, so they leave redo.
                redoStack.clear();
                beforeChange = null;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public boolean canUndo() {
        return !undoStack.isEmpty();
    }

    public boolean canRedo() {
        return !redoStack.isEmpty();
    }

    public void undo() {
        if (!canUndo()) {
            return;
        }
        Edit edit = undoStack.removeLast();
        // The text holds edit.after at edit.start, so that range gets edit.before back.
        replace(edit.start, edit.after, edit.before);
        redoStack.addLast(edit);
    }

    public void redo() {
        if (!canRedo()) {
            return;
        }
        Edit edit = redoStack.removeLast();
        replace(edit.start, edit.before, edit.after);
        undoStack.addLast(edit);
    }

    private void replace(int start, String current, String replacement) {
        Editable editable = editText.getEditableText();
        // The range is start plus the length of the text expected there; e.g. undoing (5, "ab",
        // "x") replaces 5..6 with "ab".
        int end = start + current.length();
        if (editable == null || start < 0 || end > editable.length()) {
            // The text no longer matches the history (e.g. it was set anew): start over.
            undoStack.clear();
            redoStack.clear();
            return;
        }
        // The watcher's callbacks run inside replace, so the flag is up during it; finally lowers
        // it even if replace throws.
        isUndoOrRedo = true;
        try {
            editable.replace(start, end, replacement);
        } finally {
            isUndoOrRedo = false;
        }
        // The cursor goes after the restored text, e.g. to 7 after putting "ab" back at 5.
        int cursor = start + replacement.length();
        if (cursor <= editable.length()) {
            editText.setSelection(cursor);
        }
    }

    /**
     * One recorded change: at start, before was replaced by after; the same Edit moves between the
     * stacks unchanged.
     */
    public static class Edit {
        public final int start;
        public final String before;
        public final String after;

        public Edit(int start, String before, String after) {
            this.start = start;
            this.before = before;
            this.after = after;
        }
    }
}
