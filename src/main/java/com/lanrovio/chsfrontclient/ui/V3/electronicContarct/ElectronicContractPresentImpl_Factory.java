/*
 * Supplies ElectronicContractPresentImpl instances for Dagger. Each get builds a presenter with
 * its no-argument constructor and runs it through the held MembersInjector before returning it.
 * The static create wraps a given injector in a new factory.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ElectronicContractPresentImpl_Factory implements Factory<ElectronicContractPresentImpl> {
  private final MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector;

  public ElectronicContractPresentImpl_Factory(
      MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector) {
    this.electronicContractPresentImplMembersInjector = electronicContractPresentImplMembersInjector;
  }

  @Override
  public ElectronicContractPresentImpl get() {
    // Builds a new presenter on every call, with no caching, and injects its members before
    // returning it.
    return MembersInjectors.injectMembers(electronicContractPresentImplMembersInjector, new ElectronicContractPresentImpl());
  }

  public static Factory<ElectronicContractPresentImpl> create(
      MembersInjector<ElectronicContractPresentImpl> electronicContractPresentImplMembersInjector) {
    return new ElectronicContractPresentImpl_Factory(electronicContractPresentImplMembersInjector);
  }
}
