/*
 * Supplies HomeInnnerPresentImpl instances. Each get() constructs a new presenter, runs the stored
 * members injector on it, and returns it. create is the static way to build the factory around a
 * given injector.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeInnnerPresentImpl_Factory implements Factory<HomeInnnerPresentImpl> {
  private final MembersInjector<HomeInnnerPresentImpl> homeInnnerPresentImplMembersInjector;

  public HomeInnnerPresentImpl_Factory(
      MembersInjector<HomeInnnerPresentImpl> homeInnnerPresentImplMembersInjector) {
    this.homeInnnerPresentImplMembersInjector = homeInnnerPresentImplMembersInjector;
  }

  @Override
  public HomeInnnerPresentImpl get() {
    // MembersInjectors.injectMembers applies the injector to the new instance and returns that
    // same instance.
    return MembersInjectors.injectMembers(
        homeInnnerPresentImplMembersInjector, new HomeInnnerPresentImpl());
  }

  public static Factory<HomeInnnerPresentImpl> create(
      MembersInjector<HomeInnnerPresentImpl> homeInnnerPresentImplMembersInjector) {
    return new HomeInnnerPresentImpl_Factory(homeInnnerPresentImplMembersInjector);
  }
}
