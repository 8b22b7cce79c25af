/*
 * Sets AgentTakeMoneyActivity's bankInfoPresenter field from a Dagger Provider. injectMembers
 * takes a value from the provider on each call and hands it to the static setter, which writes the
 * package-private field directly. For that reason this class must stay in the activity's package.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentBankInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentTakeMoneyActivity_MembersInjector implements MembersInjector<AgentTakeMoneyActivity> {
  private final Provider<AgentBankInfoPresenter> bankInfoPresenterProvider;

  public AgentTakeMoneyActivity_MembersInjector(Provider<AgentBankInfoPresenter> bankInfoPresenterProvider) {
    this.bankInfoPresenterProvider = bankInfoPresenterProvider;
  }

  public static MembersInjector<AgentTakeMoneyActivity> create(Provider<AgentBankInfoPresenter> bankInfoPresenterProvider) {
    return new AgentTakeMoneyActivity_MembersInjector(bankInfoPresenterProvider);
  }

  @Override
  public void injectMembers(AgentTakeMoneyActivity instance) {
    // Whether each call gets a new presenter depends on how the provider is scoped.
    injectBankInfoPresenter(instance, bankInfoPresenterProvider.get());
  }

  public static void injectBankInfoPresenter(AgentTakeMoneyActivity instance,
      AgentBankInfoPresenter bankInfoPresenter) {
    instance.bankInfoPresenter = bankInfoPresenter;
  }
}
