/*
 * Dagger Android injector for AnswerLeaderboardActivity; its Builder takes the activity instance
 * and builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.AnswerLeaderboardActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent extends AndroidInjector<AnswerLeaderboardActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<AnswerLeaderboardActivity> {}
}
