/*
 * Fills AgentUserCommentListActivity's listPresenter field for Dagger. injectMembers takes one
 * AgentCommentListPresenter from the provider and assigns it. The static helper performs the same
 * assignment for a presenter the caller supplies.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentUserCommentListActivity_MembersInjector implements MembersInjector<AgentUserCommentListActivity> {
  private final Provider<AgentCommentListPresenter> listPresenterProvider;

  public AgentUserCommentListActivity_MembersInjector(Provider<AgentCommentListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<AgentUserCommentListActivity> create(Provider<AgentCommentListPresenter> listPresenterProvider) {
    return new AgentUserCommentListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(AgentUserCommentListActivity instance) {
    // The provider is asked once per injected activity; its scope decides whether activities share
    // an instance.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(AgentUserCommentListActivity instance,
      AgentCommentListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
