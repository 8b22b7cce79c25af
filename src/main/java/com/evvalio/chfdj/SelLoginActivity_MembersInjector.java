/*
 * Puts a WxLoginPresenter from its provider into SelLoginActivity's @Inject field.
 * SelLoginActivity.onCreate depends on this assignment before it calls attachView. Each
 * injectMembers call takes a new get() from the provider, and the provider's scope decides whether
 * that returns a fresh or shared presenter.
 */
package com.evvalio.chfdj;

import com.evvalio.chfdj.presenter.WxLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelLoginActivity_MembersInjector implements MembersInjector<SelLoginActivity> {
  private final Provider<WxLoginPresenter> wxLoginPresenterProvider;

  public SelLoginActivity_MembersInjector(Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    this.wxLoginPresenterProvider = wxLoginPresenterProvider;
  }

  public static MembersInjector<SelLoginActivity> create(
      Provider<WxLoginPresenter> wxLoginPresenterProvider) {
    return new SelLoginActivity_MembersInjector(wxLoginPresenterProvider);
  }

  @Override
  public void injectMembers(SelLoginActivity instance) {
    injectWxLoginPresenter(instance, wxLoginPresenterProvider.get());
  }

  public static void injectWxLoginPresenter(SelLoginActivity instance,
      WxLoginPresenter wxLoginPresenter) {
    instance.wxLoginPresenter = wxLoginPresenter;
  }
}
