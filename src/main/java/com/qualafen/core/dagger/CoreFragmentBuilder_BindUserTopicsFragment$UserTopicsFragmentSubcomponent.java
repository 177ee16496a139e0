package com.qualafen.core.dagger;

import com.syretro.ui.fragments.UserTopicsFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for UserTopicsFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindUserTopicsFragment$UserTopicsFragmentSubcomponent
    extends AndroidFragmentInjector<UserTopicsFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<UserTopicsFragment> { }
}
