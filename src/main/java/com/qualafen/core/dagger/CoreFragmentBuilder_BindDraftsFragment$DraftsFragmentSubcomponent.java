/*
 * Injects DraftsFragment through Dagger Android; its abstract Builder takes the fragment instance
 * and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DraftsFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindDraftsFragment$DraftsFragmentSubcomponent
    extends AndroidInjector<DraftsFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<DraftsFragment> { }
}
