/*
 * Injects QuestionPostedFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.QuestionPostedFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindQuestionPostedFragment$QuestionPostedFragmentSubcomponent
    extends AndroidInjector<QuestionPostedFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<QuestionPostedFragment> { }
}
