package com.qualafen.core.dagger;

import com.syretro.ui.fragments.FollowersFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for FollowersFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent
    extends AndroidFragmentInjector<FollowersFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<FollowersFragment> { }
}
