/*
 * Injects MyChannelEditorFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.MyChannelEditorFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent
    extends AndroidInjector<MyChannelEditorFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<MyChannelEditorFragment> { }
}
