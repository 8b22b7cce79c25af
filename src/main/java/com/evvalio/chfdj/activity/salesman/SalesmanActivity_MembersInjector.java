/*
 * Supplies SalesmanActivity's injected presenter. injectMembers takes a value from the Provider on
 * each call and writes it into intverListPresenter through the static helper. The activity must be
 * injected before it uses the presenter, as onCreate does before attachView.
 */
package com.evvalio.chfdj.activity.salesman;

import com.evvalio.chfdj.presenter.AgentIntverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SalesmanActivity_MembersInjector implements MembersInjector<SalesmanActivity> {
    private final Provider<AgentIntverListPresenter> intverListPresenterProvider;

    public SalesmanActivity_MembersInjector(Provider<AgentIntverListPresenter> intverListPresenterProvider) {
        this.intverListPresenterProvider = intverListPresenterProvider;
    }

    public static MembersInjector<SalesmanActivity> create(
            Provider<AgentIntverListPresenter> intverListPresenterProvider) {
        return new SalesmanActivity_MembersInjector(intverListPresenterProvider);
    }

    @Override
    public void injectMembers(SalesmanActivity instance) {
        injectIntverListPresenter(instance, intverListPresenterProvider.get());
    }

    public static void injectIntverListPresenter(SalesmanActivity instance,
                                                 AgentIntverListPresenter intverListPresenter) {
        instance.intverListPresenter = intverListPresenter;
    }
}
