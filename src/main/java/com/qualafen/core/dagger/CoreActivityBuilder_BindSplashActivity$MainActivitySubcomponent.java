/*
 * Dagger Android injector for MainActivity from the onboarding package; its Builder takes that
 * activity instance and builds its injector.
 */
package com.qualafen.core.dagger;

import com.qualafen.onboarding.activities.main.MainActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<MainActivity> {}
}
