package com.syretro.ui.activities;

import unnamed.DeleteQuestionListener;

/**
 * Sends a confirmed delete from the question dialog of a tag feed card to the screen's view
 * model. Cancel does nothing.
 */
public class TagDetailsActivity$2$1 implements DeleteQuestionListener {
    public final TagDetailsActivity$2 listener;

    public TagDetailsActivity$2$1(TagDetailsActivity$2 listener) {
        this.listener = listener;
    }

    @Override
    public void onDelete(String questionId) {
        // Only the id the dialog hands over is passed on. The card itself is not touched here.
        this.listener.activity.viewModel.deleteQuestion(questionId);
    }

    /**
     * Cancel leaves the feed as it was.
     */
    @Override
    public void onCancel() {
    }
}
