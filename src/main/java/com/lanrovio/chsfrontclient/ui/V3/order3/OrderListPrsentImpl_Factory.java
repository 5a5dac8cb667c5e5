/*
 * Supplies OrderListPrsentImpl to Dagger. get() constructs a fresh presenter, passes it through
 * the stored members injector and returns it, so every request for the presenter gets its own
 * instance. The static create() is how a component obtains this factory.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderListPrsentImpl_Factory implements Factory<OrderListPrsentImpl> {
  private final MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector;

  public OrderListPrsentImpl_Factory(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    this.orderListPrsentImplMembersInjector = orderListPrsentImplMembersInjector;
  }

  @Override
  public OrderListPrsentImpl get() {
    return MembersInjectors.injectMembers(
        orderListPrsentImplMembersInjector, new OrderListPrsentImpl());
  }

  public static Factory<OrderListPrsentImpl> create(
      MembersInjector<OrderListPrsentImpl> orderListPrsentImplMembersInjector) {
    return new OrderListPrsentImpl_Factory(orderListPrsentImplMembersInjector);
  }
}
