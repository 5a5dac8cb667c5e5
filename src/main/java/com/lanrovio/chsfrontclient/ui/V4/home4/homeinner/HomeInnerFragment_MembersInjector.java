/*
 * Injects HomeInnerFragment's presenter by handing the stored HomeInnnerPresentImpl provider to
 * the base fragment's injector. That injector sets mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import com.lanrovio.baselib.base.YCBaseFragment_home_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInnerFragment_MembersInjector implements MembersInjector<HomeInnerFragment> {
  private final Provider<HomeInnnerPresentImpl> mPresenterProvider;

  public HomeInnerFragment_MembersInjector(Provider<HomeInnnerPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeInnerFragment> create(
      Provider<HomeInnnerPresentImpl> mPresenterProvider) {
    return new HomeInnerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInnerFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in YCBaseFragment_home, so the base class injector sets it.
    YCBaseFragment_home_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
