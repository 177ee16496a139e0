/*
 * Dagger Android injector for ProfileFieldEditActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.ProfileFieldEditActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindProfileFieldEditActivity$ProfileFieldEditActivitySubcomponent extends AndroidInjector<ProfileFieldEditActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<ProfileFieldEditActivity> {}
}
