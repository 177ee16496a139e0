package com.qualafen.core.dagger;

import com.syretro.ui.activities.FollowersActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for FollowersActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindFollowersActivity$FollowersActivitySubcomponent extends AndroidFragmentInjector<FollowersActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<FollowersActivity> {}
}
