/*
 * Implements CouponComponent for injecting CouponInnerFragment. The Builder from builder() must
 * receive a YCAppComponent before build(). Construction runs initialize once, creating a
 * CouponPresentImpl provider and the fragment's members injector that reads from it. Each inject
 * call reuses that injector on the fragment passed in.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.coupon.CouponInnerFragment;
import com.lanrovio.chsfrontclient.ui.coupon.CouponInnerFragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.coupon.CouponPresentImpl;
import com.lanrovio.chsfrontclient.ui.coupon.CouponPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerCouponComponent implements CouponComponent {
  private Provider<CouponPresentImpl> couponPresentImplProvider;

  private MembersInjector<CouponInnerFragment> couponInnerFragmentMembersInjector;

  private DaggerCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the presenter provider, built with a no-op injector because the presenter
    // needs no members, has to exist before the fragment injector takes it.
    this.couponPresentImplProvider =
        CouponPresentImpl_Factory.create(MembersInjectors.<CouponPresentImpl>noOp());

    this.couponInnerFragmentMembersInjector =
        CouponInnerFragment_MembersInjector.create(couponPresentImplProvider);
  }

  @Override
  public void inject(CouponInnerFragment couponInnerFragment) {
    couponInnerFragmentMembersInjector.injectMembers(couponInnerFragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponComponent build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponComponent(this);
    }

    @Deprecated
    public Builder couponModule(CouponModule couponModule) {
      Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
