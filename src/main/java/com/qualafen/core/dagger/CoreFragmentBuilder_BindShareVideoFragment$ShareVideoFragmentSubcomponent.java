/*
 * Injects ShareVideoFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ShareVideoFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent
    extends AndroidInjector<ShareVideoFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<ShareVideoFragment> { }
}
