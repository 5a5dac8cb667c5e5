/*
 * Wires UpdateAddressActivity to its presenter. A Builder collects the YCAppComponent dependency,
 * and build refuses to continue without it. The constructor then runs initialize once, creating a
 * presenter provider and an activity members injector, and inject hands each activity to that
 * injector. Initialization reads nothing from the builder.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdateAddressComponent implements UpdateAddressComponent {
  private Provider<UpdateAddressPresentImpl> updateAddressPresentImplProvider;

  private MembersInjector<UpdateAddressActivity> updateAddressActivityMembersInjector;

  private DaggerUpdateAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // With the no-op members injector, the presenter gets no field injection after construction.
    this.updateAddressPresentImplProvider = UpdateAddressPresentImpl_Factory.create(MembersInjectors.<UpdateAddressPresentImpl>noOp());
    // Must follow the provider assignment, because the activity injector takes that provider as
    // its source of presenters.
    this.updateAddressActivityMembersInjector = UpdateAddressActivity_MembersInjector.create(updateAddressPresentImplProvider);
  }

  @Override
  public void inject(UpdateAddressActivity activity) {
    updateAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public UpdateAddressComponent build() {
      // A missing app component fails here, at build time, rather than producing a component
      // without its declared dependency.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdateAddressComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder updateAddressModule(UpdateAddressModule updateAddressModule) {
      // Only null-checked; the module instance is then dropped, since initialize uses no module.
      Preconditions.checkNotNull(updateAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
