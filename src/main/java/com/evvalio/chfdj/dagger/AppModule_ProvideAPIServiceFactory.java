/*
 * Dagger factory that produces APIService by calling AppModule.provideAPIService on the held
 * module; get does this on every call, with no caching here.
 */
package com.evvalio.chfdj.dagger;

import com.evvalio.chfdj.http.APIService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAPIServiceFactory implements Factory<APIService> {
  private final AppModule module;

  public AppModule_ProvideAPIServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public APIService get() {
    return provideInstance(module);
  }

  public static APIService provideInstance(AppModule module) {
    return proxyProvideAPIService(module);
  }

  public static AppModule_ProvideAPIServiceFactory create(AppModule module) {
    return new AppModule_ProvideAPIServiceFactory(module);
  }

  public static APIService proxyProvideAPIService(AppModule instance) {
    // A null from the module throws NullPointerException with this message, because the provider
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAPIService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
