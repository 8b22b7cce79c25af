/*
 * Fills the HelpsActivity presenter field. injectMembers asks the stored provider for a
 * HelpListPresenter on each call and passes it to the static setter, which assigns the non-private
 * field directly. HelpsActivity calls attachView on that field right after component injection, so
 * the field must be set by then.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.HelpListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpsActivity_MembersInjector implements MembersInjector<HelpsActivity> {
  private final Provider<HelpListPresenter> listPresenterProvider;

  public HelpsActivity_MembersInjector(Provider<HelpListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<HelpsActivity> create(
      Provider<HelpListPresenter> listPresenterProvider) {
    return new HelpsActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(HelpsActivity instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(HelpsActivity instance,
      HelpListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
