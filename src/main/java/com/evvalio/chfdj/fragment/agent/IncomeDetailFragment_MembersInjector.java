/*
 * Gives IncomeDetailFragment its presenter through Dagger member injection. create wraps a
 * provider, and injectMembers asks that provider for a presenter on each call and writes it into
 * the fragment's package-private listPresenter field through injectListPresenter.
 */
package com.evvalio.chfdj.fragment.agent;

import com.evvalio.chfdj.presenter.IncomeDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailFragment_MembersInjector
    implements MembersInjector<IncomeDetailFragment> {
  private final Provider<IncomeDetailPresenter> listPresenterProvider;

  public IncomeDetailFragment_MembersInjector(
      Provider<IncomeDetailPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<IncomeDetailFragment> create(
      Provider<IncomeDetailPresenter> listPresenterProvider) {
    return new IncomeDetailFragment_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailFragment instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without a provider.
   */
  public static void injectListPresenter(
      IncomeDetailFragment instance, IncomeDetailPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
