/*
 * Dagger Android injector for LeaderBoardActivity; its Builder takes the activity instance and
 * builds the injector that fills its fields.
 */
package com.qualafen.core.dagger;

import com.syretro.ui.activities.LeaderBoardActivity;

import dagger.android.AndroidInjector;

public interface CoreActivityBuilder_BindLeaderBoardActivity$LeaderBoardActivitySubcomponent extends AndroidInjector<LeaderBoardActivity> {
  public abstract static class Builder extends AndroidInjector.Builder<LeaderBoardActivity> {}
}
