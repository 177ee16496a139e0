/*
 * Dagger Android injector for QuestionDetailsActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionDetailsActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent extends AndroidInjector<QuestionDetailsActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<QuestionDetailsActivity> {}
}
