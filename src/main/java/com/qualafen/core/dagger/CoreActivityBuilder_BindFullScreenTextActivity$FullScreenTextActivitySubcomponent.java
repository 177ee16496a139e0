/*
 * Dagger Android injector for FullScreenTextActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenTextActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent extends AndroidInjector<FullScreenTextActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<FullScreenTextActivity> {}
}
