/*
 * Factory that builds LngLatToAddrPresenter from a Provider of HttpEngine. get and provideInstance
 * construct a new presenter each time and request an engine from the provider on every call.
 * create wraps a provider, and newLngLatToAddrPresenter uses a supplied engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LngLatToAddrPresenter_Factory implements Factory<LngLatToAddrPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LngLatToAddrPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LngLatToAddrPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LngLatToAddrPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A new presenter per call; the engine is whatever the provider returns at that moment.
    return new LngLatToAddrPresenter(httpEngineProvider.get());
  }

  public static LngLatToAddrPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LngLatToAddrPresenter_Factory(httpEngineProvider);
  }

  public static LngLatToAddrPresenter newLngLatToAddrPresenter(HttpEngine httpEngine) {
    return new LngLatToAddrPresenter(httpEngine);
  }
}
