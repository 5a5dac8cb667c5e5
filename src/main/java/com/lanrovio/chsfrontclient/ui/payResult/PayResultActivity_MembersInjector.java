/*
 * Fills a PayResultActivity's presenter field from a PayResultPresentImpl provider, delegating the
 * actual assignment to the base activity's injector, where mPresenter is set.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayResultActivity_MembersInjector implements MembersInjector<PayResultActivity> {
  private final Provider<PayResultPresentImpl> mPresenterProvider;

  public PayResultActivity_MembersInjector(Provider<PayResultPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PayResultActivity> create(
      Provider<PayResultPresentImpl> mPresenterProvider) {
    return new PayResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PayResultActivity instance) {
    // A null activity is rejected with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
