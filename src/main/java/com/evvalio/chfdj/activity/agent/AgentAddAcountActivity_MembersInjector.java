/*
 * Sets the presenter field on an AgentAddAcountActivity from a Provider. injectMembers asks the
 * provider for an instance on each call and hands it to the static setter, which writes the
 * package-visible field directly.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentAddAcountActivity_MembersInjector implements MembersInjector<AgentAddAcountActivity> {
  private final Provider<AgentUserListPresenter> listPresenterProvider;

  public AgentAddAcountActivity_MembersInjector(
      Provider<AgentUserListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<AgentAddAcountActivity> create(
      Provider<AgentUserListPresenter> listPresenterProvider) {
    return new AgentAddAcountActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(AgentAddAcountActivity instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  /**
   * Assigns the field directly, which is why listPresenter cannot be private.
   */
  public static void injectListPresenter(AgentAddAcountActivity instance,
      AgentUserListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
