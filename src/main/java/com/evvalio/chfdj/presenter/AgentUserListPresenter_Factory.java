/*
 * Dagger factory for AgentUserListPresenter. get() goes through provideInstance, which asks the
 * provider for an HttpEngine and builds a new presenter each time. create() wraps a provider in a
 * factory, and newAgentUserListPresenter builds one from an engine already supplied.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentUserListPresenter_Factory implements Factory<AgentUserListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentUserListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentUserListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AgentUserListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AgentUserListPresenter(httpEngineProvider.get());
  }

  public static AgentUserListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AgentUserListPresenter_Factory(httpEngineProvider);
  }

  public static AgentUserListPresenter newAgentUserListPresenter(HttpEngine httpEngine) {
    return new AgentUserListPresenter(httpEngine);
  }
}
