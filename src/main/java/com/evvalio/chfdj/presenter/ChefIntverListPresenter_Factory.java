/*
 * Builds ChefIntverListPresenter objects for dependency injection from an HttpEngine provider.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChefIntverListPresenter_Factory implements Factory<ChefIntverListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ChefIntverListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call asks the provider for an engine and returns a fresh presenter. No presenter is
   * cached here.
   */
  @Override
  public ChefIntverListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChefIntverListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChefIntverListPresenter(httpEngineProvider.get());
  }

  public static ChefIntverListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChefIntverListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine the caller already holds, without going through a provider.
   */
  public static ChefIntverListPresenter newChefIntverListPresenter(HttpEngine httpEngine) {
    return new ChefIntverListPresenter(httpEngine);
  }
}
