/*
 * Fills the fragment's presenter field from a provider. injectMembers takes one presenter from the
 * provider per call and hands it to the static injectListPresenter, which assigns the field
 * directly, so that field cannot be private.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.IncomeLosePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaiteIncomeLoseFragment_MembersInjector implements MembersInjector<WaiteIncomeLoseFragment> {
  private final Provider<IncomeLosePresenter> listPresenterProvider;

  public WaiteIncomeLoseFragment_MembersInjector(Provider<IncomeLosePresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<WaiteIncomeLoseFragment> create(Provider<IncomeLosePresenter> listPresenterProvider) {
    return new WaiteIncomeLoseFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(WaiteIncomeLoseFragment instance) {
    // Whether each call yields a fresh presenter depends on how the provider is scoped.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(WaiteIncomeLoseFragment instance,
      IncomeLosePresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
