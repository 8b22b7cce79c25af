/*
 * Supplies AgentAcountListPresenter instances from a Provider of HttpEngine. get() calls
 * provideInstance, which asks the provider for an engine and builds a new presenter each time.
 * create wraps a provider in a factory, and newAgentAcountListPresenter builds straight from an
 * engine already at hand.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentAcountListPresenter_Factory implements Factory<AgentAcountListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AgentAcountListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AgentAcountListPresenter get() {
        // Nothing is cached, so two calls give two separate presenters, each with its own view
        // field.
        return provideInstance(httpEngineProvider);
    }

    public static AgentAcountListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new AgentAcountListPresenter(httpEngineProvider.get());
    }

    public static AgentAcountListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AgentAcountListPresenter_Factory(httpEngineProvider);
    }

    public static AgentAcountListPresenter newAgentAcountListPresenter(HttpEngine httpEngine) {
        return new AgentAcountListPresenter(httpEngine);
    }
}
