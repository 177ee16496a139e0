/*
 * Dagger Android injector for SearchCreationTagsActivity from the tag package; its Builder takes
 * the activity instance and builds its members injector.
 */
package com.qualafen.core.dagger;

import com.qualafen.tag.activities.SearchCreationTagsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent extends AndroidInjector<SearchCreationTagsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<SearchCreationTagsActivity> {}
}
