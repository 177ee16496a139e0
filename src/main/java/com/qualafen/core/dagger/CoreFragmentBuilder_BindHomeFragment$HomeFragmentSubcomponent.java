package com.qualafen.core.dagger;

import com.syretro.ui.fragments.HomeFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for HomeFragment, with one injector built per instance.
 */
public interface CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent
    extends AndroidFragmentInjector<HomeFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<HomeFragment> { }
}
