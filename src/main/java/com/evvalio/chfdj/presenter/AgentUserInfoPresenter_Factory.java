/*
 * Dagger factory for AgentUserInfoPresenter. get() calls provideInstance, which takes an
 * HttpEngine from the provider and constructs a new presenter every time, so the isFirst flag
 * starts over for each instance. create() wraps a provider, and newAgentUserInfoPresenter takes an
 * engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentUserInfoPresenter_Factory implements Factory<AgentUserInfoPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentUserInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentUserInfoPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AgentUserInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new AgentUserInfoPresenter(httpEngineProvider.get());
  }

  public static AgentUserInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new AgentUserInfoPresenter_Factory(httpEngineProvider);
  }

  public static AgentUserInfoPresenter newAgentUserInfoPresenter(HttpEngine httpEngine) {
    return new AgentUserInfoPresenter(httpEngine);
  }
}
