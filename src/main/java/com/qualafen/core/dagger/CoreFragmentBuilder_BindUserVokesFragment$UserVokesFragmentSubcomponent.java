package com.qualafen.core.dagger;

import com.syretro.ui.fragments.UserVokesFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for UserVokesFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindUserVokesFragment$UserVokesFragmentSubcomponent
    extends AndroidFragmentInjector<UserVokesFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<UserVokesFragment> { }
}
