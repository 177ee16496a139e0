package com.qualafen.core.dagger;

import com.syretro.ui.activities.SearchActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector for SearchActivity through the shared injector contract.
 */
public interface CoreActivityBuilder_BindSearchActivity$SearchActivitySubcomponent extends AndroidFragmentInjector<SearchActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<SearchActivity> {}
}
