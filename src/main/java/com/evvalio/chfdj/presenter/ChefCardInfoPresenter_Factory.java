/*
 * Builds ChefCardInfoPresenter objects for dependency injection, taking an HttpEngine from the
 * provider it was created with.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChefCardInfoPresenter_Factory implements Factory<ChefCardInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public ChefCardInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  /**
   * Each call pulls the engine from the provider at that moment and returns a new presenter.
   * Presenters therefore share an engine only if the provider hands back the same one.
   */
  @Override
  public ChefCardInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static ChefCardInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new ChefCardInfoPresenter(httpEngineProvider.get());
  }

  public static ChefCardInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new ChefCardInfoPresenter_Factory(httpEngineProvider);
  }

  /**
   * Skips the provider and wraps the given engine directly.
   */
  public static ChefCardInfoPresenter newChefCardInfoPresenter(HttpEngine httpEngine) {
    return new ChefCardInfoPresenter(httpEngine);
  }
}
