package com.qualafen.core.dagger;

import com.syretro.ui.fragments.PlayerReactiveFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for PlayerReactiveFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent
    extends AndroidFragmentInjector<PlayerReactiveFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<PlayerReactiveFragment> { }
}
