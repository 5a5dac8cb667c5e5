/*
 * Sets the presenter of a Classify3Fragment from a stored provider by delegating to the
 * YCBaseFragment injector. create and the constructor only store that provider; nothing is
 * resolved until injectMembers runs.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Classify3Fragment_MembersInjector implements MembersInjector<Classify3Fragment> {
  private final Provider<Classify3PresentImpl> mPresenterProvider;

  public Classify3Fragment_MembersInjector(Provider<Classify3PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Classify3Fragment> create(
      Provider<Classify3PresentImpl> mPresenterProvider) {
    return new Classify3Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Classify3Fragment instance) {
    // A null target fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
