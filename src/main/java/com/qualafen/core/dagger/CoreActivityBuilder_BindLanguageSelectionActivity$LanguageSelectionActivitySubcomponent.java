/*
 * Dagger Android injector for LanguageSelectionActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.LanguageSelectionActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindLanguageSelectionActivity$LanguageSelectionActivitySubcomponent extends AndroidInjector<LanguageSelectionActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<LanguageSelectionActivity> {}
}
