/*
 * Dagger Android injector for FullScreenPicActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenPicActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent extends AndroidInjector<FullScreenPicActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<FullScreenPicActivity> {}
}
