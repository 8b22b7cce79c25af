/*
 * Gives BandWxInputNameActivity its presenter. injectMembers takes one BindWxNamePresenter from
 * the provider and passes it to the static injectBindWxNamePresenter, which stores it in the
 * activity's field.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.BindWxNamePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns bindWxNamePresenter straight to the activity's field, so that field must not be private.
 */
public final class BandWxInputNameActivity_MembersInjector implements MembersInjector<BandWxInputNameActivity> {
  private final Provider<BindWxNamePresenter> bindWxNamePresenterProvider;

  public BandWxInputNameActivity_MembersInjector(
      Provider<BindWxNamePresenter> bindWxNamePresenterProvider) {
    this.bindWxNamePresenterProvider = bindWxNamePresenterProvider;
  }

  public static MembersInjector<BandWxInputNameActivity> create(
      Provider<BindWxNamePresenter> bindWxNamePresenterProvider) {
    return new BandWxInputNameActivity_MembersInjector(bindWxNamePresenterProvider);
  }

  @Override
  public void injectMembers(BandWxInputNameActivity instance) {
    // The provider is asked again on every injectMembers call, so the provider's scope decides
    // whether repeated injections get the same presenter.
    injectBindWxNamePresenter(instance, bindWxNamePresenterProvider.get());
  }

  public static void injectBindWxNamePresenter(BandWxInputNameActivity instance,
      BindWxNamePresenter bindWxNamePresenter) {
    // Stores whatever the provider returned, without any check.
    instance.bindWxNamePresenter = bindWxNamePresenter;
  }
}
