/*
 * Fills HomeOrderFragment's injected presenter field. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectListPresenter, which writes the
 * package-visible field directly.
 */
package com.evvalio.chfdj.fragment;

import com.evvalio.chfdj.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOrderFragment_MembersInjector implements MembersInjector<HomeOrderFragment> {
  private final Provider<OrderListPresenter> listPresenterProvider;

  public HomeOrderFragment_MembersInjector(Provider<OrderListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<HomeOrderFragment> create(Provider<OrderListPresenter> listPresenterProvider) {
    return new HomeOrderFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(HomeOrderFragment instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(HomeOrderFragment instance, OrderListPresenter listPresenter) {
    // Direct field write, so the field must stay non-private and in this package.
    instance.listPresenter = listPresenter;
  }
}
