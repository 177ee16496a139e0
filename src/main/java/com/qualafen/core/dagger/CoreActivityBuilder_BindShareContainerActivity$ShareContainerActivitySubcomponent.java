/*
 * Dagger Android injector for ShareContainerActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.ShareContainerActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent extends AndroidInjector<ShareContainerActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<ShareContainerActivity> {}
}
