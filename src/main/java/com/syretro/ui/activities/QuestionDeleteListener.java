/*
 * Bridges the delete-question dialog to QuestionDetailsActivity. The question id reported by the
 * dialog is passed unchanged to the view model's deleteQuestion.
 */
package com.syretro.ui.activities;

import unnamed.DeleteQuestionListener;

/**
 * Forwards a confirmed delete to the view model. Cancel does nothing.
 */
public class QuestionDeleteListener implements DeleteQuestionListener {
    public final QuestionDetailsActivity activity;

    public QuestionDeleteListener(QuestionDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDelete(String questionId) {
        this.activity.viewModel.deleteQuestion(questionId);
    }

    @Override
    public void onCancel() {
    }
}
