/*
 * Dagger Android injector for TagDetailsActivity; the Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.TagDetailsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindTagDetailsActivity$TagDetailsActivitySubcomponent extends AndroidInjector<TagDetailsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<TagDetailsActivity> {}
}
