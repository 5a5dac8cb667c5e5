/*
 * Sets up injection for PaySelectAddressActivity. Builder.build checks that a YCAppComponent was
 * supplied, the constructor calls initialize once, and initialize chains a presenter factory into
 * the activity's members injector. inject then passes each activity to that injector, which fills
 * its presenter field from the factory.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressActivity;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPaySelectAddressComponent implements PaySelectAddressComponent {
  private MembersInjector<PaySelectAddressActivity> paySelectAddressActivityMembersInjector;

  private Provider<PaySelectAddressPresentImpl> paySelectAddressPresentImplProvider;

  private DaggerPaySelectAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter has no injected fields of its own, so a no-op members injector is enough; the
    // factory still runs it after constructing each presenter.
    this.paySelectAddressPresentImplProvider =
        PaySelectAddressPresentImpl_Factory.create(MembersInjectors.noOp());

    // This must run after the provider is assigned, because the activity injector captures the
    // provider reference at creation.
    this.paySelectAddressActivityMembersInjector =
        PaySelectAddressActivity_MembersInjector.create(paySelectAddressPresentImplProvider);
  }

  @Override
  public void inject(PaySelectAddressActivity activity) {
    paySelectAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public PaySelectAddressComponent build() {
      // build fails fast with an IllegalStateException that names the missing dependency. For
      // example, builder().build() with no yCAppComponent call throws.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPaySelectAddressComponent(this);
    }

    /**
     * @deprecated The module instance is not used by the component; this method only checks it for null.
     */
    @Deprecated
    public Builder paySelectAddressModule(PaySelectAddressModule paySelectAddressModule) {
      Preconditions.checkNotNull(paySelectAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
