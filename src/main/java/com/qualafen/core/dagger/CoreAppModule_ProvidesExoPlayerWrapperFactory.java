/*
 * Builds the audio player for the dependency graph by resolving the application from its provider
 * and handing it to the module's providesExoPlayerWrapper; each get() call asks the module again,
 * since nothing is cached here.
 */
package com.qualafen.core.dagger;

import com.syretro.SyreTroApplication;

import unnamed.AudioPlayer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreAppModule_ProvidesExoPlayerWrapperFactory
    implements Factory {
  public final CoreAppModule module;

  public final Provider<SyreTroApplication> applicationProvider;

  public CoreAppModule_ProvidesExoPlayerWrapperFactory(
      CoreAppModule module, Provider<SyreTroApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    AudioPlayer player = module.providesExoPlayerWrapper(applicationProvider.get());
    // A null player from the module fails at once with NullPointerException.
    Preconditions.checkNotNull(
        player, "Cannot return null from a non-@Nullable @Provides method");
    return player;
  }
}
