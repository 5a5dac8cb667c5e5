/*
 * Fills a HomeInner5Fragment's presenter field. create wraps a presenter provider, and
 * injectMembers passes the fragment and that provider to
 * YCBaseFragment_MembersInjector.injectMPresenter. A null fragment is rejected with a
 * NullPointerException before anything is set.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeInner5Fragment_MembersInjector implements MembersInjector<HomeInner5Fragment> {
  private final Provider<HomeInnner5PresentImpl> mPresenterProvider;

  public HomeInner5Fragment_MembersInjector(Provider<HomeInnner5PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeInner5Fragment> create(
      Provider<HomeInnner5PresentImpl> mPresenterProvider) {
    return new HomeInner5Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeInner5Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
