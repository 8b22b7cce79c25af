/*
 * Fills HomeTagFragment's injected presenter field. injectMembers asks the provider for a
 * presenter on each call and assigns it through the static injectListPresenter.
 */
package com.evvalio.chfdj.fragment;

import com.evvalio.chfdj.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTagFragment_MembersInjector implements MembersInjector<HomeTagFragment> {
  private final Provider<OrderListPresenter> listPresenterProvider;

  public HomeTagFragment_MembersInjector(Provider<OrderListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<HomeTagFragment> create(Provider<OrderListPresenter> listPresenterProvider) {
    return new HomeTagFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTagFragment instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(HomeTagFragment instance, OrderListPresenter listPresenter) {
    // Direct field write, so the field must stay non-private and in this package.
    instance.listPresenter = listPresenter;
  }
}
