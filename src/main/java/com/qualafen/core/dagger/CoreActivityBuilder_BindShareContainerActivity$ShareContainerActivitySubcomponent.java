package com.qualafen.core.dagger;

import com.syretro.ui.activities.ShareContainerActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for ShareContainerActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindShareContainerActivity$ShareContainerActivitySubcomponent extends AndroidFragmentInjector<ShareContainerActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<ShareContainerActivity> {}
}
