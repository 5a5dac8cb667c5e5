/*
 * Dagger factory for the refund presenter: get() builds a new instance through its @Inject
 * constructor and runs the supplied members injector on it before returning it, and create wraps
 * that injector in a factory.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefundSelectProduct3PresentImpl_Factory implements Factory<RefundSelectProduct3PresentImpl> {
  private final MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector;

  public RefundSelectProduct3PresentImpl_Factory(
      MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector) {
    this.refundSelectProduct3PresentImplMembersInjector = refundSelectProduct3PresentImplMembersInjector;
  }

  @Override
  public RefundSelectProduct3PresentImpl get() {
    // No instance is cached, so every get returns a fresh presenter.
    return MembersInjectors.injectMembers(
        refundSelectProduct3PresentImplMembersInjector, new RefundSelectProduct3PresentImpl());
  }

  public static Factory<RefundSelectProduct3PresentImpl> create(
      MembersInjector<RefundSelectProduct3PresentImpl> refundSelectProduct3PresentImplMembersInjector) {
    return new RefundSelectProduct3PresentImpl_Factory(refundSelectProduct3PresentImplMembersInjector);
  }
}
