package unnamed;

/**
 * Tap on an answerer bubble of a Q&A card: opens the card's question.
 */
public class BubbleClickListener implements AnswerBubbleAdapter.OnBubbleClickListener {
    public final QnaAnswerViewHolder holder;

    public BubbleClickListener(QnaAnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBubbleClick() {
        QnaAnswerViewHolder.openTopicFromEntity(holder);
    }
}
