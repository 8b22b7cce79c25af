/*
 * Dagger member injector for OrderCompleteActivity: injectMembers pulls an OrderCompletePresenter
 * from the provider given at construction and assigns it to the activity's completePresenter
 * field, which onCreate uses right after the component's inject call.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.OrderCompletePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderCompleteActivity_MembersInjector implements MembersInjector<OrderCompleteActivity> {
  private final Provider<OrderCompletePresenter> completePresenterProvider;

  public OrderCompleteActivity_MembersInjector(
      Provider<OrderCompletePresenter> completePresenterProvider) {
    this.completePresenterProvider = completePresenterProvider;
  }

  public static MembersInjector<OrderCompleteActivity> create(
      Provider<OrderCompletePresenter> completePresenterProvider) {
    return new OrderCompleteActivity_MembersInjector(completePresenterProvider);
  }

  @Override
  public void injectMembers(OrderCompleteActivity instance) {
    injectCompletePresenter(instance, completePresenterProvider.get());
  }

  /**
   * Static setter for a caller that already holds a presenter and does not need the provider.
   */
  public static void injectCompletePresenter(OrderCompleteActivity instance,
      OrderCompletePresenter completePresenter) {
    instance.completePresenter = completePresenter;
  }
}
