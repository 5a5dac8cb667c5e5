/*
 * Supplies CouponProductPresentImpl to Dagger: each get() builds a new presenter with its
 * no-argument constructor and runs the held members injector over it, so no instance is cached or
 * shared.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponProductPresentImpl_Factory implements Factory<CouponProductPresentImpl> {
  private final MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector;

  public CouponProductPresentImpl_Factory(MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector) {
    this.couponProductPresentImplMembersInjector = couponProductPresentImplMembersInjector;
  }

  @Override
  public CouponProductPresentImpl get() {
    // With the no-op injector the component passes in, the presenter comes back exactly as
    // constructed.
    return MembersInjectors.injectMembers(couponProductPresentImplMembersInjector, new CouponProductPresentImpl());
  }

  public static Factory<CouponProductPresentImpl> create(MembersInjector<CouponProductPresentImpl> couponProductPresentImplMembersInjector) {
    return new CouponProductPresentImpl_Factory(couponProductPresentImplMembersInjector);
  }
}
