/*
 * Fills the fragment's presenter field from a provider. injectMembers pulls one presenter per call
 * and passes it to the static injectListPresenter, which writes the field directly, so that field
 * must stay visible within the package.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.IncomeSub2Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaiteIncomeSub2Fragment_MembersInjector implements MembersInjector<WaiteIncomeSub2Fragment> {
  private final Provider<IncomeSub2Presenter> listPresenterProvider;

  public WaiteIncomeSub2Fragment_MembersInjector(Provider<IncomeSub2Presenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<WaiteIncomeSub2Fragment> create(Provider<IncomeSub2Presenter> listPresenterProvider) {
    return new WaiteIncomeSub2Fragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(WaiteIncomeSub2Fragment instance) {
    // Whether this returns a new presenter or a shared one depends on the provider's scope.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(WaiteIncomeSub2Fragment instance,
      IncomeSub2Presenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
