package com.qualafen.core.dagger;

import com.syretro.ui.activities.SettingsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for SettingsActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindSettingsActivity$SettingsActivitySubcomponent extends AndroidFragmentInjector<SettingsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<SettingsActivity> {}
}
