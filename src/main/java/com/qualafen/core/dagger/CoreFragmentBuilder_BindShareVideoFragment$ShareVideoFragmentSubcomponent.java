package com.qualafen.core.dagger;

import com.syretro.ui.fragments.ShareVideoFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for ShareVideoFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindShareVideoFragment$ShareVideoFragmentSubcomponent
    extends AndroidFragmentInjector<ShareVideoFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<ShareVideoFragment> { }
}
