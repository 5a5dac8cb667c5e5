/*
 * Supplies OrderDetail3PresentImpl to the injection graph: it holds a members injector given
 * through create() or the constructor.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetail3PresentImpl_Factory implements Factory<OrderDetail3PresentImpl> {
  private final MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector;

  public OrderDetail3PresentImpl_Factory(
      MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector) {
    this.orderDetail3PresentImplMembersInjector = orderDetail3PresentImplMembersInjector;
  }

  @Override
  public OrderDetail3PresentImpl get() {
    // Each get() constructs a new presenter, so instances are never shared, and returns it after
    // the stored injector has run over it.
    return MembersInjectors.injectMembers(
        orderDetail3PresentImplMembersInjector, new OrderDetail3PresentImpl());
  }

  public static Factory<OrderDetail3PresentImpl> create(
      MembersInjector<OrderDetail3PresentImpl> orderDetail3PresentImplMembersInjector) {
    return new OrderDetail3PresentImpl_Factory(orderDetail3PresentImplMembersInjector);
  }
}
