/*
 * Formats typed text and keeps the toolbar in step through one TextWatcher. onTextChanged records
 * the range just inserted, afterTextChanged hands that range to every tool item, and the
 * textChanging flag keeps onSelectionChanged from updating the toolbar while an edit is in
 * progress. fromHtml fills the field through parseHtml with the toolbar detached, then restores it
 * and puts the cursor at the end, so the toggles follow the formats there. getHtml writes the same
 * spans back as HTML.
 */
package com.syretro.ui.custom.TextEditor;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.text.HtmlCompat;

/**
 * The rich text answer editor: an EditText whose bold, italic, underline and list formats come
 * from its toolbar's items and are kept as spans; the answer is read and written as HTML.
 */
public class AREditText extends AppCompatEditText {

    public IARE_Toolbar toolbar;
    /**
     * Set from beforeTextChanged to the end of afterTextChanged: the selection moves while text is
     * typed, and the toolbar's toggles must not follow it until the new text has its formats.
     */
    public boolean textChanging;
    /**
     * Start and length of the text most recently inserted, as reported by onTextChanged;
     * typedCount is reset to 0 after every change, so a deletion (count 0) formats nothing.
     */
    public int typedStart;
    public int typedCount;

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Raised before the text changes, so the selection moves the edit itself causes
                // are not passed to the toolbar.
                textChanging = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                typedStart = start;
                typedCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An afterTextChanged with the flag already cleared does no formatting.
                if (!textChanging) {
                    return;
                }
                try {
                    // Formats the typed text; items that edit the text (list numbers) cause no
                    // second pass, since textChanging stays cleared during it.
                    if (typedCount > 0 && toolbar instanceof ARE_ToolbarDefault && typedStart + typedCount <= s.length()) {
                        textChanging = false;
                        int start = typedStart;
                        int end = typedStart + typedCount;
                        for (ARE_ToolItem_Abstract item : ((ARE_ToolbarDefault) toolbar).getToolItems()) {
                            item.onTextTyped(s, start, end);
                        }
                    }
                } finally {
                    // The finally block clears the flag even if an item throws, so later selection
                    // changes reach the toolbar again.
                    textChanging = false;
                    typedCount = 0;
                }
            }
        });
    }

    public void setToolbar(IARE_Toolbar toolbar) {
        this.toolbar = toolbar;
        if (toolbar != null) {
            toolbar.setEditText(this);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Only the default toolbar is told about selection changes, and only outside an edit.
        if (!textChanging && toolbar instanceof ARE_ToolbarDefault) {
            ((ARE_ToolbarDefault) toolbar).onSelectionChanged(selStart, selEnd);
        }
    }

    /**
     * The text with its formats as HTML, one paragraph per line.
     */
    public String getHtml() {
        Editable editable = getEditableText();
        if (editable == null) {
            return "";
        }
        // TO_HTML_PARAGRAPH_LINES_INDIVIDUAL writes each line of the text as its own paragraph.
        return HtmlCompat.toHtml(editable, HtmlCompat.TO_HTML_PARAGRAPH_LINES_INDIVIDUAL);
    }

    /**
     * Shows an answer (or draft) written by getHtml, formats included.
     */
    public void fromHtml(String html) {
        // The loaded text keeps its own formats: the toolbar's toggles are not applied to it.
        IARE_Toolbar current = toolbar;
        // With toolbar null, the instanceof checks in afterTextChanged and onSelectionChanged both
        // fail for the setText below.
        toolbar = null;
        try {
            setText(parseHtml(html));
        } finally {
            // Restored in finally, so a parse failure does not leave the editor without its
            // toolbar.
            toolbar = current;
        }
        Editable editable = getEditableText();
        if (editable != null) {
            // The cursor goes to the end; the toolbar is attached again by now, so this selection
            // change updates its toggles.
            setSelection(editable.length());
        }
    }

    /**
     * HTML to spans, without the blank lines that the closing paragraph leaves at the end.
     */
    public static Spanned parseHtml(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder(
                HtmlCompat.fromHtml(html != null ? html : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
        int end = builder.length();
        // For example "a\n\n" has length 3; end drops 3 → 2 → 1, and delete(1, 3) leaves "a". Text
        // made only of newlines becomes empty.
        while (end > 0 && builder.charAt(end - 1) == '\n') {
            end--;
        }
        builder.delete(end, builder.length());
        return builder;
    }
}
