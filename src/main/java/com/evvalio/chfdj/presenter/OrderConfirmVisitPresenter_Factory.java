/*
 * Builds OrderConfirmVisitPresenter instances for a Dagger Factory from a held HttpEngine
 * Provider. get calls provideInstance, which asks the provider on every call, so each get returns
 * a new presenter; create only wraps a provider, and newOrderConfirmVisitPresenter takes an engine
 * directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderConfirmVisitPresenter_Factory implements Factory<OrderConfirmVisitPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderConfirmVisitPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderConfirmVisitPresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static OrderConfirmVisitPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {  
    // The engine is taken from the provider here, at build time.
    return new OrderConfirmVisitPresenter(httpEngineProvider.get());
  }

  public static OrderConfirmVisitPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new OrderConfirmVisitPresenter_Factory(httpEngineProvider);
  }

  public static OrderConfirmVisitPresenter newOrderConfirmVisitPresenter(HttpEngine httpEngine) {  
    return new OrderConfirmVisitPresenter(httpEngine);
  }
}
