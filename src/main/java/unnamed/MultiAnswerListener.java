/*
 * Forwards an answer picked in a multi-answer strip to the card's holder, which redraws the card
 * around it. The holder is fixed at construction.
 */
package unnamed;

import com.syretro.beans.ChannelContentData;

/**
 * An answerer picked in a multi-answer card's strip: the card switches to that answer.
 */
public class MultiAnswerListener implements MultiAnswerAdapter.Listener {
    public final MultiAnswerFeedViewHolder holder;

    public MultiAnswerListener(MultiAnswerFeedViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnswerSelected(ChannelContentData answer) {
        holder.updateCurrentAnswerUI(answer);
    }
}
