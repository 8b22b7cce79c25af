/*
 * Gives a ChesfOrderDetailActivity its OrderDetailPresenter through Dagger's MembersInjector
 * contract. The constructor or create stores a provider, and injectMembers takes one presenter
 * from it and writes it through the static setter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChesfOrderDetailActivity_MembersInjector implements MembersInjector<ChesfOrderDetailActivity> {
  private final Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  public ChesfOrderDetailActivity_MembersInjector(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  public static MembersInjector<ChesfOrderDetailActivity> create(
      Provider<OrderDetailPresenter> orderDetailPresenterProvider) {
    return new ChesfOrderDetailActivity_MembersInjector(orderDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ChesfOrderDetailActivity instance) {
    // One get() per injection; the provider's scope decides whether the presenter is shared.
    injectOrderDetailPresenter(instance, orderDetailPresenterProvider.get());
  }

  public static void injectOrderDetailPresenter(ChesfOrderDetailActivity instance,
      OrderDetailPresenter orderDetailPresenter) {
    // The field is assigned directly and must stay non-private; callers can also use this setter
    // with a presenter they already hold.
    instance.orderDetailPresenter = orderDetailPresenter;
  }
}
