/*
 * Implements CouponProductComponent by wiring a presenter provider into the activity's members
 * injector. The Builder needs a YCAppComponent before build(). initialize then creates a
 * CouponProductPresentImpl_Factory with a no-op injector and hands it to
 * CouponProductActivity_MembersInjector, and inject() runs that injector on the activity. The
 * provider is not scoped, so each injected activity gets a new presenter.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductActivity;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductPresentImpl;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponProductComponent implements CouponProductComponent {
  private Provider<CouponProductPresentImpl> couponProductPresentImplProvider;

  private MembersInjector<CouponProductActivity> couponProductActivityMembersInjector;

  private DaggerCouponProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The provider has to exist before the activity injector is created, because the injector
    // takes it as its source of presenters.
    this.couponProductPresentImplProvider = CouponProductPresentImpl_Factory.create(MembersInjectors.<CouponProductPresentImpl>noOp());
    this.couponProductActivityMembersInjector = CouponProductActivity_MembersInjector.create(couponProductPresentImplProvider);
  }

  @Override
  public void inject(CouponProductActivity activity) {
    couponProductActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponProductComponent build() {
      if (yCAppComponent == null) {
        // Without a YCAppComponent, build() throws an IllegalStateException naming that class.
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponProductComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder couponProductModule(CouponProductModule couponProductModule) {
      Preconditions.checkNotNull(couponProductModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, at the setter, rather than later in build().
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
