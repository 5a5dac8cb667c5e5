package com.lanrovio.chsfrontclient.ui.payCoupon;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for the coupon screen. It holds a presenter provider and, for each
 * activity it is given, rejects null and then asks the base activity's injector to set mPresenter
 * from that provider.
 */
public final class PayCounponActivity_MembersInjector implements MembersInjector<PayCounponActivity> {
  private final Provider<PayCouponPresentImpl> mPresenterProvider;

  public PayCounponActivity_MembersInjector(Provider<PayCouponPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PayCounponActivity> create(
      Provider<PayCouponPresentImpl> mPresenterProvider) {
    return new PayCounponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayCounponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
