/*
 * Injects a CouponClassifyProductActivity by passing the stored presenter provider to the base
 * activity's injector for its mPresenter member. The provider is fixed at construction, and create
 * is a static shortcut for the constructor.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponClassifyProductActivity_MembersInjector implements MembersInjector<CouponClassifyProductActivity> {
  private final Provider<CouponClassifyProductPresentImpl> mPresenterProvider;

  public CouponClassifyProductActivity_MembersInjector(Provider<CouponClassifyProductPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponClassifyProductActivity> create(Provider<CouponClassifyProductPresentImpl> mPresenterProvider) {
    return new CouponClassifyProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponClassifyProductActivity instance) {
    // A null activity is rejected up front with a NullPointerException rather than failing inside
    // the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
