/*
 * Gives DrawMoneyActivity its presenter. injectMembers takes one LgTakeCahePresenter from the
 * provider per call, and the static injectTakeCahePresenter stores it in the activity's field.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.LgTakeCahePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns takeCahePresenter straight to the activity's field, so that field must not be private.
 */
public final class DrawMoneyActivity_MembersInjector implements MembersInjector<DrawMoneyActivity> {
  private final Provider<LgTakeCahePresenter> takeCahePresenterProvider;

  public DrawMoneyActivity_MembersInjector(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    this.takeCahePresenterProvider = takeCahePresenterProvider;
  }

  public static MembersInjector<DrawMoneyActivity> create(Provider<LgTakeCahePresenter> takeCahePresenterProvider) {
    return new DrawMoneyActivity_MembersInjector(takeCahePresenterProvider);
  }

  @Override
  public void injectMembers(DrawMoneyActivity instance) {
    // The provider is asked on every call, so its scope decides whether repeated injections share
    // one presenter.
    injectTakeCahePresenter(instance, takeCahePresenterProvider.get());
  }

  public static void injectTakeCahePresenter(DrawMoneyActivity instance, LgTakeCahePresenter takeCahePresenter) {
    instance.takeCahePresenter = takeCahePresenter;
  }
}
