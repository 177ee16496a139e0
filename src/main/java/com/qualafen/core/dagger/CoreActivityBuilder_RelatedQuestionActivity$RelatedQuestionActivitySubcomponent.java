package com.qualafen.core.dagger;

import com.syretro.ui.activities.RelatedQuestionActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for RelatedQuestionActivity; unlike most here, its
 * binding name has no Bind prefix.
 */
public interface CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent extends AndroidFragmentInjector<RelatedQuestionActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<RelatedQuestionActivity> {}
}
