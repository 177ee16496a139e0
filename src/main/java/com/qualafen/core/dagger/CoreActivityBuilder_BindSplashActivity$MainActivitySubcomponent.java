package com.qualafen.core.dagger;

import com.qualafen.onboarding.activities.main.MainActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Bound under the name BindSplashActivity, but it injects MainActivity from the onboarding
 * package.
 */
public interface CoreActivityBuilder_BindSplashActivity$MainActivitySubcomponent extends AndroidFragmentInjector<MainActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<MainActivity> {}
}
