package com.syretro.ui.custom.TextEditor;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a text answer written with AREditText (HTML) with its formats; links are clickable.
 */
public class AreTextView extends AppCompatTextView {

    public AreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void fromHtml(String html) {
        setText(AREditText.parseHtml(html));
        // Set after each setText, so link spans in the answer respond to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
