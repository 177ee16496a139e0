/*
 * Creates the feed API object for the dependency graph: get() resolves the Retrofit manager
 * through its provider, asks the module's providesNewStackApis to build from it, and returns that
 * result.
 */
package com.qualafen.core.dagger;

import com.qualafen.core.network.CoreRetrofitManager;
import com.qualafen.core.network.NewFeedAPIs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreAppModule_ProvidesNewStackApisFactory implements Factory {
  public final CoreAppModule module;

  public final Provider<CoreRetrofitManager> retrofitManagerProvider;

  public CoreAppModule_ProvidesNewStackApisFactory(
      CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public Object get() {
    NewFeedAPIs apis = module.providesNewStackApis(retrofitManagerProvider.get());
    // A null result from the module throws NullPointerException with this message rather than
    // reaching injected classes.
    Preconditions.checkNotNull(
        apis, "Cannot return null from a non-@Nullable @Provides method");
    return apis;
  }
}
