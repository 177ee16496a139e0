/*
 * Dagger Android injector for FullScreenPlayerActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenPlayerActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent extends AndroidInjector<FullScreenPlayerActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<FullScreenPlayerActivity> {}
}
