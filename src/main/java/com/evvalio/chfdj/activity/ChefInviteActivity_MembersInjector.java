/*
 * Dagger members injector that fills ChefInviteActivity's intverListPresenter field. The instance
 * method asks the held Provider for a presenter on each injectMembers call and hands it to the
 * static helper. The helper can also be called directly with an existing presenter, with no
 * Provider involved.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.ChefIntverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChefInviteActivity_MembersInjector implements MembersInjector<ChefInviteActivity> {
  private final Provider<ChefIntverListPresenter> intverListPresenterProvider;

  public ChefInviteActivity_MembersInjector(Provider<ChefIntverListPresenter> intverListPresenterProvider) {
    this.intverListPresenterProvider = intverListPresenterProvider;
  }

  public static MembersInjector<ChefInviteActivity> create(Provider<ChefIntverListPresenter> intverListPresenterProvider) {
    return new ChefInviteActivity_MembersInjector(intverListPresenterProvider);
  }

  @Override
  public void injectMembers(ChefInviteActivity instance) {
    injectIntverListPresenter(instance, intverListPresenterProvider.get());
  }

  public static void injectIntverListPresenter(ChefInviteActivity instance,
      ChefIntverListPresenter intverListPresenter) {
    // Writes the field directly, so it must stay visible to this class (package-level, not
    // private) for the assignment to compile.
    instance.intverListPresenter = intverListPresenter;
  }
}
