/*
 * Dagger Android injector for InterestSelectionActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.InterestSelectionActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindInterestSelectionActivity$InterestSelectionActivitySubcomponent extends AndroidInjector<InterestSelectionActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<InterestSelectionActivity> {}
}
