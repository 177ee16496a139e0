package com.qualafen.core.dagger;

import com.syretro.ui.activities.UserStatsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for UserStatsActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindUserStatsActivity$UserStatsActivitySubcomponent extends AndroidFragmentInjector<UserStatsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<UserStatsActivity> {}
}
