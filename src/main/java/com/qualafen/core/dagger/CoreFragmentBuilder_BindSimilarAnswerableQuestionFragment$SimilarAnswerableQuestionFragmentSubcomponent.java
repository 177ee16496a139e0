/*
 * Injects SimilarAnswerableQuestionFragment through Dagger Android; its abstract Builder receives
 * the fragment instance and builds this subcomponent that performs its injection.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.SimilarAnswerableQuestionFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindSimilarAnswerableQuestionFragment$SimilarAnswerableQuestionFragmentSubcomponent
    extends AndroidInjector<SimilarAnswerableQuestionFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<SimilarAnswerableQuestionFragment> { }
}
