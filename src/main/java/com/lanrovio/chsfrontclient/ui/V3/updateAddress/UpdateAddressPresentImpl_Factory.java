/*
 * Supplies UpdateAddressPresentImpl instances to Dagger. create wraps a members injector in a
 * factory. Each get call builds a new presenter with the empty constructor and runs the injector
 * on it before returning it. Nothing is cached, so every call returns a separate presenter.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAddressPresentImpl_Factory implements Factory<UpdateAddressPresentImpl> {
  private final MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector;

  public UpdateAddressPresentImpl_Factory(
      MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector) {
    this.updateAddressPresentImplMembersInjector = updateAddressPresentImplMembersInjector;
  }

  @Override
  public UpdateAddressPresentImpl get() {
    // injectMembers applies the stored injector to the new object and returns that same object.
    return MembersInjectors.injectMembers(
        updateAddressPresentImplMembersInjector, new UpdateAddressPresentImpl());
  }

  public static Factory<UpdateAddressPresentImpl> create(
      MembersInjector<UpdateAddressPresentImpl> updateAddressPresentImplMembersInjector) {
    return new UpdateAddressPresentImpl_Factory(updateAddressPresentImplMembersInjector);
  }
}
