/*
 * Injects the LngLatToAddrPresenter dependency into SelMapAddrActivity. injectMembers pulls a
 * fresh value from the provider on each call and assigns it straight to the activity's
 * addrPresenter field. The field therefore has to be non-private, and injection must run before
 * the activity uses the presenter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.LngLatToAddrPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelMapAddrActivity_MembersInjector implements MembersInjector<SelMapAddrActivity> {
  private final Provider<LngLatToAddrPresenter> addrPresenterProvider;

  public SelMapAddrActivity_MembersInjector(
      Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    this.addrPresenterProvider = addrPresenterProvider;
  }

  public static MembersInjector<SelMapAddrActivity> create(
      Provider<LngLatToAddrPresenter> addrPresenterProvider) {
    return new SelMapAddrActivity_MembersInjector(addrPresenterProvider);
  }

  @Override
  public void injectMembers(SelMapAddrActivity instance) {
    injectAddrPresenter(instance, addrPresenterProvider.get());
  }

  public static void injectAddrPresenter(
      SelMapAddrActivity instance, LngLatToAddrPresenter addrPresenter) {
    instance.addrPresenter = addrPresenter;
  }
}
