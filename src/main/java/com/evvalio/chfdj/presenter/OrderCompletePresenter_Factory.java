/*
 * Builds OrderCompletePresenter instances for a Dagger Factory from a held HttpEngine Provider.
 * get goes through provideInstance, which queries the provider on each call, so every get returns
 * a new presenter; newOrderCompletePresenter builds one from a given engine without the provider.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderCompletePresenter_Factory implements Factory<OrderCompletePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public OrderCompletePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public OrderCompletePresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static OrderCompletePresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {  
    // The engine is fetched at build time, once per presenter.
    return new OrderCompletePresenter(httpEngineProvider.get());
  }

  public static OrderCompletePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new OrderCompletePresenter_Factory(httpEngineProvider);
  }

  public static OrderCompletePresenter newOrderCompletePresenter(HttpEngine httpEngine) {  
    return new OrderCompletePresenter(httpEngine);
  }
}
