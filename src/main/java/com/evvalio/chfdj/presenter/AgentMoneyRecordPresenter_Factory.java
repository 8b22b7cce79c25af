/*
 * Dagger factory that builds AgentMoneyRecordPresenter objects from an HttpEngine provider. get()
 * delegates to provideInstance, which asks the provider for an engine and constructs a new
 * presenter on every call, so this factory caches nothing. create() wraps a provider in a factory,
 * and newAgentMoneyRecordPresenter builds straight from an engine already in hand.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentMoneyRecordPresenter_Factory implements Factory<AgentMoneyRecordPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public AgentMoneyRecordPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public AgentMoneyRecordPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static AgentMoneyRecordPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {
    return new AgentMoneyRecordPresenter(httpEngineProvider.get());
  }

  public static AgentMoneyRecordPresenter_Factory create(
      Provider<HttpEngine> httpEngineProvider) {
    return new AgentMoneyRecordPresenter_Factory(httpEngineProvider);
  }

  public static AgentMoneyRecordPresenter newAgentMoneyRecordPresenter(HttpEngine httpEngine) {
    return new AgentMoneyRecordPresenter(httpEngine);
  }
}
