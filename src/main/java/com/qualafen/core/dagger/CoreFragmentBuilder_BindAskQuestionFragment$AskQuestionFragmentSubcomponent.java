/*
 * Injects AskQuestionFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.AskQuestionFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindAskQuestionFragment$AskQuestionFragmentSubcomponent
    extends AndroidInjector<AskQuestionFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<AskQuestionFragment> { }
}
