/*
 * Provides AgentIntverListPresenter instances from a Provider of HttpEngine. get() uses
 * provideInstance, which gets an engine from the provider and builds a new presenter every time.
 * create wraps a provider, and newAgentIntverListPresenter builds from an engine passed in.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentIntverListPresenter_Factory implements Factory<AgentIntverListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AgentIntverListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AgentIntverListPresenter get() {
        // No caching: each call returns a separate presenter whose view field starts as null.
        return provideInstance(httpEngineProvider);
    }

    public static AgentIntverListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new AgentIntverListPresenter(httpEngineProvider.get());
    }

    public static AgentIntverListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AgentIntverListPresenter_Factory(httpEngineProvider);
    }

    public static AgentIntverListPresenter newAgentIntverListPresenter(HttpEngine httpEngine) {
        return new AgentIntverListPresenter(httpEngine);
    }
}
