/*
 * Creates MineAddressListPresentImpl instances for injection. Each get() makes a new presenter and
 * runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineAddressListPresentImpl_Factory implements Factory<MineAddressListPresentImpl> {
  private final MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector;

  public MineAddressListPresentImpl_Factory(
      MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector) {
    this.mineAddressListPresentImplMembersInjector = mineAddressListPresentImplMembersInjector;
  }

  @Override
  public MineAddressListPresentImpl get() {
    // Nothing is cached, so two calls to get() return two separate presenters.
    return MembersInjectors.injectMembers(
        mineAddressListPresentImplMembersInjector, new MineAddressListPresentImpl());
  }

  public static Factory<MineAddressListPresentImpl> create(
      MembersInjector<MineAddressListPresentImpl> mineAddressListPresentImplMembersInjector) {
    return new MineAddressListPresentImpl_Factory(mineAddressListPresentImplMembersInjector);
  }
}
