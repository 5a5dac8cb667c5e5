/*
 * Creates Mine1PresentImpl instances for injection. create() wraps a members injector, and each
 * get() builds a new presenter and runs that injector on it before returning it, so callers never
 * share an instance through this factory.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Mine1PresentImpl_Factory implements Factory<Mine1PresentImpl> {
  private final MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector;

  public Mine1PresentImpl_Factory(MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector) {
    this.mine1PresentImplMembersInjector = mine1PresentImplMembersInjector;
  }

  @Override
  public Mine1PresentImpl get() {
    // A fresh presenter is made on every call, and the members injector runs before it is
    // returned.
    return MembersInjectors.injectMembers(mine1PresentImplMembersInjector, new Mine1PresentImpl());
  }

  public static Factory<Mine1PresentImpl> create(MembersInjector<Mine1PresentImpl> mine1PresentImplMembersInjector) {
    return new Mine1PresentImpl_Factory(mine1PresentImplMembersInjector);
  }
}
