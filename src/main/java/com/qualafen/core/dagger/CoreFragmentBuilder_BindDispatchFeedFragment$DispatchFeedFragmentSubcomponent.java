/*
 * Injects DispatchFeedFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DispatchFeedFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent
    extends AndroidInjector<DispatchFeedFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<DispatchFeedFragment> { }
}
