/*
 * Injects the presenter into GoodsDetailActivity. It holds a provider of GoodsDetailPresentImpl
 * and, on injectMembers, passes the activity and that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.goodsDetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresentImpl> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(Provider<GoodsDetailPresentImpl> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // A null activity fails at once with NullPointerException instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
