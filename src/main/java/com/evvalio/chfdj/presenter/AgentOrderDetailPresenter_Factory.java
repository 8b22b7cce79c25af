/*
 * Dagger factory for AgentOrderDetailPresenter. get() goes through provideInstance, which pulls an
 * HttpEngine from the provider on every call and constructs a new presenter, so nothing is cached
 * here. create() wraps a provider in a factory, and newAgentOrderDetailPresenter skips the
 * provider when an engine is already available.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentOrderDetailPresenter_Factory implements Factory<AgentOrderDetailPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentOrderDetailPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentOrderDetailPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AgentOrderDetailPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new AgentOrderDetailPresenter(httpEngineProvider.get());
  }

  public static AgentOrderDetailPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AgentOrderDetailPresenter_Factory(httpEngineProvider);
  }

  public static AgentOrderDetailPresenter newAgentOrderDetailPresenter(HttpEngine httpEngine) {
    return new AgentOrderDetailPresenter(httpEngine);
  }
}
