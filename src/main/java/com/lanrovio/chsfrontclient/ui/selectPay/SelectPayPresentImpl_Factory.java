/*
 * Dagger factory that makes a new SelectPayPresentImpl on every get(). It then runs the members
 * injector it was given on that instance and returns the same instance.
 */
package com.lanrovio.chsfrontclient.ui.selectPay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectPayPresentImpl_Factory implements Factory<SelectPayPresentImpl> {
  /**
   * This injector is applied to each new presenter inside get(), after the constructor has run.
   */
  private final MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector;

  public SelectPayPresentImpl_Factory(
      MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector) {
    this.selectPayPresentImplMembersInjector = selectPayPresentImplMembersInjector;
  }

  @Override
  public SelectPayPresentImpl get() {
    return MembersInjectors.injectMembers(
        selectPayPresentImplMembersInjector, new SelectPayPresentImpl());
  }

  /**
   * Static creator that does the same as the constructor: it wraps the given injector in a
   * factory.
   */
  public static Factory<SelectPayPresentImpl> create(
      MembersInjector<SelectPayPresentImpl> selectPayPresentImplMembersInjector) {
    return new SelectPayPresentImpl_Factory(selectPayPresentImplMembersInjector);
  }
}
