/*
 * Dagger factory for AgentOrderListPresenter. Each get() call goes through provideInstance, which
 * takes a fresh HttpEngine from the provider and returns a new presenter, so no instance is kept.
 * create() wraps a provider, and newAgentOrderListPresenter builds directly from a given engine.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentOrderListPresenter_Factory implements Factory<AgentOrderListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentOrderListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentOrderListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AgentOrderListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AgentOrderListPresenter(httpEngineProvider.get());
  }

  public static AgentOrderListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AgentOrderListPresenter_Factory(httpEngineProvider);
  }

  public static AgentOrderListPresenter newAgentOrderListPresenter(HttpEngine httpEngine) {
    return new AgentOrderListPresenter(httpEngine);
  }
}
