/*
 * Builds MessageListPresenter instances for a Dagger Factory from a held HttpEngine Provider. get
 * delegates to provideInstance, which asks the provider every time, so each get returns a new
 * presenter; newMessageListPresenter takes an engine directly, and create only wraps the provider
 * without building anything.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<HttpEngine> httpEngineProvider;

  public MessageListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {  
    this.httpEngineProvider = httpEngineProvider;
  }

  @Override
  public MessageListPresenter get() {  
    return provideInstance(httpEngineProvider);
  }

  public static MessageListPresenter provideInstance(
      Provider<HttpEngine> httpEngineProvider) {  
    // The engine is taken from the provider here, once per presenter.
    return new MessageListPresenter(httpEngineProvider.get());
  }

  public static MessageListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {  
    return new MessageListPresenter_Factory(httpEngineProvider);
  }

  public static MessageListPresenter newMessageListPresenter(HttpEngine httpEngine) {  
    return new MessageListPresenter(httpEngine);
  }
}
