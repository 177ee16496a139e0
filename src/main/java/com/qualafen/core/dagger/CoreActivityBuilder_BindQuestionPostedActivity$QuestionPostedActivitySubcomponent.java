/*
 * Dagger Android injector for QuestionPostedActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionPostedActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent extends AndroidInjector<QuestionPostedActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<QuestionPostedActivity> {}
}
