/*
 * Makes AgentChefCardInfoPresenter instances from a Provider of HttpEngine. get() calls
 * provideInstance, which fetches an engine from the provider and builds a new presenter each time.
 * create returns a factory around a provider, and newAgentChefCardInfoPresenter builds from an
 * engine passed in.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentChefCardInfoPresenter_Factory implements Factory<AgentChefCardInfoPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AgentChefCardInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AgentChefCardInfoPresenter get() {
        // No instance is kept between calls; each get() makes a new presenter.
        return provideInstance(httpEngineProvider);
    }

    public static AgentChefCardInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new AgentChefCardInfoPresenter(httpEngineProvider.get());
    }

    public static AgentChefCardInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AgentChefCardInfoPresenter_Factory(httpEngineProvider);
    }

    public static AgentChefCardInfoPresenter newAgentChefCardInfoPresenter(HttpEngine httpEngine) {
        return new AgentChefCardInfoPresenter(httpEngine);
    }
}
