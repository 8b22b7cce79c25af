/*
 * Dagger member injector for MyCommentListActivity: injectMembers takes a presenter from the
 * provider given at construction and writes it into the activity's package-visible listPresenter
 * field.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.MyCommentListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCommentListActivity_MembersInjector implements MembersInjector<MyCommentListActivity> {
  private final Provider<MyCommentListPresenter> listPresenterProvider;

  public MyCommentListActivity_MembersInjector(
      Provider<MyCommentListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<MyCommentListActivity> create(
      Provider<MyCommentListPresenter> listPresenterProvider) {
    return new MyCommentListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(MyCommentListActivity instance) {
    injectListPresenter(instance, listPresenterProvider.get());
  }

  /**
   * The static form lets a caller set the field with a presenter it already holds, without going
   * through the provider.
   */
  public static void injectListPresenter(MyCommentListActivity instance,
      MyCommentListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
