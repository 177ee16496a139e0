/*
 * Dagger Android injector for PlayerReactiveActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.PlayerReactiveActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent extends AndroidInjector<PlayerReactiveActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<PlayerReactiveActivity> {}
}
