/*
 * Dagger Android injector for PublicProfileActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.PublicProfileActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent extends AndroidInjector<PublicProfileActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<PublicProfileActivity> {}
}
