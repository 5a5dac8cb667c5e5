/*
 * Builds the injector for PayCounponActivity: Builder.build requires a YCAppComponent, the
 * constructor wires the providers in initialize, and inject hands the activity to a members
 * injector that fills its presenter from a PayCouponPresentImpl provider.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCouponPresentImpl;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCouponPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPayCouponComponent implements PayCouponComponent {
  private Provider<PayCouponPresentImpl> payCouponPresentImplProvider;

  private MembersInjector<PayCounponActivity> payCounponActivityMembersInjector;

  private DaggerPayCouponComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the activity injector below takes this provider; the presenter gets a
    // no-op members injector, so nothing is injected into its own fields.
    this.payCouponPresentImplProvider =
        PayCouponPresentImpl_Factory.create(MembersInjectors.<PayCouponPresentImpl>noOp());

    this.payCounponActivityMembersInjector =
        PayCounponActivity_MembersInjector.create(payCouponPresentImplProvider);
  }

  @Override
  public void inject(PayCounponActivity activity) {
    payCounponActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PayCouponComponent build() {
      // Fails fast with IllegalStateException when yCAppComponent was never set, since the
      // component is declared to depend on it.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayCouponComponent(this);
    }

    @Deprecated
    public Builder payCouponModule(PayCouponModule payCouponModule) {
      Preconditions.checkNotNull(payCouponModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
