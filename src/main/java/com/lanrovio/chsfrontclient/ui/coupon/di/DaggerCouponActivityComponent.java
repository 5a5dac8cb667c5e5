/*
 * Implements CouponActivityComponent for injecting CouponActivity. Callers get a Builder from
 * builder(), must pass a YCAppComponent, then call build(). The constructor runs initialize once
 * to create a presenter provider and the activity's members injector built from it. Every later
 * inject call reuses that injector, so the activity's presenter always comes from this one
 * provider.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivityPresentImpl;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivityPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCouponActivityComponent implements CouponActivityComponent {
  private Provider<CouponActivityPresentImpl> couponActivityPresentImplProvider;

  private MembersInjector<CouponActivity> couponActivityMembersInjector;

  private DaggerCouponActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter has no members to inject, so its factory gets a no-op injector; this provider
    // must be created before the activity injector that is built from it.
    this.couponActivityPresentImplProvider =
        CouponActivityPresentImpl_Factory.create(MembersInjectors.<CouponActivityPresentImpl>noOp());

    this.couponActivityMembersInjector =
        CouponActivity_MembersInjector.create(couponActivityPresentImplProvider);
  }

  @Override
  public void inject(CouponActivity couponActivity) {
    couponActivityMembersInjector.injectMembers(couponActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponActivityComponent build() {
      // build() refuses to run without the app component, throwing IllegalStateException that
      // names its class.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponActivityComponent(this);
    }

    @Deprecated
    public Builder couponActivityModule(CouponActivityModule couponActivityModule) {
      Preconditions.checkNotNull(couponActivityModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
