/*
 * Fills AgentTakeMoneyRecordActivity's listPresenter field for Dagger. injectMembers takes one
 * AgentMoneyRecordPresenter from the provider and assigns it to the activity's field. The static
 * helper performs the same assignment when the caller already holds a presenter.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentMoneyRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentTakeMoneyRecordActivity_MembersInjector implements MembersInjector<AgentTakeMoneyRecordActivity> {
  private final Provider<AgentMoneyRecordPresenter> listPresenterProvider;

  public AgentTakeMoneyRecordActivity_MembersInjector(Provider<AgentMoneyRecordPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<AgentTakeMoneyRecordActivity> create(Provider<AgentMoneyRecordPresenter> listPresenterProvider) {
    return new AgentTakeMoneyRecordActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(AgentTakeMoneyRecordActivity instance) {
    // The provider is asked once per injected activity; whether instances are shared depends on
    // how it is scoped.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  public static void injectListPresenter(AgentTakeMoneyRecordActivity instance,
      AgentMoneyRecordPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
