/*
 * Fills a Home4Fragment's presenter field from a Provider of Home4PresentImpl. The assignment
 * itself is delegated to YCBaseFragment_home_MembersInjector.injectMPresenter. A null fragment is
 * rejected with a NullPointerException before that delegation.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

import com.lanrovio.baselib.base.YCBaseFragment_home_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Home4Fragment_MembersInjector implements MembersInjector<Home4Fragment> {
  private final Provider<Home4PresentImpl> mPresenterProvider;

  public Home4Fragment_MembersInjector(Provider<Home4PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Home4Fragment> create(
      Provider<Home4PresentImpl> mPresenterProvider) {
    return new Home4Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Home4Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_home_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
