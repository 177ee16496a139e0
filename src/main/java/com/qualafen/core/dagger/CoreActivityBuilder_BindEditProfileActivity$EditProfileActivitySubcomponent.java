/*
 * Dagger Android injector for EditProfileActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.EditProfileActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<EditProfileActivity> {}
}
