/*
 * Builds CouponPresentImpl instances for injection. Each get creates a new presenter with the
 * no-argument constructor, then runs the given members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponPresentImpl_Factory implements Factory<CouponPresentImpl> {
  private final MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector;

  public CouponPresentImpl_Factory(MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector) {
    this.couponPresentImplMembersInjector = couponPresentImplMembersInjector;
  }

  @Override
  public CouponPresentImpl get() {
    return MembersInjectors.injectMembers(
        couponPresentImplMembersInjector, new CouponPresentImpl());
  }

  public static Factory<CouponPresentImpl> create(
      MembersInjector<CouponPresentImpl> couponPresentImplMembersInjector) {
    return new CouponPresentImpl_Factory(couponPresentImplMembersInjector);
  }


}
