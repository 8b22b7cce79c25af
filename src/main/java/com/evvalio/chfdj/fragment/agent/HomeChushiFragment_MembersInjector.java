/*
 * Supplies HomeChushiFragment with its ChushiListPresenter. create wraps a provider, and
 * injectMembers takes one presenter from it for each call. The static injectListPresenter then
 * assigns it to the fragment's package-visible listPresenter field.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.ChushiListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChushiFragment_MembersInjector implements MembersInjector<HomeChushiFragment> {
  private final Provider<ChushiListPresenter> listPresenterProvider;

  public HomeChushiFragment_MembersInjector(Provider<ChushiListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<HomeChushiFragment> create(
      Provider<ChushiListPresenter> listPresenterProvider) {
    return new HomeChushiFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(HomeChushiFragment instance) {
    // Calls get() once per injection. Whether the fragment shares a presenter instance depends on
    // the provider's scope.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(HomeChushiFragment instance,
      ChushiListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
