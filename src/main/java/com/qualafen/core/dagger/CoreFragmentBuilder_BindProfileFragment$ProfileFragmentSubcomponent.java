/*
 * Injects ProfileFragment through Dagger Android; its abstract Builder takes the fragment instance
 * and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ProfileFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindProfileFragment$ProfileFragmentSubcomponent
    extends AndroidInjector<ProfileFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<ProfileFragment> { }
}
