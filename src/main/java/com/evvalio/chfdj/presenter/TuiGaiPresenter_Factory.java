/*
 * Creates TuiGaiPresenter instances through Dagger's Factory interface. get and provideInstance
 * pull an HttpEngine from the provider and build a new presenter on every call. create wraps a
 * provider in a factory, and newTuiGaiPresenter accepts an engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TuiGaiPresenter_Factory implements Factory<TuiGaiPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public TuiGaiPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public TuiGaiPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static TuiGaiPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new TuiGaiPresenter(httpEngineProvider.get());
  }

  public static TuiGaiPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new TuiGaiPresenter_Factory(httpEngineProvider);
  }

  public static TuiGaiPresenter newTuiGaiPresenter(HttpEngine httpEngine) {
    return new TuiGaiPresenter(httpEngine);
  }
}
