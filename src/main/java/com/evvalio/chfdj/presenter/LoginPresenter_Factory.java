/*
 * Builds LoginPresenter instances for a Dagger Factory by taking the HttpEngine from a held
 * Provider. get and provideInstance ask the provider each time, so every get call builds a new
 * presenter, while newLoginPresenter skips the provider and takes the engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public LoginPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public LoginPresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {  
    // The provider is asked at build time, not when the factory is created.
    return new LoginPresenter(httpEngineProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new LoginPresenter_Factory(httpEngineProvider);
  }

  public static LoginPresenter newLoginPresenter(HttpEngine httpEngine) {  
    return new LoginPresenter(httpEngine);
  }
}
