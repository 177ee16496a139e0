/*
 * Dagger Android injector for SearchActivity; the Builder takes that activity instance and builds
 * its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.SearchActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<SearchActivity> {}
}
