package com.qualafen.core.dagger;

import com.syretro.ui.activities.PublicProfileActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for PublicProfileActivity; the Builder type argument
 * must match the injector's.
 */
public interface CoreActivityBuilder_BindPublicProfileActivity$PublicProfileActivitySubcomponent extends AndroidFragmentInjector<PublicProfileActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<PublicProfileActivity> {}
}
