package com.qualafen.core.dagger;

import com.syretro.ui.activities.SimilarQuestionsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Bound under the name BindTitleSelectionActivity, but it injects SimilarQuestionsActivity; keep
 * both names in step when renaming.
 */
public interface CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent extends AndroidFragmentInjector<SimilarQuestionsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<SimilarQuestionsActivity> {}
}
