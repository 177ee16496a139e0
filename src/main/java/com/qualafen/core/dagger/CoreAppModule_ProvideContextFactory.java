/*
 * Dagger factory that yields an application Context by passing the provided SyreTroApplication to
 * CoreAppModule.provideContext on every get call.
 */
package com.qualafen.core.dagger;

import android.content.Context;

import com.syretro.SyreTroApplication;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CoreAppModule_ProvideContextFactory implements Factory {
  public final CoreAppModule module;

  public final Provider<SyreTroApplication> applicationProvider;

  public CoreAppModule_ProvideContextFactory(CoreAppModule module, Provider<SyreTroApplication> applicationProvider) {  
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {  
    // The application is fetched from its provider on each call, so its scope decides whether
    // instances are shared.
    Context context = module.provideContext(applicationProvider.get());
    // A null from provideContext throws NullPointerException with this message instead of being
    // handed on.
    Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }
}
