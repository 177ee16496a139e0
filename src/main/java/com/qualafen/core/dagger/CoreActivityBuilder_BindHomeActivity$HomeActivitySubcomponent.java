/*
 * Dagger Android injector for HomeActivity; the Builder takes that activity instance and builds
 * its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.HomeActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<HomeActivity> {}
}
