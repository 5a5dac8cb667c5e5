/*
 * Assembles the injection graph for ProductPay3Activity. builder() starts a Builder that must be
 * given the app component before build(). The private constructor then creates the presenter
 * factory and the activity's members injector once, and inject() hands each activity to that
 * injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3Activity;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3Activity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductPay3Component implements ProductPay3Component {
  private Provider<ProductPay3PresentImpl> productPay3PresentImplProvider;

  private MembersInjector<ProductPay3Activity> productPay3ActivityMembersInjector;

  private DaggerProductPay3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The no-op members injector means the presenter gets no field injection after construction.
    this.productPay3PresentImplProvider =
        ProductPay3PresentImpl_Factory.create(MembersInjectors.<ProductPay3PresentImpl>noOp());

    this.productPay3ActivityMembersInjector =
        ProductPay3Activity_MembersInjector.create(productPay3PresentImplProvider);
  }

  @Override
  public void inject(ProductPay3Activity activity) {
    productPay3ActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ProductPay3Component build() {
      // build() throws IllegalStateException naming YCAppComponent when the app component was
      // never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductPay3Component(this);
    }

    @Deprecated
    public Builder productPay3Module(ProductPay3Module productPay3Module) {
      Preconditions.checkNotNull(productPay3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
