/*
 * Supplies presenter instances for injection: get() builds a new RiderEvalutionPresentImpl with
 * its no-argument constructor and runs the stored members injector on it before returning it.
 * Nothing is cached, so each call returns a different presenter. The component obtains this
 * factory through create().
 */
package com.lanrovio.chsfrontclient.ui.V3.riderEvaluation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * A {@link Factory} for creating instances of the {@link RiderEvalutionPresentImpl} class.
 */
public final class RiderEvalutionPresentImpl_Factory implements Factory<RiderEvalutionPresentImpl> {
  private final MembersInjector<RiderEvalutionPresentImpl> riderEvalutionPresentImplMembersInjector;

  public RiderEvalutionPresentImpl_Factory(
      MembersInjector<RiderEvalutionPresentImpl> riderEvalutionPresentImplMembersInjector) {
    this.riderEvalutionPresentImplMembersInjector = riderEvalutionPresentImplMembersInjector;
  }

  @Override
  public RiderEvalutionPresentImpl get() {
    // Members injection runs after construction, so any injected fields are filled before the
    // caller receives the presenter.
    return MembersInjectors.injectMembers(riderEvalutionPresentImplMembersInjector, new RiderEvalutionPresentImpl());
  }

  public static Factory<RiderEvalutionPresentImpl> create(
      MembersInjector<RiderEvalutionPresentImpl> riderEvalutionPresentImplMembersInjector) {
    return new RiderEvalutionPresentImpl_Factory(riderEvalutionPresentImplMembersInjector);
  }
}
