/*
 * Dagger Android injector for AnswerRecordingActivity; the nested Builder takes the activity
 * instance and builds the injector for it.
 */
package com.qualafen.core.dagger;

import com.qualafen.AnswerRecording.AnswerRecordingActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_AnswerRecordingActivity$AnswerRecordingActivitySubcomponent extends AndroidInjector<AnswerRecordingActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<AnswerRecordingActivity> {}
}
