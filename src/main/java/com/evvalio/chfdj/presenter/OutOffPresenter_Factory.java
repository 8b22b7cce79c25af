/*
 * Supplies OutOffPresenter instances for dependency injection: get asks the held provider for an
 * HttpEngine and builds a new presenter every time. The static helpers create a factory from a
 * provider or a presenter directly from an HttpEngine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OutOffPresenter_Factory implements Factory<OutOffPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OutOffPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OutOffPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OutOffPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new OutOffPresenter(httpEngineProvider.get());
  }

  public static OutOffPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OutOffPresenter_Factory(httpEngineProvider);
  }

  public static OutOffPresenter newOutOffPresenter(HttpEngine httpEngine) {
    return new OutOffPresenter(httpEngine);
  }
}
