/*
 * Fills the presenter field of Classify1Fragment when the Dagger component injects it.
 * injectMembers rejects a null fragment with a NullPointerException, then hands the
 * Classify1PresentImpl provider to the base fragment's injector, which assigns the presenter.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Classify1Fragment_MembersInjector implements MembersInjector<Classify1Fragment> {
  private final Provider<Classify1PresentImpl> mPresenterProvider;

  public Classify1Fragment_MembersInjector(Provider<Classify1PresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<Classify1Fragment> create(Provider<Classify1PresentImpl> mPresenterProvider) {
    return new Classify1Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(Classify1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
