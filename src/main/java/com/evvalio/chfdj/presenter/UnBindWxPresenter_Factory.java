package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UnBindWxPresenter. It creates a new presenter on every get().
 */
public final class UnBindWxPresenter_Factory implements Factory<UnBindWxPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public UnBindWxPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public UnBindWxPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static UnBindWxPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new UnBindWxPresenter(httpEngineProvider.get());
  }

  public static UnBindWxPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new UnBindWxPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter from an engine directly, without a provider.
   */
  public static UnBindWxPresenter newUnBindWxPresenter(HttpEngine httpEngine) {
    return new UnBindWxPresenter(httpEngine);
  }
}
