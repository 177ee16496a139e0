package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AnswerLeaderboardFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for AnswerLeaderboardFragment. Its builder creates one injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent
    extends AndroidFragmentInjector<AnswerLeaderboardFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<AnswerLeaderboardFragment> { }
}
