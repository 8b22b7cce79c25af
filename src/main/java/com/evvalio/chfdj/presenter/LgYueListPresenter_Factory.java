/*
 * Factory that builds LgYueListPresenter from a Provider of HttpEngine. Each get or
 * provideInstance call makes a new presenter and asks the provider for a fresh engine. create
 * wraps a provider, and newLgYueListPresenter accepts an engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LgYueListPresenter_Factory implements Factory<LgYueListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LgYueListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LgYueListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LgYueListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // One provider lookup per presenter; any sharing of the engine depends on the provider.
    return new LgYueListPresenter(httpEngineProvider.get());
  }

  public static LgYueListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LgYueListPresenter_Factory(httpEngineProvider);
  }

  public static LgYueListPresenter newLgYueListPresenter(HttpEngine httpEngine) {
    return new LgYueListPresenter(httpEngine);
  }
}
