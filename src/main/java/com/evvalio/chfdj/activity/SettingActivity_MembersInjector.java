/*
 * Dagger members injector that fills the activity's injected presenter field. The constructor or
 * create keeps a provider, and injectMembers asks that provider for a presenter on each call and
 * writes it into the field through the static helper, which can also be called directly with a
 * presenter that is already built.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.OutOffPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
    private final Provider<OutOffPresenter> outOffPresenterProvider;

    public SettingActivity_MembersInjector(Provider<OutOffPresenter> outOffPresenterProvider) {
        this.outOffPresenterProvider = outOffPresenterProvider;
    }

    public static MembersInjector<SettingActivity> create(Provider<OutOffPresenter> outOffPresenterProvider) {
        return new SettingActivity_MembersInjector(outOffPresenterProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // A new get is done on every injection, so whether instances are shared depends on how the
        // provider is scoped.
        injectOutOffPresenter(instance, outOffPresenterProvider.get());
    }

    public static void injectOutOffPresenter(SettingActivity instance, OutOffPresenter outOffPresenter) {
        instance.outOffPresenter = outOffPresenter;
    }
}
