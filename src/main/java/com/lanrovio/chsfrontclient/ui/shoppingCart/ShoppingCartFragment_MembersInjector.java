/*
 * Dagger members injector for ShoppingCartFragment. It holds a provider of
 * ShoppingCartPresentImpl, and injectMembers passes that provider to
 * YCBaseFragment_MembersInjector, which sets the fragment's presenter. A null fragment throws
 * NullPointerException before anything is injected, and create is a static factory that wraps the
 * provider.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ShoppingCartPresentImpl> mPresenterProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ShoppingCartPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ShoppingCartPresentImpl> mPresenterProvider) {
    return new ShoppingCartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
