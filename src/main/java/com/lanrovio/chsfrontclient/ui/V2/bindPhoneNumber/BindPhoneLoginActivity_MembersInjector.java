/*
 * Injects BindPhoneLoginActivity for Dagger by passing it, together with the presenter provider,
 * to YCBaseActivity_MembersInjector.injectMPresenter. create is a static factory equal to the
 * constructor. injectMembers rejects a null instance with NullPointerException before any
 * injection happens.
 */
package com.lanrovio.chsfrontclient.ui.V2.bindPhoneNumber;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneLoginActivity_MembersInjector implements MembersInjector<BindPhoneLoginActivity> {
  /**
   * Set once by the constructor and passed unchanged to every injectMembers call.
   */
  private final Provider<BindPhoneLoginPresentImpl> mPresenterProvider;

  public BindPhoneLoginActivity_MembersInjector(Provider<BindPhoneLoginPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindPhoneLoginActivity> create(
      Provider<BindPhoneLoginPresentImpl> mPresenterProvider) {
    return new BindPhoneLoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindPhoneLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
