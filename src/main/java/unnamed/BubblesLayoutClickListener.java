package unnamed;

import android.view.View;

import com.syretro.ui.custom.SafeClickListener;

/**
 * Tap on the answerer bubbles row of a Q&A card (around the bubbles): opens the card's question.
 */
public class BubblesLayoutClickListener extends SafeClickListener {
    public final QnaAnswerViewHolder holder;

    public BubblesLayoutClickListener(QnaAnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSafeClick(View view) {
        QnaAnswerViewHolder.openTopicFromEntity(holder);
    }
}
