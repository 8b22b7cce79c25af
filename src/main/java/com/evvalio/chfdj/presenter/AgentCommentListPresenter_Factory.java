/*
 * Creates AgentCommentListPresenter objects from a Provider of HttpEngine. get() calls
 * provideInstance, which takes an engine from the provider and returns a new presenter on each
 * call. create wraps a provider, and newAgentCommentListPresenter uses an engine given directly.
 */
package com.evvalio.chfdj.presenter;

import com.evvalio.chfdj.http.HttpEngine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgentCommentListPresenter_Factory implements Factory<AgentCommentListPresenter> {
    private final Provider<HttpEngine> httpEngineProvider;

    public AgentCommentListPresenter_Factory(Provider<HttpEngine> httpEngineProvider) {
        this.httpEngineProvider = httpEngineProvider;
    }

    @Override
    public AgentCommentListPresenter get() {
        // Nothing is reused, so screens that call get() separately each get their own presenter.
        return provideInstance(httpEngineProvider);
    }

    public static AgentCommentListPresenter provideInstance(Provider<HttpEngine> httpEngineProvider) {
        return new AgentCommentListPresenter(httpEngineProvider.get());
    }

    public static AgentCommentListPresenter_Factory create(Provider<HttpEngine> httpEngineProvider) {
        return new AgentCommentListPresenter_Factory(httpEngineProvider);
    }

    public static AgentCommentListPresenter newAgentCommentListPresenter(HttpEngine httpEngine) {
        return new AgentCommentListPresenter(httpEngine);
    }
}
