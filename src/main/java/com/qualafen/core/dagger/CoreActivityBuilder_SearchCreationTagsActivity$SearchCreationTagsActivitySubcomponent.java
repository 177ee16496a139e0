package com.qualafen.core.dagger;

import com.qualafen.tag.activities.SearchCreationTagsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Injector for SearchCreationTagsActivity from the tag package; unlike most here, its binding name
 * has no Bind prefix.
 */
public interface CoreActivityBuilder_SearchCreationTagsActivity$SearchCreationTagsActivitySubcomponent extends AndroidFragmentInjector<SearchCreationTagsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<SearchCreationTagsActivity> {}
}
