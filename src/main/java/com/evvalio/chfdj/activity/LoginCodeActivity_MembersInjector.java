/*
 * Dagger members injector for LoginCodeActivity. It fills the activity's package-visible
 * loginPresenter field with a fresh value from the provider.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginCodeActivity_MembersInjector implements MembersInjector<LoginCodeActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginCodeActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginCodeActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginCodeActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginCodeActivity instance) {
    // The provider is asked for a presenter on each call.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectLoginPresenter(LoginCodeActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
