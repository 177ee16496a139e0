package com.syretro.ui.fragments;

import unnamed.DeleteQuestionListener;

/**
 * Sends delete confirmations from the question dialog to the fragment's view model.
 */
public class UserTopicsFragmentClosure2 implements DeleteQuestionListener {

    public final UserTopicsFragment fragment;

    public UserTopicsFragmentClosure2(UserTopicsFragment fragment) {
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
