/*
 * Supplies MineAddressListActivity with its presenter. The provider is stored at construction, and
 * each injection hands it to the base activity's presenter injection, which sets mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MineAddressListActivity_MembersInjector
    implements MembersInjector<MineAddressListActivity> {
  private final Provider<MineAddressListPresentImpl> mPresenterProvider;

  public MineAddressListActivity_MembersInjector(
      Provider<MineAddressListPresentImpl> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineAddressListActivity> create(
      Provider<MineAddressListPresentImpl> mPresenterProvider) {
    return new MineAddressListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineAddressListActivity instance) {
    // Rejects a null activity with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
