package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AllTimeLeaderboardFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for AllTimeLeaderboardFragment. Its builder yields a fresh injector for
 * each fragment instance.
 */
public interface CoreFragmentBuilder_BindAllTimeLeaderboardFragment$AllTimeLeaderboardFragmentSubcomponent
    extends AndroidFragmentInjector<AllTimeLeaderboardFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<AllTimeLeaderboardFragment> { }
}
