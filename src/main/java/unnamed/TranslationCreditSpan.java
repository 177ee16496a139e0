package unnamed;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The "(Translated by Google)" credit after a question's English translation: shown grey and
 * not underlined; a tap opens the question like a tap on the card.
 */
public class TranslationCreditSpan extends ClickableSpan {
    public final TopicCardViewHolder holder;

    public TranslationCreditSpan(TopicCardViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View widget) {
        holder.openTopicDetails("Question_Card");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Replaces ClickableSpan's default link colour and underline, so the credit does not look
        // like a link.
        ds.setColor(Color.GRAY);
        ds.setUnderlineText(false);
    }
}
