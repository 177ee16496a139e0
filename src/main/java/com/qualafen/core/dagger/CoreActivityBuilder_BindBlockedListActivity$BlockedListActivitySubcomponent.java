package com.qualafen.core.dagger;

import com.syretro.ui.activities.BlockedListActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for BlockedListActivity through the shared injector
 * contract.
 */
public interface CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent extends AndroidFragmentInjector<BlockedListActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<BlockedListActivity> {}
}
