/*
 * Sets CouponInnerFragment's presenter from the given provider by calling the base fragment's
 * injector, so mPresenter is filled when the fragment is injected. Passing a null fragment throws
 * NullPointerException before any field is touched.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInnerFragment_MembersInjector
    implements MembersInjector<CouponInnerFragment> {
  private final Provider<CouponPresentImpl> mPresenterProvider;

  public CouponInnerFragment_MembersInjector(Provider<CouponPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponInnerFragment> create(
      Provider<CouponPresentImpl> mPresenterProvider) {
    return new CouponInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponInnerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
