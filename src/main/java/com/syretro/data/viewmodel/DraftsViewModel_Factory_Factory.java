/*
 * Dagger Factory that supplies DraftsViewModel.Factory objects. get reads both providers and
 * builds a Factory from their values; create wraps two providers, and newFactory builds a Factory
 * directly from ready values without any provider.
 */
package com.syretro.data.viewmodel;

import android.app.Application;

import com.qualafen.core.repository.VokalRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DraftsViewModel_Factory_Factory implements Factory<DraftsViewModel.Factory> {
  public final Provider<Application> applicationProvider;

  public final Provider<VokalRepository> repositoryProvider;

  public DraftsViewModel_Factory_Factory(Provider<Application> applicationProvider,
      Provider<VokalRepository> repositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DraftsViewModel.Factory get() {
    // No caching: two get calls give two separate Factory objects, each holding whatever the
    // providers return at that moment.
    return new DraftsViewModel.Factory(applicationProvider.get(), repositoryProvider.get());
  }

  public static DraftsViewModel_Factory_Factory create(Provider<Application> applicationProvider,
      Provider<VokalRepository> repositoryProvider) {
    return new DraftsViewModel_Factory_Factory(applicationProvider, repositoryProvider);
  }

  public static DraftsViewModel.Factory newFactory(Application application, VokalRepository repository) {
    return new DraftsViewModel.Factory(application, repository);
  }
}
