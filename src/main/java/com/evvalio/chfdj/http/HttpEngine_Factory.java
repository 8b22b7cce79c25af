/*
 * Dagger factory that builds a new HttpEngine on every get, pulling the DataManager from the
 * injected provider at that moment.
 */
package com.evvalio.chfdj.http;

import com.evvalio.chfdj.base.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HttpEngine_Factory implements Factory<HttpEngine> {
  private final Provider<DataManager> dataManagerProvider;

  public HttpEngine_Factory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public HttpEngine get() {
    return provideInstance(dataManagerProvider);
  }

  public static HttpEngine provideInstance(Provider<DataManager> dataManagerProvider) {
    // Each call asks the provider again, so the engine receives whatever DataManager the provider
    // supplies now.
    return new HttpEngine(dataManagerProvider.get());
  }

  public static HttpEngine_Factory create(Provider<DataManager> dataManagerProvider) {
    return new HttpEngine_Factory(dataManagerProvider);
  }

  /**
   * Takes a ready DataManager directly, skipping the provider.
   */
  public static HttpEngine newHttpEngine(DataManager dataManager) {
    return new HttpEngine(dataManager);
  }
}
