/*
 * Factory that builds LoginAgentPresenter from a Provider of HttpEngine. get and provideInstance
 * create a new presenter every call and query the provider each time. create wraps a provider, and
 * newLoginAgentPresenter skips the provider and takes an engine as an argument.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginAgentPresenter_Factory implements Factory<LoginAgentPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginAgentPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LoginAgentPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static LoginAgentPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Engine sharing between presenters depends only on the provider's behavior.
    return new LoginAgentPresenter(httpEngineProvider.get());
  }

  public static LoginAgentPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new LoginAgentPresenter_Factory(httpEngineProvider);
  }

  public static LoginAgentPresenter newLoginAgentPresenter(HttpEngine httpEngine) {
    return new LoginAgentPresenter(httpEngine);
  }
}
