/*
 * Creates WithDrawPresentImpl instances: every get call builds a new presenter and runs it through
 * the stored members injector before returning it, so no two calls return the same instance.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WithDrawPresentImpl_Factory implements Factory<WithDrawPresentImpl> {
  private final MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector;

  public WithDrawPresentImpl_Factory(MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector) {
    this.withDrawPresentImplMembersInjector = withDrawPresentImplMembersInjector;
  }

  @Override
  public WithDrawPresentImpl get() {
    return MembersInjectors.injectMembers(withDrawPresentImplMembersInjector, new WithDrawPresentImpl());
  }

  /**
   * Wraps the given injector in a new factory.
   */
  public static Factory<WithDrawPresentImpl> create(MembersInjector<WithDrawPresentImpl> withDrawPresentImplMembersInjector) {
    return new WithDrawPresentImpl_Factory(withDrawPresentImplMembersInjector);
  }
}
