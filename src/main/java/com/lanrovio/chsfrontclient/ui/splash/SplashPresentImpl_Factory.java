/*
 * Supplies SplashPresentImpl instances for the splash component. Each get call builds a new
 * presenter and passes it through the members injector it was created with, and create is the
 * static way to build the factory.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SplashPresentImpl_Factory implements Factory<SplashPresentImpl> {
  private final MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector;

  public SplashPresentImpl_Factory(MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector) {
    this.splashPresentImplMembersInjector = splashPresentImplMembersInjector;
  }

  @Override
  public SplashPresentImpl get() {
    return MembersInjectors.injectMembers(
        splashPresentImplMembersInjector, new SplashPresentImpl());
  }

  public static Factory<SplashPresentImpl> create(MembersInjector<SplashPresentImpl> splashPresentImplMembersInjector) {
    return new SplashPresentImpl_Factory(splashPresentImplMembersInjector);
  }
}
