/*
 * Injects PlayerReactiveFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.PlayerReactiveFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindPlayerReactiveFragment$PlayerReactiveFragmentSubcomponent
    extends AndroidInjector<PlayerReactiveFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<PlayerReactiveFragment> { }
}
