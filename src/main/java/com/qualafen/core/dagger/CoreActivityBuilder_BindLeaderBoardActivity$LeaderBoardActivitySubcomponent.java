package com.qualafen.core.dagger;

import com.syretro.ui.activities.LeaderBoardActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for LeaderBoardActivity, which is a separate type
 * from AnswerLeaderboardActivity.
 */
public interface CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent extends AndroidFragmentInjector<LeaderBoardActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<LeaderBoardActivity> {}
}
