/*
 * Puts the presenter into an UpdateAddressActivity. It keeps the provider it was created with, and
 * each injectMembers call passes the activity and that provider to
 * YCBaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateAddressActivity_MembersInjector
    implements MembersInjector<UpdateAddressActivity> {
  private final Provider<UpdateAddressPresentImpl> mPresenterProvider;

  public UpdateAddressActivity_MembersInjector(
      Provider<UpdateAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpdateAddressActivity> create(
      Provider<UpdateAddressPresentImpl> mPresenterProvider) {
    return new UpdateAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpdateAddressActivity instance) {
    // A null target is rejected with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
