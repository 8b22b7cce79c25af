/*
 * Fills the activity's presenter field from a provider: injectMembers takes one presenter from the
 * provider per call and hands it to the static helper. That helper writes the package-visible
 * detailPresenter field directly, without a setter, so this class has to stay in the activity's
 * package.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentOrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgentOrderDetailActivity_MembersInjector implements MembersInjector<AgentOrderDetailActivity> {
  private final Provider<AgentOrderDetailPresenter> detailPresenterProvider;

  public AgentOrderDetailActivity_MembersInjector(
      Provider<AgentOrderDetailPresenter> detailPresenterProvider) {
    this.detailPresenterProvider = detailPresenterProvider;
  }

  public static MembersInjector<AgentOrderDetailActivity> create(
      Provider<AgentOrderDetailPresenter> detailPresenterProvider) {
    return new AgentOrderDetailActivity_MembersInjector(detailPresenterProvider);
  }

  @Override
  public void injectMembers(AgentOrderDetailActivity instance) {
    injectDetailPresenter(instance, detailPresenterProvider.get());
  }

  public static void injectDetailPresenter(AgentOrderDetailActivity instance,
      AgentOrderDetailPresenter detailPresenter) {
    instance.detailPresenter = detailPresenter;
  }
}
