/*
 * Injects the presenter into AgentChangePwdActivity. injectMembers takes a value from the provider
 * on each call and passes it to the static setter, which assigns changePwdPresenter directly, so
 * that field must stay non-private. Injection has to happen before the activity calls attachView.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentUserListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentChangePwdActivity_MembersInjector implements MembersInjector<AgentChangePwdActivity> {
  private final Provider<AgentUserListPresenter> changePwdPresenterProvider;

  public AgentChangePwdActivity_MembersInjector(
      Provider<AgentUserListPresenter> changePwdPresenterProvider) {
    this.changePwdPresenterProvider = changePwdPresenterProvider;
  }

  public static MembersInjector<AgentChangePwdActivity> create(
      Provider<AgentUserListPresenter> changePwdPresenterProvider) {
    return new AgentChangePwdActivity_MembersInjector(changePwdPresenterProvider);
  }

  @Override
  public void injectMembers(AgentChangePwdActivity instance) {
    injectChangePwdPresenter(instance, changePwdPresenterProvider.get());
  }

  public static void injectChangePwdPresenter(AgentChangePwdActivity instance,
      AgentUserListPresenter changePwdPresenter) {
    instance.changePwdPresenter = changePwdPresenter;
  }
}
