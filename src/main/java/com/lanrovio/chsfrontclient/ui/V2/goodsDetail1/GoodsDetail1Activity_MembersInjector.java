/*
 * Fills a GoodsDetail1Activity's presenter from a Provider of GoodsDetail1PresentImpl. It
 * delegates the mPresenter assignment to YCBaseActivity_MembersInjector instead of setting a field
 * itself.
 */
package com.lanrovio.chsfrontclient.ui.V2.goodsDetail1;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetail1Activity_MembersInjector implements MembersInjector<GoodsDetail1Activity> {
  private final Provider<GoodsDetail1PresentImpl> mPresenterProvider;

  public GoodsDetail1Activity_MembersInjector(Provider<GoodsDetail1PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetail1Activity> create(Provider<GoodsDetail1PresentImpl> mPresenterProvider) {
    return new GoodsDetail1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetail1Activity instance) {
    // A null activity is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
