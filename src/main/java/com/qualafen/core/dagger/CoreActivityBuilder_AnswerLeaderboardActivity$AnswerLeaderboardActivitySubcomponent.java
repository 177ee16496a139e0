package com.qualafen.core.dagger;

import com.syretro.ui.activities.AnswerLeaderboardActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for AnswerLeaderboardActivity; it declares no
 * methods of its own beyond the injector contract.
 */
public interface CoreActivityBuilder_AnswerLeaderboardActivity$AnswerLeaderboardActivitySubcomponent extends AndroidFragmentInjector<AnswerLeaderboardActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<AnswerLeaderboardActivity> {}
}
