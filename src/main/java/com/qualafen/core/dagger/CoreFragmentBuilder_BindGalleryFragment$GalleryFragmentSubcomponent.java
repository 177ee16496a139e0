/*
 * Injects GalleryFragment through Dagger Android; its abstract Builder takes the fragment instance
 * and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.GalleryFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent
    extends AndroidInjector<GalleryFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<GalleryFragment> { }
}
