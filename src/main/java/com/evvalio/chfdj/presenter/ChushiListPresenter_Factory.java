/*
 * Builds ChushiListPresenter objects for dependency injection from an HttpEngine provider.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChushiListPresenter_Factory implements Factory<ChushiListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ChushiListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Returns a new presenter on every call, built around whatever engine the provider yields then.
   */
  @Override
  public ChushiListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChushiListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChushiListPresenter(httpEngineProvider.get());
  }

  public static ChushiListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChushiListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Direct construction path that takes a ready engine instead of a provider.
   */
  public static ChushiListPresenter newChushiListPresenter(HttpEngine httpEngine) {
    return new ChushiListPresenter(httpEngine);
  }
}
