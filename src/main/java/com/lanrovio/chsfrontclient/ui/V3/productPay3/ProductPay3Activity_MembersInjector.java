/*
 * Injects ProductPay3Activity by delegating to the base activity's presenter injection. The
 * mPresenter field declared on the base class receives a ProductPay3PresentImpl from the stored
 * provider.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPay3Activity_MembersInjector implements MembersInjector<ProductPay3Activity> {
  private final Provider<ProductPay3PresentImpl> mPresenterProvider;

  public ProductPay3Activity_MembersInjector(
      Provider<ProductPay3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductPay3Activity> create(
      Provider<ProductPay3PresentImpl> mPresenterProvider) {
    return new ProductPay3Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductPay3Activity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed whole, so the base injector decides when to call get on it.
    YCBaseActivity_MembersInjector.<ProductPay3PresentImpl>injectMPresenter(instance, mPresenterProvider);
  }
}
