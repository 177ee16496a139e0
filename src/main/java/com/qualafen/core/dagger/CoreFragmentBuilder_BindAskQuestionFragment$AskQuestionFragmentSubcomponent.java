package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AskQuestionFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for AskQuestionFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent
    extends AndroidFragmentInjector<AskQuestionFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<AskQuestionFragment> { }
}
