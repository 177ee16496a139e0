package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionPostedActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for QuestionPostedActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindQuestionPostedActivity$QuestionPostedActivitySubcomponent extends AndroidFragmentInjector<QuestionPostedActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<QuestionPostedActivity> {}
}
