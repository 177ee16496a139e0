/*
 * Injects LeaderBoardDetailsFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for that fragment.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.LeaderBoardDetailsFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent
    extends AndroidInjector<LeaderBoardDetailsFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<LeaderBoardDetailsFragment> { }
}
