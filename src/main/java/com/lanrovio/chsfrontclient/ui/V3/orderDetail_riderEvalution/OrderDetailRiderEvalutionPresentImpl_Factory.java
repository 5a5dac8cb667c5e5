/*
 * Supplies OrderDetailRiderEvalutionPresentImpl instances. get() calls the no-argument
 * constructor, runs the stored members injector on the new object and returns it.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OrderDetailRiderEvalutionPresentImpl_Factory
    implements Factory<OrderDetailRiderEvalutionPresentImpl> {
  private final MembersInjector<OrderDetailRiderEvalutionPresentImpl>
      orderDetailRiderEvalutionPresentImplMembersInjector;

  public OrderDetailRiderEvalutionPresentImpl_Factory(
      MembersInjector<OrderDetailRiderEvalutionPresentImpl>
          orderDetailRiderEvalutionPresentImplMembersInjector) {
    this.orderDetailRiderEvalutionPresentImplMembersInjector =
        orderDetailRiderEvalutionPresentImplMembersInjector;
  }

  @Override
  public OrderDetailRiderEvalutionPresentImpl get() {
    // Each call builds a new presenter. Nothing here caches one, so any sharing has to be arranged
    // by the caller.
    return MembersInjectors.injectMembers(
        orderDetailRiderEvalutionPresentImplMembersInjector, new OrderDetailRiderEvalutionPresentImpl());
  }

  /**
   * Same result as the constructor, but the return type is the Factory interface.
   */
  public static Factory<OrderDetailRiderEvalutionPresentImpl> create(
      MembersInjector<OrderDetailRiderEvalutionPresentImpl>
          orderDetailRiderEvalutionPresentImplMembersInjector) {
    return new OrderDetailRiderEvalutionPresentImpl_Factory(
        orderDetailRiderEvalutionPresentImplMembersInjector);
  }
}
