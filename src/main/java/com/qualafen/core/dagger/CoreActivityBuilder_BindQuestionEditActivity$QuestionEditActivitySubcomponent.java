/*
 * Dagger Android injector for QuestionEditActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionEditActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent extends AndroidInjector<QuestionEditActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<QuestionEditActivity> {}
}
