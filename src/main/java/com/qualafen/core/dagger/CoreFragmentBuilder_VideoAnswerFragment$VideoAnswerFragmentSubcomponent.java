/*
 * Injects VideoAnswerFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.VideoAnswerFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent
    extends AndroidInjector<VideoAnswerFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<VideoAnswerFragment> { }
}
