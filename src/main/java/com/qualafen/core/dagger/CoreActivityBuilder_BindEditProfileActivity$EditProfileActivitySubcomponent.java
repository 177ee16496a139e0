package com.qualafen.core.dagger;

import com.syretro.ui.activities.EditProfileActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for EditProfileActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindEditProfileActivity$EditProfileActivitySubcomponent extends AndroidFragmentInjector<EditProfileActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<EditProfileActivity> {}
}
