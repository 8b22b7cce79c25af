/*
 * Builds a Dagger members injector for MainActivity. create wraps one provider, and injectMembers
 * pulls a presenter from it and hands it to the static setter.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns mainPresenter straight to the activity's field, so that field must not be private.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Queried on every injectMembers call; the provider's scope decides whether the presenter is
   * shared.
   */
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  /**
   * Public and static, so it can be used without building an injector.
   */
  public static void injectMainPresenter(MainActivity instance, MainPresenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
