/*
 * Sets the presenter field on a FeedbackActivity. injectMembers asks the stored provider for a
 * FeedbackPresenter on each call and passes it to the static setter, which assigns the activity's
 * field directly.
 */
package com.evvalio.chfdj.activity;

import com.evvalio.chfdj.presenter.FeedbackPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  public FeedbackActivity_MembersInjector(Provider<FeedbackPresenter> feedbackPresenterProvider) {
    this.feedbackPresenterProvider = feedbackPresenterProvider;
  }

  public static MembersInjector<FeedbackActivity> create(
      Provider<FeedbackPresenter> feedbackPresenterProvider) {
    return new FeedbackActivity_MembersInjector(feedbackPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackActivity instance) {
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
  }

  public static void injectFeedbackPresenter(FeedbackActivity instance,
      FeedbackPresenter feedbackPresenter) {
    // Writes straight into the non-private field with no null check, so whatever the provider
    // returned is stored as is.
    instance.feedbackPresenter = feedbackPresenter;
  }
}
