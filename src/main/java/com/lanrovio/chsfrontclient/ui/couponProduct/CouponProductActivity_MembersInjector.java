/*
 * Fills the injected members of CouponProductActivity. It keeps the presenter provider given by
 * the component, and injectMembers passes the activity and that provider to the base class's
 * injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponProductActivity_MembersInjector
    implements MembersInjector<CouponProductActivity> {
  private final Provider<CouponProductPresentImpl> mPresenterProvider;

  public CouponProductActivity_MembersInjector(
      Provider<CouponProductPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponProductActivity> create(
      Provider<CouponProductPresentImpl> mPresenterProvider) {
    return new CouponProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponProductActivity instance) {
    // A null activity is rejected with NullPointerException before any injection is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
