/*
 * Supplies OrderDetailPresenter instances for dependency injection: get asks the held provider for
 * an HttpEngine and builds a new presenter on every call, so nothing is cached here. The static
 * helpers build a factory from a provider, or a presenter straight from an HttpEngine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static OrderDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // The provider is queried on each call, so whether presenters share one HttpEngine depends on
    // how that provider is scoped.
    return new OrderDetailPresenter(httpEngineProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new OrderDetailPresenter_Factory(httpEngineProvider);
  }

  public static OrderDetailPresenter newOrderDetailPresenter(HttpEngine httpEngine) {
    return new OrderDetailPresenter(httpEngine);
  }
}
