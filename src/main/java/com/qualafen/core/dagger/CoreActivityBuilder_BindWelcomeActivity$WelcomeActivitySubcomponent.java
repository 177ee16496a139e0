package com.qualafen.core.dagger;

import com.qualafen.onboarding.activities.welcome.WelcomeActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector for WelcomeActivity, which lives in the onboarding welcome package.
 */
public interface CoreActivityBuilder_BindWelcomeActivity$WelcomeActivitySubcomponent extends AndroidFragmentInjector<WelcomeActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<WelcomeActivity> {}
}
