/*
 * Injects AnswerLeaderboardFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AnswerLeaderboardFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_AnswerLeaderboardFragment$AnswerLeaderboardFragmentSubcomponent
    extends AndroidInjector<AnswerLeaderboardFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<AnswerLeaderboardFragment> { }
}
