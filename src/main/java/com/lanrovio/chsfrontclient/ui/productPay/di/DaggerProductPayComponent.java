/*
 * Dagger component that wires ProductPayActivity. At construction it builds a presenter factory
 * and the activity's members injector, and inject hands the activity to that injector. Instances
 * come only from Builder, whose build requires a YCAppComponent to have been set.
 */
package com.lanrovio.chsfrontclient.ui.productPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayPresentImpl;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayPresentImpl_Factory;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayActivity;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductPayComponent implements ProductPayComponent {
  private Provider<ProductPayPresentImpl> productPayPresentImplProvider;

  private MembersInjector<ProductPayActivity> productPayActivityMembersInjector;

  private DaggerProductPayComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // ProductPayPresentImpl has no injected fields, so its factory gets a no-op members injector.
    this.productPayPresentImplProvider =
        ProductPayPresentImpl_Factory.create(MembersInjectors.<ProductPayPresentImpl>noOp());

    // The provider given to the activity injector is the factory above, which makes a new
    // presenter per get, so no presenter is shared through it.
    this.productPayActivityMembersInjector =
        ProductPayActivity_MembersInjector.create(productPayPresentImplProvider);
  }

  @Override
  public void inject(ProductPayActivity productPayActivity) {
    // Each call injects the given activity again with whatever the provider returns at that
    // moment.
    productPayActivityMembersInjector.injectMembers(productPayActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ProductPayComponent build() {
      // build throws IllegalStateException, naming YCAppComponent, when the setter was never
      // called; productPayModule may be skipped.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPayComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder productPayModule(ProductPayModule productPayModule) {
      Preconditions.checkNotNull(productPayModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // A null component fails right here with a NullPointerException, before build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
