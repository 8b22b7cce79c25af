/*
 * Builds FeedbackPresenter objects for Dagger by taking an HttpEngine from the stored Provider and
 * passing it to the presenter's constructor. The static helpers build the same presenter without
 * needing a factory instance.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public FeedbackPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(httpEngineProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
    // Every call takes a value from the provider and creates a separate presenter. Nothing is
    // cached in this factory.
    return new FeedbackPresenter(httpEngineProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
    return new FeedbackPresenter_Factory(httpEngineProvider);
  }

  public static FeedbackPresenter newFeedbackPresenter(HttpEngine httpEngine) {
    return new FeedbackPresenter(httpEngine);
  }
}
