/*
 * Dagger Android injector for BaseActivity; the Builder takes that activity instance and builds
 * its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.BaseActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindBaseActivity$BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<BaseActivity> {}
}
