/*
 * Injects AnswererTypeLeaderboardFragment through Dagger Android; its abstract Builder receives
 * the fragment instance and builds this subcomponent for that fragment.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AnswererTypeLeaderboardFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_AnswerTypeLeaderboardFragment$AnswererTypeLeaderboardFragmentSubcomponent
    extends AndroidInjector<AnswererTypeLeaderboardFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<AnswererTypeLeaderboardFragment> { }
}
