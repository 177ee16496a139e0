/*
 * Dagger Android injector for DraftsNDirectQuesActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.DraftsNDirectQuesActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindDraftsNDirectQuestionActivity$DraftsNDirectQuesActivitySubcomponent extends AndroidInjector<DraftsNDirectQuesActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<DraftsNDirectQuesActivity> {}
}
