/*
 * Builds MainPresenter instances for a Dagger Factory, taking the HttpEngine from a held Provider.
 * get goes through provideInstance, which asks the provider on every call, so each get yields a
 * new presenter; newMainPresenter takes an engine directly and skips the provider.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MainPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MainPresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static MainPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {  
    // The engine is fetched here, at build time.
    return new MainPresenter(httpEngineProvider.get());
  }

  public static MainPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new MainPresenter_Factory(httpEngineProvider);
  }

  public static MainPresenter newMainPresenter(HttpEngine httpEngine) {  
    return new MainPresenter(httpEngine);
  }
}
