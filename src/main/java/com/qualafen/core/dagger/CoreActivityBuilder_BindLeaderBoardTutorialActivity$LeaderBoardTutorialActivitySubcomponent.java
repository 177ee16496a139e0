/*
 * Dagger Android injector for LeaderBoardTutorialActivity; its Builder takes the activity instance
 * and builds the injector that fills its injected fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.LeaderBoardTutorialActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindLeaderBoardTutorialActivity$LeaderBoardTutorialActivitySubcomponent extends AndroidInjector<LeaderBoardTutorialActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<LeaderBoardTutorialActivity> {}
}
