/*
 * Dagger Android injector for LikersActivity; the Builder takes that activity instance and builds
 * its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.LikersActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindLikersActivity$LikersActivitySubcomponent extends AndroidInjector<LikersActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<LikersActivity> {}
}
