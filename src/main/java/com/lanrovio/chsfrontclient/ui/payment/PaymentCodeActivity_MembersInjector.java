/*
 * Dagger members injector for PaymentCodeActivity. It passes its presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, which fills the mPresenter field the activity
 * inherits. A null activity is rejected with a NullPointerException before anything is injected.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCodeActivity_MembersInjector
    implements MembersInjector<PaymentCodeActivity> {
  private final Provider<PaymentCodePresenterImpl> mPresenterProvider;

  public PaymentCodeActivity_MembersInjector(Provider<PaymentCodePresenterImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentCodeActivity> create(
      Provider<PaymentCodePresenterImpl> mPresenterProvider) {
    return new PaymentCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
