/*
 * Gives a ChefSettleStpe1Activity its SettleDetailPresenter through Dagger's MembersInjector
 * contract. create or the constructor stores a provider, and injectMembers takes one presenter
 * from it and passes it to the static setter, which writes the activity's field.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.SettleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChefSettleStpe1Activity_MembersInjector implements MembersInjector<ChefSettleStpe1Activity> {
  private final Provider<SettleDetailPresenter> settleDetailPresenterProvider;

  public ChefSettleStpe1Activity_MembersInjector(
      Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    this.settleDetailPresenterProvider = settleDetailPresenterProvider;
  }

  public static MembersInjector<ChefSettleStpe1Activity> create(
      Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    return new ChefSettleStpe1Activity_MembersInjector(settleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ChefSettleStpe1Activity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on how
    // the provider is scoped.
    injectSettleDetailPresenter(instance, settleDetailPresenterProvider.get());
  }

  public static void injectSettleDetailPresenter(ChefSettleStpe1Activity instance,
      SettleDetailPresenter settleDetailPresenter) {
    // The field is set directly, so it cannot be private; the static form lets a caller inject a
    // presenter it already holds.
    instance.settleDetailPresenter = settleDetailPresenter;
  }
}
