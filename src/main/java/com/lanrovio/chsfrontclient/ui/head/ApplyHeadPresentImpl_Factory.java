/*
 * Dagger factory that produces ApplyHeadPresentImpl instances for the provider chain in
 * DaggerApplyHeadComponent.
 */
package com.lanrovio.chsfrontclient.ui.head;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ApplyHeadPresentImpl_Factory implements Factory<ApplyHeadPresentImpl> {
  private final MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector;

  public ApplyHeadPresentImpl_Factory(
      MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector) {
    this.applyHeadPresentImplMembersInjector = applyHeadPresentImplMembersInjector;
  }

  @Override
  public ApplyHeadPresentImpl get() {
    return MembersInjectors.injectMembers(
        applyHeadPresentImplMembersInjector, new ApplyHeadPresentImpl());
  }

  /**
   * Static entry point that DaggerApplyHeadComponent uses to wrap the injector.
   */
  public static Factory<ApplyHeadPresentImpl> create(
      MembersInjector<ApplyHeadPresentImpl> applyHeadPresentImplMembersInjector) {
    return new ApplyHeadPresentImpl_Factory(applyHeadPresentImplMembersInjector);
  }
}
