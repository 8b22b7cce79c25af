/*
 * Produces IncomeDetailPresenter objects for Dagger by taking an HttpEngine from the stored
 * Provider and passing it to the constructor. The static helpers offer the same construction from
 * a Provider or from a ready engine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailPresenter_Factory implements Factory<IncomeDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public IncomeDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public IncomeDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static IncomeDetailPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Each call takes a value from the provider and returns a separate presenter. This factory
    // caches nothing.
    return new IncomeDetailPresenter(httpEngineProvider.get());
  }

  public static IncomeDetailPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeDetailPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and uses the engine the caller passes in.
   */
  public static IncomeDetailPresenter newIncomeDetailPresenter(HttpEngine httpEngine) {
    return new IncomeDetailPresenter(httpEngine);
  }
}
