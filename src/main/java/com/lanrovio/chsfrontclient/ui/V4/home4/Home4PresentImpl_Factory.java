/*
 * Builds Home4PresentImpl for the injector. get() creates a new presenter with its empty
 * constructor and applies the held MembersInjector, and create() wraps a MembersInjector in a new
 * factory.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Home4PresentImpl_Factory implements Factory<Home4PresentImpl> {
  private final MembersInjector<Home4PresentImpl> home4PresentImplMembersInjector;

  public Home4PresentImpl_Factory(MembersInjector<Home4PresentImpl> home4PresentImplMembersInjector) {
    this.home4PresentImplMembersInjector = home4PresentImplMembersInjector;
  }

  @Override
  public Home4PresentImpl get() {
    // Each call returns a fresh instance; nothing is cached here.
    return MembersInjectors.injectMembers(home4PresentImplMembersInjector, new Home4PresentImpl());
  }

  public static Factory<Home4PresentImpl> create(
      MembersInjector<Home4PresentImpl> home4PresentImplMembersInjector) {
    return new Home4PresentImpl_Factory(home4PresentImplMembersInjector);
  }
}
