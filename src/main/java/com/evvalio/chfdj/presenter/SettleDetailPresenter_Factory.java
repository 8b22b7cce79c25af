/*
 * Creates SettleDetailPresenter instances through Dagger's Factory interface from a Provider of
 * HttpEngine. get delegates to provideInstance, which asks the provider for an engine and builds a
 * fresh presenter on every call, so nothing is cached. create wraps a provider in a factory, and
 * newSettleDetailPresenter takes an engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettleDetailPresenter_Factory implements Factory<SettleDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public SettleDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public SettleDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static SettleDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new SettleDetailPresenter(httpEngineProvider.get());
  }

  public static SettleDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new SettleDetailPresenter_Factory(httpEngineProvider);
  }

  public static SettleDetailPresenter newSettleDetailPresenter(HttpEngine httpEngine) {
    return new SettleDetailPresenter(httpEngine);
  }
}
