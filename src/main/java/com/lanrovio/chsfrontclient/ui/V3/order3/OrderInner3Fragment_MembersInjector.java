/*
 * Dagger members injector for OrderInner3Fragment that sets only the fragment's presenter,
 * delegating to YCBaseFragment_MembersInjector.injectMPresenter with the stored provider.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInner3Fragment_MembersInjector
    implements MembersInjector<OrderInner3Fragment> {
  private final Provider<OrderListPrsentImpl> mPresenterProvider;

  public OrderInner3Fragment_MembersInjector(
      Provider<OrderListPrsentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInner3Fragment> create(
      Provider<OrderListPrsentImpl> mPresenterProvider) {
    return new OrderInner3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInner3Fragment instance) {
    // A null fragment fails here with a NullPointerException, before the delegate is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
