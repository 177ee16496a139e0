/*
 * Dagger Android injector for CategorySelectionActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.CategorySelectionActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent extends AndroidInjector<CategorySelectionActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<CategorySelectionActivity> {}
}
