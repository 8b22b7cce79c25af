/*
 * Dagger members injector for LoginAgentActivity: injectMembers takes a LoginAgentPresenter from
 * the provider and assigns it to the activity's package-visible loginPresenter field.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.LoginAgentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginAgentActivity_MembersInjector implements MembersInjector<LoginAgentActivity> {
    private final Provider<LoginAgentPresenter> loginPresenterProvider;

    public LoginAgentActivity_MembersInjector(Provider<LoginAgentPresenter> loginPresenterProvider) {
        this.loginPresenterProvider = loginPresenterProvider;
    }

    public static MembersInjector<LoginAgentActivity> create(Provider<LoginAgentPresenter> loginPresenterProvider) {
        return new LoginAgentActivity_MembersInjector(loginPresenterProvider);
    }

    @Override
    public void injectMembers(LoginAgentActivity instance) {
        // A new get() is made on every injection, so whether instances are shared depends on the
        // provider's scope.
        injectLoginPresenter(instance, loginPresenterProvider.get());
    }

    public static void injectLoginPresenter(LoginAgentActivity instance, LoginAgentPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }
}
