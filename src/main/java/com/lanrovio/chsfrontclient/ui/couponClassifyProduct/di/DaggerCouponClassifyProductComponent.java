/*
 * Implements CouponClassifyProductComponent. A Builder collects the required YCAppComponent,
 * build() constructs the component, and the constructor's initialize step wires a presenter
 * provider into a members injector that inject() applies to the activity. The YCAppComponent is
 * checked for presence, but initialize never reads it. The module instance is null-checked and
 * then discarded.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductActivity;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductPresentImpl;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCouponClassifyProductComponent implements CouponClassifyProductComponent {
  private Provider<CouponClassifyProductPresentImpl> couponClassifyProductPresentImplProvider;

  private MembersInjector<CouponClassifyProductActivity>
      couponClassifyProductActivityMembersInjector;

  private DaggerCouponClassifyProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory is given a no-op members injector, so presenters from this provider
    // receive no field injection after construction.
    this.couponClassifyProductPresentImplProvider =
        CouponClassifyProductPresentImpl_Factory.create(
            MembersInjectors.<CouponClassifyProductPresentImpl>noOp());

    // The activity injector is handed the provider rather than a presenter instance.
    this.couponClassifyProductActivityMembersInjector =
        CouponClassifyProductActivity_MembersInjector.create(couponClassifyProductPresentImplProvider);
  }

  @Override
  public void inject(CouponClassifyProductActivity activity) {
    couponClassifyProductActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public CouponClassifyProductComponent build() {
      // build fails fast with IllegalStateException when yCAppComponent was never set, even though
      // initialize does not use it.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCouponClassifyProductComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is safe to call, but is no longer required.
     */
    @Deprecated
    public Builder couponClassifyProductModule(CouponClassifyProductModule couponClassifyProductModule) {
      // A null module still throws here, although the argument is otherwise ignored and the same
      // builder is returned.
      Preconditions.checkNotNull(couponClassifyProductModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected at this call, so a bad app component surfaces here rather than later in
      // build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
