/*
 * Dagger Android injector for CategoryBulkFollowActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.CategoryBulkFollowActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindCategoryBulkFollowActivity$CategoryBulkFollowActivitySubcomponent extends AndroidInjector<CategoryBulkFollowActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<CategoryBulkFollowActivity> {}
}
