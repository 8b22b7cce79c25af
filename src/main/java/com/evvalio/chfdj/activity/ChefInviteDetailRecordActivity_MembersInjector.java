/*
 * Dagger members injector that fills ChefInviteDetailRecordActivity's listPresenter field.
 * injectMembers gets a presenter from the held Provider on every call and passes it to the static
 * helper. The helper can also be used on its own to assign a presenter without a Provider.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.ChefIntverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChefInviteDetailRecordActivity_MembersInjector implements MembersInjector<ChefInviteDetailRecordActivity> {
  private final Provider<ChefIntverListPresenter> listPresenterProvider;

  public ChefInviteDetailRecordActivity_MembersInjector(
      Provider<ChefIntverListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<ChefInviteDetailRecordActivity> create(
      Provider<ChefIntverListPresenter> listPresenterProvider) {
    return new ChefInviteDetailRecordActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(ChefInviteDetailRecordActivity instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(ChefInviteDetailRecordActivity instance,
      ChefIntverListPresenter listPresenter) {
    // Direct field write, so listPresenter must stay non-private and in this package for the
    // assignment to compile.
    instance.listPresenter = listPresenter;
  }
}
