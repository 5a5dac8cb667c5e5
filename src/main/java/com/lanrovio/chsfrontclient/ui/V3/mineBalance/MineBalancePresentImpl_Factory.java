/*
 * Dagger factory that makes a new MineBalancePresentImpl through its no-arg constructor on every
 * get() and runs the given members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.V3.mineBalance;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MineBalancePresentImpl_Factory
    implements Factory<MineBalancePresentImpl> {
  private final MembersInjector<MineBalancePresentImpl>
      mineBalancePresentImplMembersInjector;

  public MineBalancePresentImpl_Factory(
      MembersInjector<MineBalancePresentImpl> mineBalancePresentImplMembersInjector) {
    this.mineBalancePresentImplMembersInjector =
        mineBalancePresentImplMembersInjector;
  }

  /**
   * Nothing is cached here, so two get() calls yield two separate presenters.
   */
  @Override
  public MineBalancePresentImpl get() {
    return MembersInjectors.injectMembers(
        mineBalancePresentImplMembersInjector, new MineBalancePresentImpl());
  }

  public static Factory<MineBalancePresentImpl> create(
      MembersInjector<MineBalancePresentImpl> mineBalancePresentImplMembersInjector) {
    return new MineBalancePresentImpl_Factory(mineBalancePresentImplMembersInjector);
  }
}
