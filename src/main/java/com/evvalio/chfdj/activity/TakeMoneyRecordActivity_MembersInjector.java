/*
 * Dagger members injector for the withdrawal-record screen. It keeps the presenter provider given
 * to its constructor or create, and injectMembers gets a presenter from it on each call and
 * assigns it through the static helper, which callers can also use directly with their own
 * presenter instance.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.LgYueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeMoneyRecordActivity_MembersInjector implements MembersInjector<TakeMoneyRecordActivity> {
    private final Provider<LgYueListPresenter> listPresenterProvider;

    public TakeMoneyRecordActivity_MembersInjector(Provider<LgYueListPresenter> listPresenterProvider) {
        this.listPresenterProvider = listPresenterProvider;
    }

    public static MembersInjector<TakeMoneyRecordActivity> create(Provider<LgYueListPresenter> listPresenterProvider) {
        return new TakeMoneyRecordActivity_MembersInjector(listPresenterProvider);
    }

    @Override
    public void injectMembers(TakeMoneyRecordActivity instance) {
        injectListPresenter(instance, listPresenterProvider.get());
    }

    public static void injectListPresenter(TakeMoneyRecordActivity instance, LgYueListPresenter listPresenter) {
        instance.listPresenter = listPresenter;
    }
}
