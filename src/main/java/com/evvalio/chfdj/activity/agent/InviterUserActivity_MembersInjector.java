/*
 * Sets the presenter field of InviterUserActivity from a Provider. injectMembers fetches a
 * presenter and hands it to the static injectIntverListPresenter, which writes the package-visible
 * field directly.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentIntverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviterUserActivity_MembersInjector implements MembersInjector<InviterUserActivity> {
  private final Provider<AgentIntverListPresenter> intverListPresenterProvider;

  public InviterUserActivity_MembersInjector(
      Provider<AgentIntverListPresenter> intverListPresenterProvider) {
    this.intverListPresenterProvider = intverListPresenterProvider;
  }

  public static MembersInjector<InviterUserActivity> create(
      Provider<AgentIntverListPresenter> intverListPresenterProvider) {
    return new InviterUserActivity_MembersInjector(intverListPresenterProvider);
  }

  @Override
  public void injectMembers(InviterUserActivity instance) {
    // Each call asks the provider again, so whether two activities share one presenter depends on
    // how the provider is scoped.
    injectIntverListPresenter(instance, intverListPresenterProvider.get());
  }

  public static void injectIntverListPresenter(InviterUserActivity instance,
      AgentIntverListPresenter intverListPresenter) {
    instance.intverListPresenter = intverListPresenter;
  }
}
