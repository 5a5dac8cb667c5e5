/*
 * Dagger factory that builds a new PayResultPresentImpl on each get call and runs it through the
 * stored MembersInjector before returning it. Nothing is cached, so two get calls yield two
 * separate presenters.
 */
package com.lanrovio.chsfrontclient.ui.payResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PayResultPresentImpl_Factory implements Factory<PayResultPresentImpl> {
  private final MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector;

  public PayResultPresentImpl_Factory(
      MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector) {
    this.payResultPresentImplMembersInjector = payResultPresentImplMembersInjector;
  }

  @Override
  public PayResultPresentImpl get() {
    return MembersInjectors.injectMembers(
        payResultPresentImplMembersInjector, new PayResultPresentImpl());
  }

  public static Factory<PayResultPresentImpl> create(
      MembersInjector<PayResultPresentImpl> payResultPresentImplMembersInjector) {
    return new PayResultPresentImpl_Factory(payResultPresentImplMembersInjector);
  }
}
