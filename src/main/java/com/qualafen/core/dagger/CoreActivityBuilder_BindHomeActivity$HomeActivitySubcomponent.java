package com.qualafen.core.dagger;

import com.syretro.ui.activities.HomeActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for HomeActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindHomeActivity$HomeActivitySubcomponent extends AndroidFragmentInjector<HomeActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<HomeActivity> {}
}
