/*
 * Supplies OrderListPresenter instances for dependency injection: get pulls an HttpEngine from the
 * held provider and returns a new presenter on every call, with no caching. The static helpers
 * build a factory from a provider, or a presenter directly from an HttpEngine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OrderListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // A fresh presenter per call means each injection site gets its own view binding.
    return new OrderListPresenter(httpEngineProvider.get());
  }

  public static OrderListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OrderListPresenter_Factory(httpEngineProvider);
  }

  public static OrderListPresenter newOrderListPresenter(HttpEngine httpEngine) {
    return new OrderListPresenter(httpEngine);
  }
}
