/*
 * Dagger Android injector for YoutubePlayerActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.YoutubePlayerActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindYoutubePlayerActivity$YoutubePlayerActivitySubcomponent extends AndroidInjector<YoutubePlayerActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<YoutubePlayerActivity> {}
}
