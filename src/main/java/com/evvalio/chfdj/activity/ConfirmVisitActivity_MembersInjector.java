/*
 * Supplies ConfirmVisitActivity with its OrderConfirmVisitPresenter. create wraps a Provider, and
 * injectMembers takes one presenter from it on each call. The static setter writes the activity's
 * package-visible confirmVisitPresenter field, which onCreate then uses for attachView.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.OrderConfirmVisitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmVisitActivity_MembersInjector implements MembersInjector<ConfirmVisitActivity> {
  private final Provider<OrderConfirmVisitPresenter> confirmVisitPresenterProvider;

  public ConfirmVisitActivity_MembersInjector(Provider<OrderConfirmVisitPresenter> confirmVisitPresenterProvider) {
    this.confirmVisitPresenterProvider = confirmVisitPresenterProvider;
  }

  public static MembersInjector<ConfirmVisitActivity> create(Provider<OrderConfirmVisitPresenter> confirmVisitPresenterProvider) {
    return new ConfirmVisitActivity_MembersInjector(confirmVisitPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmVisitActivity instance) {
    // A fresh get() runs on every injection; whether the presenter is shared depends on the
    // Provider's scope.
    injectConfirmVisitPresenter(instance, confirmVisitPresenterProvider.get());
  }

  public static void injectConfirmVisitPresenter(ConfirmVisitActivity instance,
      OrderConfirmVisitPresenter confirmVisitPresenter) {
    // The direct field write is why the activity's field cannot be private.
    instance.confirmVisitPresenter = confirmVisitPresenter;
  }
}
