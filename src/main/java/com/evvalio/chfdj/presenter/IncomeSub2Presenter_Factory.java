/*
 * Produces IncomeSub2Presenter objects for Dagger: get() takes an HttpEngine from the stored
 * Provider and constructs a presenter with it. The static methods build the same presenter without
 * a factory instance.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeSub2Presenter_Factory implements Factory<IncomeSub2Presenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public IncomeSub2Presenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public IncomeSub2Presenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static IncomeSub2Presenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Every call takes a value from the provider and returns a separate presenter. No instance is
    // cached here.
    return new IncomeSub2Presenter(httpEngineProvider.get());
  }

  public static IncomeSub2Presenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new IncomeSub2Presenter_Factory(httpEngineProvider);
  }

  /**
   * Builds the presenter from an engine the caller supplies, bypassing the provider.
   */
  public static IncomeSub2Presenter newIncomeSub2Presenter(HttpEngine httpEngine) {
    return new IncomeSub2Presenter(httpEngine);
  }
}
