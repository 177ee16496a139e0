/*
 * Dagger Android injector for the onboarding WelcomeActivity; the Builder takes that activity
 * instance and builds the injector filling its fields.
 */
package com.qualafen.core.dagger;

import com.qualafen.onboarding.activities.welcome.WelcomeActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent extends AndroidInjector<WelcomeActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<WelcomeActivity> {}
}
