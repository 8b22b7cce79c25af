/*
 * Sets UserMoneyActivity.listPresenter from a Dagger Provider. injectMembers takes a presenter
 * from the provider on each call and assigns it through the static injectListPresenter. That
 * method can also be called directly with an existing presenter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.LgYueListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMoneyActivity_MembersInjector implements MembersInjector<UserMoneyActivity> {
  private final Provider<LgYueListPresenter> listPresenterProvider;

  public UserMoneyActivity_MembersInjector(Provider<LgYueListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<UserMoneyActivity> create(
      Provider<LgYueListPresenter> listPresenterProvider) {
    return new UserMoneyActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(UserMoneyActivity instance) {
    // Whether each get returns a new presenter or a shared one depends on the provider's scope.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(
      UserMoneyActivity instance, LgYueListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
