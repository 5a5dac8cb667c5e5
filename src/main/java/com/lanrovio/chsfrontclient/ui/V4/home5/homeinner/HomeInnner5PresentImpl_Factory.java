/*
 * Supplies HomeInnner5PresentImpl instances. Each get constructs a new presenter and runs the
 * given members injector on it before returning it. create wraps a members injector in a new
 * factory.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeInnner5PresentImpl_Factory implements Factory<HomeInnner5PresentImpl> {
  private final MembersInjector<HomeInnner5PresentImpl> homeInnner5PresentImplMembersInjector;

  public HomeInnner5PresentImpl_Factory(
      MembersInjector<HomeInnner5PresentImpl> homeInnner5PresentImplMembersInjector) {
    this.homeInnner5PresentImplMembersInjector = homeInnner5PresentImplMembersInjector;
  }

  @Override
  public HomeInnner5PresentImpl get() {
    // A new presenter is built on every call, so two injections never share an instance.
    return MembersInjectors.injectMembers(
        homeInnner5PresentImplMembersInjector, new HomeInnner5PresentImpl());
  }

  public static Factory<HomeInnner5PresentImpl> create(
      MembersInjector<HomeInnner5PresentImpl> homeInnner5PresentImplMembersInjector) {
    return new HomeInnner5PresentImpl_Factory(homeInnner5PresentImplMembersInjector);
  }
}
