package unnamed;

import android.view.View;

import com.syretro.app.R;
import com.syretro.ui.custom.TextEditor.AreTextView;

/**
 * Row holder for a text answer in the full-screen player list: the answer's HTML text with the
 * creator and the answer's actions.
 */
public class TextAnswerViewHolder extends FullScreenAnswerViewHolder {
    public static final String TAG = TextAnswerViewHolder.class.getSimpleName();

    public AreTextView answerText;

    public TextAnswerViewHolder(View itemView, FullScreenPlayerAdapter adapter) {
        super(itemView, adapter);
        answerText = itemView.findViewById(R.id.full_text_textview);
    }

    /**
     * Shows the answer's summary until the full text arrives; an empty summary leaves the text
     * as it is.
     */
    public void setSummary(String summary) {
        // An empty summary is skipped so that it never clears text already shown.
        if (AppUtils.isValidString(summary)) {
            // Parsed as HTML, so markup in the summary shows as formatting.
            answerText.fromHtml(summary);
        }
    }
}
