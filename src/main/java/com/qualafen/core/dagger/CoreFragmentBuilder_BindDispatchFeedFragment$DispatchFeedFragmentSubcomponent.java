package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DispatchFeedFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for DispatchFeedFragment. Its builder yields a fresh injector for each
 * fragment instance.
 */
public interface CoreFragmentBuilder_BindDispatchFeedFragment$DispatchFeedFragmentSubcomponent
    extends AndroidFragmentInjector<DispatchFeedFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<DispatchFeedFragment> { }
}
