package com.qualafen.core.dagger;

import com.syretro.ui.activities.LikersActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for LikersActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent extends AndroidFragmentInjector<LikersActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<LikersActivity> {}
}
