/*
 * Sets ChuShiDetailActivity's @Inject presenter field. injectMembers asks the provider for an
 * instance on each call and writes it straight into the package-visible infoPresenter field, which
 * is why that field cannot be private.
 */
package com.evvalio.chfdj.activity.agent;

import com.evvalio.chfdj.presenter.AgentChefCardInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChuShiDetailActivity_MembersInjector
    implements MembersInjector<ChuShiDetailActivity> {
  private final Provider<AgentChefCardInfoPresenter> infoPresenterProvider;

  public ChuShiDetailActivity_MembersInjector(
      Provider<AgentChefCardInfoPresenter> infoPresenterProvider) {
    this.infoPresenterProvider = infoPresenterProvider;
  }

  public static MembersInjector<ChuShiDetailActivity> create(
      Provider<AgentChefCardInfoPresenter> infoPresenterProvider) {
    return new ChuShiDetailActivity_MembersInjector(infoPresenterProvider);
  }

  @Override
  public void injectMembers(ChuShiDetailActivity instance) {
    // Whether each call gets a new presenter or a shared one depends on how the provider is
    // scoped.
    injectInfoPresenter(instance, infoPresenterProvider.get());
  }

  public static void injectInfoPresenter(
      ChuShiDetailActivity instance, AgentChefCardInfoPresenter infoPresenter) {
    instance.infoPresenter = infoPresenter;
  }
}
