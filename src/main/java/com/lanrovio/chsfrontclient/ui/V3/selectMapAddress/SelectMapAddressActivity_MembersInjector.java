/*
 * Injects the presenter into a SelectMapAddressActivity. It holds a provider of
 * SelectMapAddressPresentImpl, and injectMembers passes that provider to the base-activity
 * injector for the mPresenter member. The component builds one of these through create and calls
 * injectMembers for each activity it injects.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMapAddressActivity_MembersInjector implements MembersInjector<SelectMapAddressActivity> {
  private final Provider<SelectMapAddressPresentImpl> mPresenterProvider;

  public SelectMapAddressActivity_MembersInjector(
      Provider<SelectMapAddressPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelectMapAddressActivity> create(
      Provider<SelectMapAddressPresentImpl> mPresenterProvider) {
    return new SelectMapAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelectMapAddressActivity instance) {
    // A null activity fails here with NullPointerException, before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
