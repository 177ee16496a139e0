package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionEditActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for QuestionEditActivity; the Builder type argument
 * must match the injector's.
 */
public interface CoreActivityBuilder_BindQuestionEditActivity$QuestionEditActivitySubcomponent extends AndroidFragmentInjector<QuestionEditActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<QuestionEditActivity> {}
}
