package com.qualafen.core.dagger;

import com.syretro.ui.activities.AskQuestionActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Bound under the name BindYourOpinionActivity, but it injects AskQuestionActivity; search by the
 * activity type when tracing.
 */
public interface CoreActivityBuilder_BindYourOpinionActivity$AskQuestionActivitySubcomponent extends AndroidFragmentInjector<AskQuestionActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<AskQuestionActivity> {}
}
