package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenTextActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for FullScreenTextActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindFullScreenTextActivity$FullScreenTextActivitySubcomponent extends AndroidFragmentInjector<FullScreenTextActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<FullScreenTextActivity> {}
}
