/*
 * Builds MyCommentListPresenter instances for a Dagger Factory from a held HttpEngine Provider.
 * get calls provideInstance, which asks the provider each time, so each call yields a new
 * presenter; create only wraps a provider, and newMyCommentListPresenter skips the provider
 * entirely.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCommentListPresenter_Factory implements Factory<MyCommentListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MyCommentListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MyCommentListPresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static MyCommentListPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {  
    // The provider is asked here, at build time, not when the factory is made.
    return new MyCommentListPresenter(httpEngineProvider.get());
  }

  public static MyCommentListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new MyCommentListPresenter_Factory(httpEngineProvider);
  }

  public static MyCommentListPresenter newMyCommentListPresenter(HttpEngine httpEngine) {  
    return new MyCommentListPresenter(httpEngine);
  }
}
