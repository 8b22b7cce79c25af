/*
 * Builds ComAddrListPresenter objects for dependency injection from an HttpEngine provider.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComAddrListPresenter_Factory implements Factory<ComAddrListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ComAddrListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Every call yields a new presenter around the engine the provider returns at that moment.
   */
  @Override
  public ComAddrListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ComAddrListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ComAddrListPresenter(httpEngineProvider.get());
  }

  public static ComAddrListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ComAddrListPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter straight from a given engine, bypassing the provider.
   */
  public static ComAddrListPresenter newComAddrListPresenter(HttpEngine httpEngine) {
    return new ComAddrListPresenter(httpEngine);
  }
}
