/*
 * Builds CouponClassifyProductPresentImpl instances for Dagger. get() creates a new presenter with
 * its no-argument constructor, runs the stored members injector on it, and returns it. create is a
 * static shortcut for the constructor, and the injector is fixed when the factory is made.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponClassifyProductPresentImpl_Factory implements Factory<CouponClassifyProductPresentImpl> {
  private final MembersInjector<CouponClassifyProductPresentImpl> couponClassifyProductPresentImplMembersInjector;

  public CouponClassifyProductPresentImpl_Factory(MembersInjector<CouponClassifyProductPresentImpl> couponClassifyProductPresentImplMembersInjector) {
    this.couponClassifyProductPresentImplMembersInjector = couponClassifyProductPresentImplMembersInjector;
  }

  @Override
  public CouponClassifyProductPresentImpl get() {
    return MembersInjectors.injectMembers(couponClassifyProductPresentImplMembersInjector, new CouponClassifyProductPresentImpl());
  }

  public static Factory<CouponClassifyProductPresentImpl> create(MembersInjector<CouponClassifyProductPresentImpl> couponClassifyProductPresentImplMembersInjector) {
    return new CouponClassifyProductPresentImpl_Factory(couponClassifyProductPresentImplMembersInjector);
  }
}
