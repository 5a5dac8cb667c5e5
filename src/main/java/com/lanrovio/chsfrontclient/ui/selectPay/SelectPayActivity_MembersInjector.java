/*
 * Injects a SelectPayActivity by passing its presenter provider to the base activity's injector,
 * which sets the inherited mPresenter field.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectPayActivity_MembersInjector
    implements MembersInjector<SelectPayActivity> {
  /**
   * Kept as given and consulted only at injection time, so each injectMembers call passes the same
   * provider on.
   */
  private final Provider<SelectPayPresentImpl> mPresenterProvider;

  public SelectPayActivity_MembersInjector(
      Provider<SelectPayPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectPayActivity> create(
      Provider<SelectPayPresentImpl> mPresenterProvider) {
    return new SelectPayActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectPayActivity instance) {
    // A null instance is rejected with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
