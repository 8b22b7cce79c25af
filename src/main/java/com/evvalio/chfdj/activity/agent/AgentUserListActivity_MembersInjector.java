/*
 * Fills AgentUserListActivity's listPresenter field for Dagger. injectMembers takes one
 * AgentUserListPresenter from the provider and assigns it. The static helper does the same
 * assignment for a presenter the caller passes in.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentUserListActivity_MembersInjector implements MembersInjector<AgentUserListActivity> {
  private final Provider<AgentUserListPresenter> listPresenterProvider;

  public AgentUserListActivity_MembersInjector(
      Provider<AgentUserListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<AgentUserListActivity> create(
      Provider<AgentUserListPresenter> listPresenterProvider) {
    return new AgentUserListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(AgentUserListActivity instance) {
    // One provider call per injected activity; its scope decides whether instances are shared.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(AgentUserListActivity instance,
      AgentUserListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
