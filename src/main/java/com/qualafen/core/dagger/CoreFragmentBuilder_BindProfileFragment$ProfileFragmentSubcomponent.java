package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ProfileFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for ProfileFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent
    extends AndroidFragmentInjector<ProfileFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<ProfileFragment> { }
}
