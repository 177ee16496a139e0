/*
 * Watches an editable text field and calls onSpacePressed when an edit has inserted characters and
 * the text then ends with a space. Subclasses override that empty hook to act on it.
 */
package com.qualafen.vokalytics;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class VokalTextWatcher implements TextWatcher {
    public static final String SPACE = " ";
    public int startPos = 0, endPos = 0;
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Records the span of the latest change. A pure deletion has count 0, so endPos equals
        // startPos and afterTextChanged returns early.
        startPos = start;
        endPos = start + count;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        // Only react when characters were added
        if(endPos <= startPos){
            return;
        }
        // Tests the end of the whole text, not the inserted span. The text must also be longer
        // than one character, so a single space alone does not fire the hook.
        if (text != null && text.length() > 1 && TextUtils.equals(text.substring(text.length() - 1), SPACE)) {
            onSpacePressed();
        }
    }

    public void onSpacePressed(){

    }
}
