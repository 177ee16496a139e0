/*
 * Injects UserTopicsFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.UserTopicsFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent
    extends AndroidInjector<UserTopicsFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<UserTopicsFragment> { }
}
