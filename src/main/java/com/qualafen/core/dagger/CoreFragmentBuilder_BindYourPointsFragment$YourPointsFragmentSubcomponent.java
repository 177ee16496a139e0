/*
 * Injects YourPointsFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.YourPointsFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindYourPointsFragment$YourPointsFragmentSubcomponent
    extends AndroidInjector<YourPointsFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<YourPointsFragment> { }
}
