/*
 * Builds a Dagger members injector for EditChefSettleActivity. It keeps one presenter provider,
 * and each injectMembers call takes a presenter from that provider and passes it to a public
 * static setter, which can also be called without an injector instance.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.SettleDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns settleDetailPresenter straight to the activity's field, so that field must not be private.
 */
public final class EditChefSettleActivity_MembersInjector implements MembersInjector<EditChefSettleActivity> {
  /**
   * Queried once per injectMembers call. Whether repeated calls return the same presenter depends
   * on the provider's scope.
   */
  private final Provider<SettleDetailPresenter> settleDetailPresenterProvider;

  public EditChefSettleActivity_MembersInjector(Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    this.settleDetailPresenterProvider = settleDetailPresenterProvider;
  }

  public static MembersInjector<EditChefSettleActivity> create(Provider<SettleDetailPresenter> settleDetailPresenterProvider) {
    return new EditChefSettleActivity_MembersInjector(settleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(EditChefSettleActivity instance) {
    injectSettleDetailPresenter(instance, settleDetailPresenterProvider.get());
  }

  /**
   * Writes whatever it is given; a null presenter is stored as null.
   */
  public static void injectSettleDetailPresenter(EditChefSettleActivity instance, SettleDetailPresenter settleDetailPresenter) {
    instance.settleDetailPresenter = settleDetailPresenter;
  }
}
