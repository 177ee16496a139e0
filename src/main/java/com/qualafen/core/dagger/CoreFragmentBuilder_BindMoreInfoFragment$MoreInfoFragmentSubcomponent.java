/*
 * Injects MoreInfoFragment through Dagger Android; its abstract Builder takes the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.MoreInfoFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindMoreInfoFragment$MoreInfoFragmentSubcomponent
    extends AndroidInjector<MoreInfoFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<MoreInfoFragment> { }
}
