package com.qualafen.core.dagger;

import com.syretro.ui.fragments.YourPointsFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for YourPointsFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent
    extends AndroidFragmentInjector<YourPointsFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<YourPointsFragment> { }
}
