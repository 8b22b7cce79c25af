/*
 * Dagger members injector for the agreement screen. The constructor or create stores a presenter
 * provider, and injectMembers asks it for a presenter every call and sets the activity field via
 * the static helper, which can also be invoked directly with a ready presenter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.TuiGaiPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TuiGaiActivity_MembersInjector implements MembersInjector<TuiGaiActivity> {
    private final Provider<TuiGaiPresenter> tuiGaiPresenterProvider;

    public TuiGaiActivity_MembersInjector(Provider<TuiGaiPresenter> tuiGaiPresenterProvider) {
        this.tuiGaiPresenterProvider = tuiGaiPresenterProvider;
    }

    public static MembersInjector<TuiGaiActivity> create(Provider<TuiGaiPresenter> tuiGaiPresenterProvider) {
        return new TuiGaiActivity_MembersInjector(tuiGaiPresenterProvider);
    }

    @Override
    public void injectMembers(TuiGaiActivity instance) {
        injectTuiGaiPresenter(instance, tuiGaiPresenterProvider.get());
    }

    public static void injectTuiGaiPresenter(TuiGaiActivity instance, TuiGaiPresenter tuiGaiPresenter) {
        instance.tuiGaiPresenter = tuiGaiPresenter;
    }
}
