/*
 * Dagger factory that yields CoreAPIs by passing the provided CoreRetrofitManager to
 * CoreAppModule.providesApis, checking the result is not null.
 */
package com.qualafen.core.dagger;

import com.qualafen.core.network.CoreAPIs;
import com.qualafen.core.network.CoreRetrofitManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreAppModule_ProvidesApisFactory implements Factory {
  public final CoreAppModule module;

  public final Provider<CoreRetrofitManager> retrofitManagerProvider;

  public CoreAppModule_ProvidesApisFactory(CoreAppModule module, Provider<CoreRetrofitManager> retrofitManagerProvider) {  
    this.module = module;
    this.retrofitManagerProvider = retrofitManagerProvider;
  }

  @Override
  public Object get() {  
    // The manager comes from its provider on each call, so whether the same CoreAPIs returns
    // depends on getApis.
    CoreAPIs apis = module.providesApis(retrofitManagerProvider.get());
    // Throws NullPointerException with this message if getApis returned null.
    Preconditions.checkNotNull(apis, "Cannot return null from a non-@Nullable @Provides method");
    return apis;
  }
}
