package com.qualafen.core.dagger;

import com.syretro.ui.fragments.LeaderBoardDetailsFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for LeaderBoardDetailsFragment. Its builder yields a fresh injector for
 * each fragment instance.
 */
public interface CoreFragmentBuilder_BindLeaderBoardDetailsFragment$LeaderBoardDetailsFragmentSubcomponent
    extends AndroidFragmentInjector<LeaderBoardDetailsFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<LeaderBoardDetailsFragment> { }
}
