/*
 * Dagger factory for BindWxNamePresenter. get() calls provideInstance, which takes an HttpEngine
 * from the provider and returns a new presenter on every call. create() wraps a provider in a
 * factory, and newBindWxNamePresenter constructs one from a given engine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindWxNamePresenter_Factory implements Factory<BindWxNamePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public BindWxNamePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public BindWxNamePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static BindWxNamePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new BindWxNamePresenter(httpEngineProvider.get());
  }

  public static BindWxNamePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new BindWxNamePresenter_Factory(httpEngineProvider);
  }

  public static BindWxNamePresenter newBindWxNamePresenter(HttpEngine httpEngine) {
    return new BindWxNamePresenter(httpEngine);
  }
}
