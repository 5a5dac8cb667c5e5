/*
 * Creates a new MakeOrderPresentImpl on every get() call and runs the held members injector on it
 * before returning it.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MakeOrderPresentImpl_Factory implements Factory<MakeOrderPresentImpl> {
  private final MembersInjector<MakeOrderPresentImpl> makeOrderPresentImplMembersInjector;

  public MakeOrderPresentImpl_Factory(
      MembersInjector<MakeOrderPresentImpl> makeOrderPresentImplMembersInjector) {
    this.makeOrderPresentImplMembersInjector = makeOrderPresentImplMembersInjector;
  }

  @Override
  public MakeOrderPresentImpl get() {
    // The instance comes from the no-argument constructor. DaggerMakeOrderComponent builds this
    // factory with a no-op injector, so the constructor is all that runs there.
    return MembersInjectors.injectMembers(
        makeOrderPresentImplMembersInjector, new MakeOrderPresentImpl());
  }

  public static Factory<MakeOrderPresentImpl> create(
      MembersInjector<MakeOrderPresentImpl> makeOrderPresentImplMembersInjector) {
    return new MakeOrderPresentImpl_Factory(makeOrderPresentImplMembersInjector);
  }
}
