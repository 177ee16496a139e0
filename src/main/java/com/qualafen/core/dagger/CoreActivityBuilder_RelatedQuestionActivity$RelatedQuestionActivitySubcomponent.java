/*
 * Dagger Android injector for RelatedQuestionActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.RelatedQuestionActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_RelatedQuestionActivity$RelatedQuestionActivitySubcomponent extends AndroidInjector<RelatedQuestionActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<RelatedQuestionActivity> {}
}
