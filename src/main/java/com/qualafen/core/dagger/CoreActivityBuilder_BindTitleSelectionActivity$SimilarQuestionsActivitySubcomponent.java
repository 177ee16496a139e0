/*
 * Dagger Android injector for SimilarQuestionsActivity, despite the binding name; its Builder
 * takes that activity instance and builds its members injector.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.SimilarQuestionsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindTitleSelectionActivity$SimilarQuestionsActivitySubcomponent extends AndroidInjector<SimilarQuestionsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<SimilarQuestionsActivity> {}
}
