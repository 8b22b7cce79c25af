/*
 * Sets MessageListActivity's listPresenter field, taking the value from a provider each time
 * injectMembers runs.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.MessageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListActivity_MembersInjector implements MembersInjector<MessageListActivity> {
  private final Provider<MessageListPresenter> listPresenterProvider;

  public MessageListActivity_MembersInjector(Provider<MessageListPresenter> listPresenterProvider) {
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<MessageListActivity> create(
      Provider<MessageListPresenter> listPresenterProvider) {
    return new MessageListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(MessageListActivity instance) {
    // provider.get() runs once per injection, so whether activities share a presenter depends on
    // how the provider is scoped.
    injectListPresenter(instance, listPresenterProvider.get());
  }

  /**
   * Static so the single-field assignment can be done without a MembersInjector instance.
   */
  public static void injectListPresenter(MessageListActivity instance,
      MessageListPresenter listPresenter) {
    instance.listPresenter = listPresenter;
  }
}
