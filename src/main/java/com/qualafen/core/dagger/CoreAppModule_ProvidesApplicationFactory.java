/*
 * Supplies the application object to the dependency graph: get() pulls it from the injected
 * provider, passes it to the module's providesApplication, then returns that same provider
 * instance after a null check.
 */
package com.qualafen.core.dagger;

import com.syretro.SyreTroApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreAppModule_ProvidesApplicationFactory implements Factory {
  public final CoreAppModule module;

  public final Provider<SyreTroApplication> applicationProvider;

  public CoreAppModule_ProvidesApplicationFactory(
      CoreAppModule module, Provider<SyreTroApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    SyreTroApplication application = applicationProvider.get();
    // The module method's return value is not used; callers receive the instance fetched on the
    // previous line.
    module.providesApplication(application);
    // A null application throws NullPointerException with this message instead of reaching
    // dependents.
    Preconditions.checkNotNull(
        application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
