package com.qualafen.core.dagger;

import com.syretro.ui.fragments.FeedFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for FeedFragment, with one injector built per instance.
 */
public interface CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent
    extends AndroidFragmentInjector<FeedFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<FeedFragment> { }
}
