/*
 * Injects FeedFragment through Dagger Android; its abstract Builder takes the fragment and builds
 * this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.FeedFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindFeedFragment$FeedFragmentSubcomponent
    extends AndroidInjector<FeedFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<FeedFragment> { }
}
