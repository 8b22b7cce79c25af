/*
 * Dagger member injector that fills HomeCenterFragment's centerPresenter field. injectMembers asks
 * the provider for a presenter on every call and hands it to the static setter, which assigns the
 * field directly. That field therefore must not be private, because this class writes it from the
 * same package.
 */
package com.evvalio.chfdj.fragment;

import com.evvalio.chfdj.presenter.HomeCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCenterFragment_MembersInjector implements MembersInjector<HomeCenterFragment> {
  private final Provider<HomeCenterPresenter> centerPresenterProvider;

  public HomeCenterFragment_MembersInjector(Provider<HomeCenterPresenter> centerPresenterProvider) {
    this.centerPresenterProvider = centerPresenterProvider;
  }

  public static MembersInjector<HomeCenterFragment> create(
      Provider<HomeCenterPresenter> centerPresenterProvider) {
    return new HomeCenterFragment_MembersInjector(centerPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCenterFragment instance) {
    injectCenterPresenter(instance, centerPresenterProvider.get());
  }

  /**
   * Can be called on its own to set a presenter that did not come from a provider.
   */
  public static void injectCenterPresenter(HomeCenterFragment instance,
      HomeCenterPresenter centerPresenter) {
    instance.centerPresenter = centerPresenter;
  }
}
