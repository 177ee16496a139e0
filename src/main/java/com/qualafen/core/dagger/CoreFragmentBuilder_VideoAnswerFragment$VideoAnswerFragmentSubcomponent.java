package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.VideoAnswerFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for VideoAnswerFragment, which comes from the AnswerRecording package
 * rather than ui.fragments.
 */
public interface CoreFragmentBuilder_VideoAnswerFragment$VideoAnswerFragmentSubcomponent
    extends AndroidFragmentInjector<VideoAnswerFragment> {
  public abstract static class Builder
      extends AndroidFragmentInjector.Builder<VideoAnswerFragment> { }
}
