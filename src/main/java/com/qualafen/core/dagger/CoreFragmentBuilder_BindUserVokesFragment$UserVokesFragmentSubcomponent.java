/*
 * Injects UserVokesFragment through Dagger Android; its abstract Builder takes the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.UserVokesFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent
    extends AndroidInjector<UserVokesFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<UserVokesFragment> { }
}
