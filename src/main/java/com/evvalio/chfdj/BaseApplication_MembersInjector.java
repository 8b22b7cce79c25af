/*
 * Fills BaseApplication's @Inject field mDataManager with a value taken from the provider on each
 * injectMembers call. The constructor and create only store the provider. injectMDataManager
 * performs the assignment, which works because the field is package-private and this class sits in
 * the same package.
 */
package com.evvalio.chfdj;

import com.evvalio.chfdj.base.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  private final Provider<DataManager> mDataManagerProvider;

  public BaseApplication_MembersInjector(Provider<DataManager> mDataManagerProvider) {
    this.mDataManagerProvider = mDataManagerProvider;
  }

  public static MembersInjector<BaseApplication> create(
      Provider<DataManager> mDataManagerProvider) {
    return new BaseApplication_MembersInjector(mDataManagerProvider);
  }

  @Override
  public void injectMembers(BaseApplication instance) {
    injectMDataManager(instance, mDataManagerProvider.get());
  }

  public static void injectMDataManager(BaseApplication instance, DataManager mDataManager) {
    instance.mDataManager = mDataManager;
  }
}
