/*
 * Dagger Android injector for UserStatsActivity; the Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.UserStatsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent extends AndroidInjector<UserStatsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<UserStatsActivity> {}
}
