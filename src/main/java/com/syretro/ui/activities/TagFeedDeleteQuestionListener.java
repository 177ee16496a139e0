/*
 * Bridges the delete dialog of a tag feed card to TagDetailsActivity's view model, reaching it
 * through the card listener's activity field. It therefore needs an activity that has already
 * assigned viewModel in onCreate.
 */
package com.syretro.ui.activities;

import unnamed.DeleteQuestionListener;

/**
 * Sends a confirmed delete from the question dialog of a tag feed card to the screen's view
 * model. Cancel does nothing.
 */
public class TagFeedDeleteQuestionListener implements DeleteQuestionListener {
    public final TagFeedCardListener listener;

    public TagFeedDeleteQuestionListener(TagFeedCardListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDelete(String questionId) {
        this.listener.activity.viewModel.deleteQuestion(questionId);
    }

    @Override
    public void onCancel() {
    }
}
