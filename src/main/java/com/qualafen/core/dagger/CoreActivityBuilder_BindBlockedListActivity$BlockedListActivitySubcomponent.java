/*
 * Dagger Android injector for BlockedListActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.BlockedListActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindBlockedListActivity$BlockedListActivitySubcomponent extends AndroidInjector<BlockedListActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<BlockedListActivity> {}
}
