package com.qualafen.core.dagger;

import com.syretro.ui.fragments.MyChannelEditorFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for MyChannelEditorFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindMyChannelEditorFragment$MyChannelEditorFragmentSubcomponent
    extends AndroidFragmentInjector<MyChannelEditorFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<MyChannelEditorFragment> { }
}
