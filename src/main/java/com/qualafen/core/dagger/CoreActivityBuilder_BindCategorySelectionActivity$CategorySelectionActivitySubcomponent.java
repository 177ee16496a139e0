package com.qualafen.core.dagger;

import com.syretro.ui.activities.CategorySelectionActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for CategorySelectionActivity; the Builder must stay
 * abstract and static.
 */
public interface CoreActivityBuilder_BindCategorySelectionActivity$CategorySelectionActivitySubcomponent extends AndroidFragmentInjector<CategorySelectionActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<CategorySelectionActivity> {}
}
