/*
 * Supplies HomeAgentOrderSubFragment with its AgentOrderListPresenter. create wraps a provider,
 * and injectMembers takes one presenter from that provider for each call. It then writes the
 * presenter into the fragment's package-visible listPresenter field through the static
 * injectListPresenter.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.AgentOrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAgentOrderSubFragment_MembersInjector implements MembersInjector<HomeAgentOrderSubFragment> {
  private final Provider<AgentOrderListPresenter> listPresenterProvider;

  public HomeAgentOrderSubFragment_MembersInjector(
      Provider<AgentOrderListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<HomeAgentOrderSubFragment> create(
      Provider<AgentOrderListPresenter> listPresenterProvider) {
    return new HomeAgentOrderSubFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(HomeAgentOrderSubFragment instance) {
    // Calls get() once per injection. Whether instances are shared depends on the provider's
    // scope.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(HomeAgentOrderSubFragment instance,
      AgentOrderListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
