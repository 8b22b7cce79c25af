/*
 * Dagger members injector for the account-unbinding screen. It holds the presenter provider passed
 * to its constructor or create, and injectMembers takes a presenter from that provider on each
 * call and stores it in the activity field through the static helper, also callable directly with
 * an existing presenter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.UnBindWxPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnBandWxActivity_MembersInjector implements MembersInjector<UnBandWxActivity> {
    private final Provider<UnBindWxPresenter> unBindWxPresenterProvider;

    public UnBandWxActivity_MembersInjector(Provider<UnBindWxPresenter> unBindWxPresenterProvider) {
        this.unBindWxPresenterProvider = unBindWxPresenterProvider;
    }

    public static MembersInjector<UnBandWxActivity> create(Provider<UnBindWxPresenter> unBindWxPresenterProvider) {
        return new UnBandWxActivity_MembersInjector(unBindWxPresenterProvider);
    }

    @Override
    public void injectMembers(UnBandWxActivity instance) {
        injectUnBindWxPresenter(instance, unBindWxPresenterProvider.get());
    }

    public static void injectUnBindWxPresenter(UnBandWxActivity instance, UnBindWxPresenter unBindWxPresenter) {
        instance.unBindWxPresenter = unBindWxPresenter;
    }
}
