package com.lanrovio.chsfrontclient.ui.payCoupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for the coupon presenter: each get builds a new instance and runs the members
 * injector it was created with on it.
 */
public final class PayCouponPresentImpl_Factory implements Factory<PayCouponPresentImpl> {
  private final MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector;

  public PayCouponPresentImpl_Factory(
      MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector) {
    this.payCouponPresentImplMembersInjector = payCouponPresentImplMembersInjector;
  }

  @Override
  public PayCouponPresentImpl get() {
    // Produces a new presenter on every call, so instances are not shared between callers.
    return MembersInjectors.injectMembers(payCouponPresentImplMembersInjector, new PayCouponPresentImpl());
  }

  public static Factory<PayCouponPresentImpl> create(
      MembersInjector<PayCouponPresentImpl> payCouponPresentImplMembersInjector) {
    return new PayCouponPresentImpl_Factory(payCouponPresentImplMembersInjector);
  }
}
