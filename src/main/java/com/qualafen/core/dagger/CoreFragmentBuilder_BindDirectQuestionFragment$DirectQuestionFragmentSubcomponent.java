package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DirectQuestionFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for DirectQuestionFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent
    extends AndroidFragmentInjector<DirectQuestionFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<DirectQuestionFragment> { }
}
