package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.AnswerRecordingActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for AnswerRecordingActivity; note the activity lives
 * outside the shared activities package.
 */
public interface CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent extends AndroidFragmentInjector<AnswerRecordingActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<AnswerRecordingActivity> {}
}
