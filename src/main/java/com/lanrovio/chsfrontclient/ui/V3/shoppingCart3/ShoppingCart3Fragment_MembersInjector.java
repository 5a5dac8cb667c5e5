/*
 * Injects the presenter into a ShoppingCart3Fragment. It holds a provider of
 * ShoppingCart3PresentImpl, and injectMembers hands it to the base-fragment injector for the
 * mPresenter member. A null fragment is rejected with NullPointerException before anything is
 * touched.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCart3Fragment_MembersInjector implements MembersInjector<ShoppingCart3Fragment> {
  private final Provider<ShoppingCart3PresentImpl> mPresenterProvider;

  public ShoppingCart3Fragment_MembersInjector(Provider<ShoppingCart3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCart3Fragment> create(
      Provider<ShoppingCart3PresentImpl> mPresenterProvider) {
    return new ShoppingCart3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCart3Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
