package com.qualafen.core.dagger;

import com.syretro.ui.fragments.GalleryFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for GalleryFragment. Its builder yields one injector for each instance.
 */
public interface CoreFragmentBuilder_BindGalleryFragment$GalleryFragmentSubcomponent
    extends AndroidFragmentInjector<GalleryFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<GalleryFragment> { }
}
