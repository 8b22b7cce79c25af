/*
 * Produces IncomeLosePresenter objects for Dagger: get() takes an HttpEngine from the stored
 * Provider and constructs a presenter with it. The static methods do the same without a factory
 * instance.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeLosePresenter_Factory implements Factory<IncomeLosePresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public IncomeLosePresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public IncomeLosePresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static IncomeLosePresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each invocation takes a value from the provider and creates a separate presenter. Nothing is
    // cached.
    return new IncomeLosePresenter(httpEngineProvider.get());
  }

  public static IncomeLosePresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeLosePresenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter from an engine supplied directly, not through the provider.
   */
  public static IncomeLosePresenter newIncomeLosePresenter(HttpEngine httpEngine) {
    return new IncomeLosePresenter(httpEngine);
  }
}
