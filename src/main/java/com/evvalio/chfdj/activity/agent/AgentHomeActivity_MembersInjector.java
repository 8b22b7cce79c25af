/*
 * Injects MainPresenter into AgentHomeActivity. injectMembers pulls a value from the provider and
 * passes it to the static setter, which writes mainPresenter directly, so the field cannot be
 * private and must be set before onCreate calls attachView.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentHomeActivity_MembersInjector implements MembersInjector<AgentHomeActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public AgentHomeActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<AgentHomeActivity> create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new AgentHomeActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(AgentHomeActivity instance) {
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(AgentHomeActivity instance,
      MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
