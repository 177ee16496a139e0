/*
 * Injects FollowersFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.FollowersFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindFollowersFragment$FollowersFragmentSubcomponent
    extends AndroidInjector<FollowersFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<FollowersFragment> { }
}
