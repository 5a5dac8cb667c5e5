/*
 * Dagger members injector for UserMessageActivity. It keeps a provider of UserMessagePresentImpl,
 * and injectMembers passes the activity and that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.userMessage;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMessageActivity_MembersInjector implements MembersInjector<UserMessageActivity> {
  private final Provider<UserMessagePresentImpl> mPresenterProvider;

  public UserMessageActivity_MembersInjector(Provider<UserMessagePresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserMessageActivity> create(Provider<UserMessagePresentImpl> mPresenterProvider) {
    return new UserMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UserMessageActivity instance) {
    // A null activity is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
