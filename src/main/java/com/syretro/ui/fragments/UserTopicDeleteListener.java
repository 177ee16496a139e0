/*
 * Delete listener for the user topics list: a confirmed delete passes the topic id to the
 * fragment's view model, and a cancel does nothing.
 */
package com.syretro.ui.fragments;

import unnamed.DeleteQuestionListener;

/**
 * Sends delete confirmations from the question dialog to the fragment's view model.
 */
public class UserTopicDeleteListener implements DeleteQuestionListener {

    public final UserTopicsFragment fragment;

    public UserTopicDeleteListener(UserTopicsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDelete(String topicId) {
        // viewModel exists only after onActivityCreated.
        this.fragment.viewModel.deleteQuestion(topicId);
    }

    @Override
    public void onCancel() {
    }
}
