package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.TextAnswerFragment;

import unnamed.AndroidFragmentInjector;

/**
 * Per-fragment injector for TextAnswerFragment, which comes from the AnswerRecording package.
 */
public interface CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent
    extends AndroidFragmentInjector<TextAnswerFragment> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<TextAnswerFragment> { }
}
