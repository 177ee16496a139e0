/*
 * Injects AllTimeLeaderboardFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for that fragment.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AllTimeLeaderboardFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent
    extends AndroidInjector<AllTimeLeaderboardFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<AllTimeLeaderboardFragment> { }
}
