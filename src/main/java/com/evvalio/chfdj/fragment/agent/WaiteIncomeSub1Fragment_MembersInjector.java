/*
 * Fills the fragment's presenter field from a provider. injectMembers pulls one presenter per call
 * and passes it to the static injectListPresenter, which writes the field directly, so that field
 * must stay visible within the package.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.IncomeSub1Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaiteIncomeSub1Fragment_MembersInjector implements MembersInjector<WaiteIncomeSub1Fragment> {
  private final Provider<IncomeSub1Presenter> listPresenterProvider;

  public WaiteIncomeSub1Fragment_MembersInjector(Provider<IncomeSub1Presenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<WaiteIncomeSub1Fragment> create(Provider<IncomeSub1Presenter> listPresenterProvider) {
    return new WaiteIncomeSub1Fragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(WaiteIncomeSub1Fragment instance) {
    // Whether this returns a new presenter or a shared one depends on the provider's scope.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(WaiteIncomeSub1Fragment instance,
      IncomeSub1Presenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
