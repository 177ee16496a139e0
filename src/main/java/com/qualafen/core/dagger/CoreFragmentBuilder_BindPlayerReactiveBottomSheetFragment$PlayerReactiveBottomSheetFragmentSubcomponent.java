/*
 * Injects PlayerReactiveBottomSheetFragment through Dagger Android; its abstract Builder receives
 * the bottom sheet fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.PlayerReactiveBottomSheetFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindPlayerReactiveBottomSheetFragment$PlayerReactiveBottomSheetFragmentSubcomponent
    extends AndroidInjector<PlayerReactiveBottomSheetFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<PlayerReactiveBottomSheetFragment> { }
}
