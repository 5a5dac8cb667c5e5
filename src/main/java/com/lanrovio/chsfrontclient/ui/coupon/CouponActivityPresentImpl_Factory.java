/*
 * Supplies CouponActivityPresentImpl instances to the injection graph. Each get() constructs a new
 * presenter and runs the stored members injector on it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponActivityPresentImpl_Factory
    implements Factory<CouponActivityPresentImpl> {
  private final MembersInjector<CouponActivityPresentImpl> couponActivityPresentImplMembersInjector;

  public CouponActivityPresentImpl_Factory(
      MembersInjector<CouponActivityPresentImpl> couponActivityPresentImplMembersInjector) {
    this.couponActivityPresentImplMembersInjector = couponActivityPresentImplMembersInjector;
  }

  @Override
  public CouponActivityPresentImpl get() {
    // There is no caching, so two get() calls yield two distinct presenters.
    return MembersInjectors.injectMembers(
        couponActivityPresentImplMembersInjector, new CouponActivityPresentImpl());
  }

  public static Factory<CouponActivityPresentImpl> create(
      MembersInjector<CouponActivityPresentImpl> couponActivityPresentImplMembersInjector) {
    return new CouponActivityPresentImpl_Factory(couponActivityPresentImplMembersInjector);
  }
}
