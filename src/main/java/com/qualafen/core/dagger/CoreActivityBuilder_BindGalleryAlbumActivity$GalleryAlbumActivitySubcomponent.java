/*
 * Dagger Android injector for GalleryAlbumActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.GalleryAlbumActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindGalleryAlbumActivity$GalleryAlbumActivitySubcomponent extends AndroidInjector<GalleryAlbumActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<GalleryAlbumActivity> {}
}
