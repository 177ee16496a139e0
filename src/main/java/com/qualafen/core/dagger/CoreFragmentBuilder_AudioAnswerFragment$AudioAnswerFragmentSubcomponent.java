/*
 * Injects AudioAnswerFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.AudioAnswerFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent
    extends AndroidInjector<AudioAnswerFragment> {
  public abstract static class Builder
      extends AndroidInjector.Builder<AudioAnswerFragment> { }
}
