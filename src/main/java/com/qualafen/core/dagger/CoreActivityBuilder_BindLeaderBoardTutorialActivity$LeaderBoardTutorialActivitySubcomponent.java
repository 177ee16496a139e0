package com.qualafen.core.dagger;

import com.syretro.ui.activities.LeaderBoardTutorialActivity;

import unnamed.AndroidFragmentInjector;

/**
 * Subcomponent that performs member injection for LeaderBoardTutorialActivity; the Builder type
 * argument must match the injector's type.
 */
public interface CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent extends AndroidFragmentInjector<LeaderBoardTutorialActivity> {
  public abstract static class Builder extends AndroidFragmentInjector.Builder<LeaderBoardTutorialActivity> {}
}
