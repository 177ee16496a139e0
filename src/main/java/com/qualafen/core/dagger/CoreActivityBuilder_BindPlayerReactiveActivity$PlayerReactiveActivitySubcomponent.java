package com.qualafen.core.dagger;

import com.syretro.ui.activities.PlayerReactiveActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for PlayerReactiveActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindPlayerReactiveActivity$PlayerReactiveActivitySubcomponent extends AndroidFragmentInjector<PlayerReactiveActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<PlayerReactiveActivity> {}
}
