/*
 * Supplies HomeDataFragment's infoPresenter field from a Provider. create wraps the provider, and
 * injectMembers takes one presenter from it per call. It then assigns that presenter through
 * injectInfoPresenter, which writes the package-visible field directly.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.AgentUserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeDataFragment_MembersInjector implements MembersInjector<HomeDataFragment> {
  private final Provider<AgentUserInfoPresenter> infoPresenterProvider;

  public HomeDataFragment_MembersInjector(Provider<AgentUserInfoPresenter> infoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<HomeDataFragment> create(
      Provider<AgentUserInfoPresenter> infoPresenterProvider) {
    return new HomeDataFragment_MembersInjector(infoPresenterProvider);
  }

  @Override
  public void injectMembers(HomeDataFragment instance) {
    // The provider is asked again on every call, so whether instances are shared depends on how it
    // was built.
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectInfoPresenter(HomeDataFragment instance,
      AgentUserInfoPresenter infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
