/*
 * Factory that builds LgTakeCahePresenter from a Provider of HttpEngine. get and provideInstance
 * create a new presenter on every call and ask the provider for an engine each time. create wraps
 * a provider, and newLgTakeCahePresenter takes a ready engine without one.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LgTakeCahePresenter_Factory implements Factory<LgTakeCahePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LgTakeCahePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LgTakeCahePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LgTakeCahePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Whether presenters share one engine depends entirely on what the provider returns.
    return new LgTakeCahePresenter(httpEngineProvider.get());
  }

  public static LgTakeCahePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LgTakeCahePresenter_Factory(httpEngineProvider);
  }

  public static LgTakeCahePresenter newLgTakeCahePresenter(HttpEngine httpEngine) {
    return new LgTakeCahePresenter(httpEngine);
  }
}
