/*
 * Produces IncomeSub1Presenter objects for Dagger by taking an HttpEngine from the stored Provider
 * and handing it to the constructor. The static helpers build one from a Provider or from a ready
 * engine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeSub1Presenter_Factory implements Factory<IncomeSub1Presenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public IncomeSub1Presenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public IncomeSub1Presenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static IncomeSub1Presenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call takes a value from the provider and creates a separate presenter. This factory
    // keeps no instance.
    return new IncomeSub1Presenter(httpEngineProvider.get());
  }

  public static IncomeSub1Presenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeSub1Presenter_Factory(httpEngineProvider);
  }

  /**
   * Uses the engine passed in directly and never touches a provider.
   */
  public static IncomeSub1Presenter newIncomeSub1Presenter(HttpEngine httpEngine) {
    return new IncomeSub1Presenter(httpEngine);
  }
}
