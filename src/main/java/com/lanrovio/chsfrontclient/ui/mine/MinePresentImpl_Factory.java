/*
 * Supplies MinePresentImpl instances: create stores a members injector, and each get constructs a
 * new presenter and runs that injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.mine;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MinePresentImpl_Factory implements Factory<MinePresentImpl> {
  private final MembersInjector<MinePresentImpl> minePresentImplMembersInjector;

  public MinePresentImpl_Factory(MembersInjector<MinePresentImpl> minePresentImplMembersInjector) {
    this.minePresentImplMembersInjector = minePresentImplMembersInjector;
  }

  @Override
  public MinePresentImpl get() {
    // A new presenter is built on every call, so each caller receives a distinct instance.
    return MembersInjectors.injectMembers(minePresentImplMembersInjector, new MinePresentImpl());
  }

  public static Factory<MinePresentImpl> create(
      MembersInjector<MinePresentImpl> minePresentImplMembersInjector) {
    return new MinePresentImpl_Factory(minePresentImplMembersInjector);
  }
}
