/*
 * Builds a Dagger members injector for AgentAccountListActivity. create wraps one presenter
 * provider; injectMembers takes a presenter from it and passes it to the static setter, which
 * writes it to the activity.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentAcountListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns listPresenter straight to the activity's field, so that field must not be private.
 */
public final class AgentAccountListActivity_MembersInjector implements MembersInjector<AgentAccountListActivity> {
  /**
   * Asked once per injectMembers call; the provider's scope decides whether the presenter is
   * shared.
   */
  private final Provider<AgentAcountListPresenter> listPresenterProvider;

  public AgentAccountListActivity_MembersInjector(Provider<AgentAcountListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<AgentAccountListActivity> create(Provider<AgentAcountListPresenter> listPresenterProvider) {
    return new AgentAccountListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(AgentAccountListActivity instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  /**
   * Public and static, so it works without an injector instance; a null presenter is stored as
   * null.
   */
  public static void injectListPresenter(AgentAccountListActivity instance, AgentAcountListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
