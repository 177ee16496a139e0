/*
 * Injects HomeFragment through Dagger Android; its abstract Builder takes the fragment and builds
 * this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.HomeFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindHomeFragment$HomeFragmentSubcomponent
    extends AndroidInjector<HomeFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<HomeFragment> { }
}
