/*
 * Dagger Android injector for SettingsActivity; the Builder takes the activity instance and builds
 * the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.SettingsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<SettingsActivity> {}
}
