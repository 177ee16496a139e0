/*
 * Injects TextAnswerFragment through Dagger Android; its abstract Builder receives the fragment
 * instance and builds this subcomponent.
 */
package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.TextAnswerFragment;

import dagger.android.AndroidInjector;

public interface CoreFragmentBuilder_TextAnswerFragment$TextAnswerFragmentSubcomponent
    extends AndroidInjector<TextAnswerFragment> {
  public abstract static class Builder extends AndroidInjector.Builder<TextAnswerFragment> { }
}
