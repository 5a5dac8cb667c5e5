/*
 * Injects the presenter into SelectInviteUserActivity. injectMembers rejects a null activity with
 * a NullPointerException, and otherwise hands the presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectInviteUser;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInviteUserActivity_MembersInjector
    implements MembersInjector<SelectInviteUserActivity> {
  private final Provider<SelectInviteUserPresentImpl> mPresenterProvider;

  public SelectInviteUserActivity_MembersInjector(
      Provider<SelectInviteUserPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectInviteUserActivity> create(
      Provider<SelectInviteUserPresentImpl> mPresenterProvider) {
    return new SelectInviteUserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectInviteUserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
