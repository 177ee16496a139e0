/*
 * Injects DirectQuestionFragment through Dagger Android; its abstract Builder receives the
 * fragment instance and builds this subcomponent for it.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.fragments.DirectQuestionFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_BindDirectQuestionFragment$DirectQuestionFragmentSubcomponent
    extends AndroidInjector<DirectQuestionFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<DirectQuestionFragment> { }
}
