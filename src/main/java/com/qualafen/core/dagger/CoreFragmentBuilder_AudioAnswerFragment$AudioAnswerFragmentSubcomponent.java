package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.AudioAnswerFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for AudioAnswerFragment. This fragment lives outside the ui.fragments
 * package.
 */
public interface CoreFragmentBuilder_AudioAnswerFragment$AudioAnswerFragmentSubcomponent
    extends AndroidFragmentInjector<AudioAnswerFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<AudioAnswerFragment> { }
}
