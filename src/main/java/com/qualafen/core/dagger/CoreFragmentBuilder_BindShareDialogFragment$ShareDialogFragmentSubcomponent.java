/*
 * Injects ShareDialogFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ShareDialogFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent
    extends AndroidInjector<ShareDialogFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<ShareDialogFragment> { }
}
