/*
 * Builds PaySelectAddressPresentImpl instances for dependency injection. Each get call creates a
 * new presenter with the no-argument constructor, then runs the stored members injector over it
 * before returning it. create is the static entry a component uses, and the factory keeps that one
 * injector for as long as it lives.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaySelectAddressPresentImpl_Factory implements Factory<PaySelectAddressPresentImpl> {
  private final MembersInjector<PaySelectAddressPresentImpl> paySelectAddressPresentImplMembersInjector;

  public PaySelectAddressPresentImpl_Factory(
      MembersInjector<PaySelectAddressPresentImpl> paySelectAddressPresentImplMembersInjector) {
    this.paySelectAddressPresentImplMembersInjector = paySelectAddressPresentImplMembersInjector;
  }

  @Override
  public PaySelectAddressPresentImpl get() {
    return MembersInjectors.injectMembers(
        paySelectAddressPresentImplMembersInjector, new PaySelectAddressPresentImpl());
  }

  public static Factory<PaySelectAddressPresentImpl> create(
      MembersInjector<PaySelectAddressPresentImpl> paySelectAddressPresentImplMembersInjector) {
    return new PaySelectAddressPresentImpl_Factory(paySelectAddressPresentImplMembersInjector);
  }
}
