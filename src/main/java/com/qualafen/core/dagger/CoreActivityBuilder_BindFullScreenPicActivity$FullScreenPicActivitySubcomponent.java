package com.qualafen.core.dagger;

import com.syretro.ui.activities.FullScreenPicActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for FullScreenPicActivity; the Builder type argument
 * must match the injector's.
 */
public interface CoreActivityBuilder_BindFullScreenPicActivity$FullScreenPicActivitySubcomponent extends AndroidFragmentInjector<FullScreenPicActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<FullScreenPicActivity> {}
}
