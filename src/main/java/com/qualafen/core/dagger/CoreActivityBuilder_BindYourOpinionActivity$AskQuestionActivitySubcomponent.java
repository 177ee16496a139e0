/*
 * Dagger Android injector for AskQuestionActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.AskQuestionActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent extends AndroidInjector<AskQuestionActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<AskQuestionActivity> {}
}
