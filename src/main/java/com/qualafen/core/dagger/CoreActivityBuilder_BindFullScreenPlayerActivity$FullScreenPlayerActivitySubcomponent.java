package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenPlayerActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for FullScreenPlayerActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindFullScreenPlayerActivity$FullScreenPlayerActivitySubcomponent extends AndroidFragmentInjector<FullScreenPlayerActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<FullScreenPlayerActivity> {}
}
