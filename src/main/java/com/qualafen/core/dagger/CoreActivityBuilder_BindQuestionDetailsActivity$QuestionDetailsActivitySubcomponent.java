package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionDetailsActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for QuestionDetailsActivity; the Builder type
 * argument must match the injector's.
 */
public interface CoreActivityBuilder_BindQuestionDetailsActivity$QuestionDetailsActivitySubcomponent extends AndroidFragmentInjector<QuestionDetailsActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<QuestionDetailsActivity> {}
}
