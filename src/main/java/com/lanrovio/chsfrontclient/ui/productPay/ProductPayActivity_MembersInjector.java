/*
 * Fills ProductPayActivity's presenter field. create stores the presenter provider, and
 * injectMembers rejects a null activity, then passes the provider to the base-activity helper,
 * which sets mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProductPayActivity_MembersInjector
    implements MembersInjector<ProductPayActivity> {
  private final Provider<ProductPayPresentImpl> mPresenterProvider;

  public ProductPayActivity_MembersInjector(Provider<ProductPayPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductPayActivity> create(
      Provider<ProductPayPresentImpl> mPresenterProvider) {
    return new ProductPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductPayActivity instance) {
    // A null activity fails at once with a clear message instead of failing later inside the
    // helper.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class helper sets mPresenter from the provider, so each injection uses whatever
    // presenter the provider returns.
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
