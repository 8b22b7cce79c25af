/*
 * Fills ChefSettleStep2Activity's presenter field: injectMembers asks the provider for a value on
 * every call and assigns it straight to the field, which therefore must stay non-private and in
 * this package.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.SettleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChefSettleStep2Activity_MembersInjector implements MembersInjector<ChefSettleStep2Activity> {
  private final Provider<SettleDetailPresenter> settleDetailPresenterProvider;

  public ChefSettleStep2Activity_MembersInjector(
      Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    this.settleDetailPresenterProvider = settleDetailPresenterProvider;
  }

  public static MembersInjector<ChefSettleStep2Activity> create(
      Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    return new ChefSettleStep2Activity_MembersInjector(settleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ChefSettleStep2Activity instance) {
    // Whether repeated injections share one presenter depends on the provider's scope, since each
    // call asks it anew.
    injectSettleDetailPresenter(instance, settleDetailPresenterProvider.get());
  }

  public static void injectSettleDetailPresenter(ChefSettleStep2Activity instance,
      SettleDetailPresenter settleDetailPresenter) {
    instance.settleDetailPresenter = settleDetailPresenter;
  }
}
