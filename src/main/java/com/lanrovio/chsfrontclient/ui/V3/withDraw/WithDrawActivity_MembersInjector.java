/*
 * Injects a WithDrawActivity by passing it and a presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, which fills the presenter field the activity
 * works with. create wraps a provider in a new injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithDrawActivity_MembersInjector implements MembersInjector<WithDrawActivity> {
  private final Provider<WithDrawPresentImpl> mPresenterProvider;

  public WithDrawActivity_MembersInjector(Provider<WithDrawPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WithDrawActivity> create(Provider<WithDrawPresentImpl> mPresenterProvider) {
    return new WithDrawActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WithDrawActivity instance) {
    // A null activity fails fast with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
