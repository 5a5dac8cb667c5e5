/*
 * Dagger factory that builds Home5PresentImpl with its injectable no-argument constructor and then
 * applies the stored members injector to it.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Home5PresentImpl_Factory implements Factory<Home5PresentImpl> {
  private final MembersInjector<Home5PresentImpl> home5PresentImplMembersInjector;

  public Home5PresentImpl_Factory(MembersInjector<Home5PresentImpl> home5PresentImplMembersInjector) {
    this.home5PresentImplMembersInjector = home5PresentImplMembersInjector;
  }

  @Override
  public Home5PresentImpl get() {
    // Each call builds a new presenter and never caches it; the members injector then fills in any
    // injected fields.
    return MembersInjectors.injectMembers(home5PresentImplMembersInjector, new Home5PresentImpl());
  }

  public static Factory<Home5PresentImpl> create(MembersInjector<Home5PresentImpl> home5PresentImplMembersInjector) {
    return new Home5PresentImpl_Factory(home5PresentImplMembersInjector);
  }
}
