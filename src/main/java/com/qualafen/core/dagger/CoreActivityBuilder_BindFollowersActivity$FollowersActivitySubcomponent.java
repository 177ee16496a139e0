/*
 * Dagger Android injector for FollowersActivity; the Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.FollowersActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent extends AndroidInjector<FollowersActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<FollowersActivity> {}
}
