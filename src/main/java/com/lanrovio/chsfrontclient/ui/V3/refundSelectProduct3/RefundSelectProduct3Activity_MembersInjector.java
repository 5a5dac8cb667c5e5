/*
 * Dagger members injector for RefundSelectProduct3Activity: it keeps a provider of the refund
 * presenter and, for each activity handed to injectMembers, passes that activity and the provider
 * to the base activity's injector for the mPresenter member, so injection of the presenter lives
 * in one place shared by all activities built on that base.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundSelectProduct3Activity_MembersInjector
    implements MembersInjector<RefundSelectProduct3Activity> {
  private final Provider<RefundSelectProduct3PresentImpl> mPresenterProvider;

  public RefundSelectProduct3Activity_MembersInjector(Provider<RefundSelectProduct3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RefundSelectProduct3Activity> create(
      Provider<RefundSelectProduct3PresentImpl> mPresenterProvider) {
    return new RefundSelectProduct3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefundSelectProduct3Activity instance) {
    // A null activity is refused with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
