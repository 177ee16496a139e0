package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ShareDialogFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for ShareDialogFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindShareDialogFragment$ShareDialogFragmentSubcomponent
    extends AndroidFragmentInjector<ShareDialogFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<ShareDialogFragment> { }
}
