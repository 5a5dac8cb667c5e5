/*
 * Dagger factory that builds OrderDeliveryDetailPresentImpl with its no-argument constructor and
 * then applies the stored MembersInjector to the new instance.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDeliveryDetailPresentImpl_Factory
    implements Factory<OrderDeliveryDetailPresentImpl> {
  /**
   * Injector applied to every instance that get() creates; it is set once in the constructor.
   */
  private final MembersInjector<OrderDeliveryDetailPresentImpl>
      orderDeliveryDetailPresentImplMembersInjector;

  public OrderDeliveryDetailPresentImpl_Factory(
      MembersInjector<OrderDeliveryDetailPresentImpl>
          orderDeliveryDetailPresentImplMembersInjector) {
    this.orderDeliveryDetailPresentImplMembersInjector =
        orderDeliveryDetailPresentImplMembersInjector;
  }

  @Override
  public OrderDeliveryDetailPresentImpl get() {
    // Each call returns a new presenter after member injection.
    return MembersInjectors.injectMembers(
        orderDeliveryDetailPresentImplMembersInjector, new OrderDeliveryDetailPresentImpl());
  }

  /**
   * Static entry point that wraps the injector in a new factory, the same as calling the
   * constructor.
   */
  public static Factory<OrderDeliveryDetailPresentImpl> create(
      MembersInjector<OrderDeliveryDetailPresentImpl>
          orderDeliveryDetailPresentImplMembersInjector) {
    return new OrderDeliveryDetailPresentImpl_Factory(orderDeliveryDetailPresentImplMembersInjector);
  }
}
