package com.qualafen.core.dagger;

import com.syretro.ui.activities.TagDetailsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for TagDetailsActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent extends AndroidFragmentInjector<TagDetailsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<TagDetailsActivity> {}
}
