package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionPostedFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for QuestionPostedFragment, even though that class lives in the activities
 * package.
 */
public interface CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent
    extends AndroidFragmentInjector<QuestionPostedFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<QuestionPostedFragment> { }
}
