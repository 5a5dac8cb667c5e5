/*
 * Injects PaySelectAddressActivity for Dagger. It holds the presenter provider given to create().
 * For each activity it rejects a null instance with NullPointerException, then passes the activity
 * and the provider to YCBaseActivity_MembersInjector.injectMPresenter. The activity declares no
 * injected fields of its own.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaySelectAddressActivity_MembersInjector
    implements MembersInjector<PaySelectAddressActivity> {
  private final Provider<PaySelectAddressPresentImpl> mPresenterProvider;

  public PaySelectAddressActivity_MembersInjector(Provider<PaySelectAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaySelectAddressActivity> create(
      Provider<PaySelectAddressPresentImpl> mPresenterProvider) {
    return new PaySelectAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PaySelectAddressActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
