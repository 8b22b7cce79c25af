package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpListPresenter_Factory implements Factory<HelpListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public HelpListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public HelpListPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static HelpListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    return new HelpListPresenter(httpEngineProvider.get());
  }

  public static HelpListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new HelpListPresenter_Factory(httpEngineProvider);
  }

  public static HelpListPresenter newHelpListPresenter(HttpEngine httpEngine) {
    return new HelpListPresenter(httpEngine);
  }
}
