/*
 * Lets Dagger fill BandPhoneActivity's presenter field. injectMembers takes one WxLoginPresenter
 * from the provider and writes it into the activity's package-visible field through
 * injectWxLoginPresenter. The provider alone decides whether each injection gets a new presenter
 * or a shared one.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BandPhoneActivity_MembersInjector implements MembersInjector<BandPhoneActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public BandPhoneActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<BandPhoneActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new BandPhoneActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(BandPhoneActivity instance) {
    // Called during the activity's onCreate injection, before attachView uses the field.
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(BandPhoneActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
