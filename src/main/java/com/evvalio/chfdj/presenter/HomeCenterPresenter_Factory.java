/*
 * Produces HomeCenterPresenter objects for Dagger: get() asks the stored Provider for an
 * HttpEngine and builds a presenter with it.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCenterPresenter_Factory implements Factory<HomeCenterPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HomeCenterPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HomeCenterPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static HomeCenterPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Every call takes a fresh value from the provider and creates a separate presenter. This
    // factory caches nothing.
    return new HomeCenterPresenter(httpEngineProvider.get());
  }

  public static HomeCenterPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HomeCenterPresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds a presenter directly from an engine the caller already holds, without going through the
   * provider.
   */
  public static HomeCenterPresenter newHomeCenterPresenter(HttpEngine httpEngine) {
    return new HomeCenterPresenter(httpEngine);
  }
}
