/*
 * Sets ChuShiCardActivity's infoPresenter field from a Provider. The constructor or create stores
 * the provider, and injectMembers takes one presenter from it per call and writes it straight into
 * the package-visible field, so that field cannot be private.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.ChefCardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChuShiCardActivity_MembersInjector implements MembersInjector<ChuShiCardActivity> {
  private final Provider<ChefCardInfoPresenter> infoPresenterProvider;

  public ChuShiCardActivity_MembersInjector(Provider<ChefCardInfoPresenter> infoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<ChuShiCardActivity> create(
      Provider<ChefCardInfoPresenter> infoPresenterProvider) {
    return new ChuShiCardActivity_MembersInjector(infoPresenterProvider);
  }

  @Override
  public void injectMembers(ChuShiCardActivity instance) {
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectInfoPresenter(ChuShiCardActivity instance,
      ChefCardInfoPresenter infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
