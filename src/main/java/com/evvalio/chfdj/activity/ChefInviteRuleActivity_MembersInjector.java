/*
 * Dagger members injector that fills ChefInviteRuleActivity's intverListPresenter field. Each
 * injectMembers call takes a presenter from the held Provider and hands it to the static helper.
 * The helper can also be called directly when a presenter is already available.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.ChefIntverListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChefInviteRuleActivity_MembersInjector implements MembersInjector<ChefInviteRuleActivity> {
  private final Provider<ChefIntverListPresenter> intverListPresenterProvider;

  public ChefInviteRuleActivity_MembersInjector(
      Provider<ChefIntverListPresenter> intverListPresenterProvider) {
    this.intverListPresenterProvider = intverListPresenterProvider;
  }

  public static MembersInjector<ChefInviteRuleActivity> create(
      Provider<ChefIntverListPresenter> intverListPresenterProvider) {
    return new ChefInviteRuleActivity_MembersInjector(intverListPresenterProvider);
  }

  @Override
  public void injectMembers(ChefInviteRuleActivity instance) {
    injectIntverListPresenter(instance, intverListPresenterProvider.get());
  }

  public static void injectIntverListPresenter(ChefInviteRuleActivity instance,
      ChefIntverListPresenter intverListPresenter) {
    // Assigns the field directly, so it must stay non-private and in this package for this class
    // to compile.
    instance.intverListPresenter = intverListPresenter;
  }
}
