/*
 * Injects a Mine3Fragment by passing it and the presenter provider to
 * YCBaseFragment_MembersInjector.injectMPresenter, which handles the presenter injection for the
 * base fragment.
 */
package com.lanrovio.chsfrontclient.ui.V3.mine3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mine3Fragment_MembersInjector implements MembersInjector<Mine3Fragment> {
  private final Provider<Mine3PresentImpl> mPresenterProvider;

  public Mine3Fragment_MembersInjector(Provider<Mine3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Mine3Fragment> create(
      Provider<Mine3PresentImpl> mPresenterProvider) {
    return new Mine3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Mine3Fragment instance) {
    // A null fragment fails with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
