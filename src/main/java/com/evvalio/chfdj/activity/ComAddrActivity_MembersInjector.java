/*
 * Supplies ComAddrActivity with its address-list presenter. create wraps a Provider. injectMembers
 * pulls one presenter from it on each call and passes it to the static setter, which writes the
 * activity's package-visible field directly.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.ComAddrListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComAddrActivity_MembersInjector implements MembersInjector<ComAddrActivity> {
  private final Provider<ComAddrListPresenter> comAddrListPresenterProvider;

  public ComAddrActivity_MembersInjector(Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    this.comAddrListPresenterProvider = comAddrListPresenterProvider;
  }

  public static MembersInjector<ComAddrActivity> create(Provider<ComAddrListPresenter> comAddrListPresenterProvider) {
    return new ComAddrActivity_MembersInjector(comAddrListPresenterProvider);
  }

  @Override
  public void injectMembers(ComAddrActivity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how the Provider is scoped.
    injectComAddrListPresenter(instance, comAddrListPresenterProvider.get());
  }

  public static void injectComAddrListPresenter(ComAddrActivity instance, ComAddrListPresenter comAddrListPresenter) {
    instance.comAddrListPresenter = comAddrListPresenter;
  }
}
