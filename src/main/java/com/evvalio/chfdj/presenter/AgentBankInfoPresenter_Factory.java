/*
 * Builds AgentBankInfoPresenter objects from a Provider of HttpEngine. get() goes through
 * provideInstance, which takes an engine from the provider and returns a new presenter on every
 * call. create wraps a provider, and newAgentBankInfoPresenter takes an engine directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentBankInfoPresenter_Factory implements Factory<AgentBankInfoPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AgentBankInfoPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AgentBankInfoPresenter get() {
        // Nothing is cached: each call gives a fresh presenter with no view attached.
        return provideInstance(httpEngineProvider);
    }

    public static AgentBankInfoPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new AgentBankInfoPresenter(httpEngineProvider.get());
    }

    public static AgentBankInfoPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AgentBankInfoPresenter_Factory(httpEngineProvider);
    }

    public static AgentBankInfoPresenter newAgentBankInfoPresenter(HttpEngine httpEngine) {
        return new AgentBankInfoPresenter(httpEngine);
    }
}
