/*
 * Injects a Home5Fragment by passing it and a Home5PresentImpl provider to
 * YCBaseFragment_home_MembersInjector.injectMPresenter, which fills the presenter field. create
 * wraps a provider in a new injector.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import com.lanrovio.baselib.base.YCBaseFragment_home_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home5Fragment_MembersInjector implements MembersInjector<Home5Fragment> {
  private final Provider<Home5PresentImpl> mPresenterProvider;

  public Home5Fragment_MembersInjector(Provider<Home5PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Home5Fragment> create(
      Provider<Home5PresentImpl> mPresenterProvider) {
    return new Home5Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Home5Fragment instance) {
    // A null fragment fails fast with a NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_home_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
