/*
 * Builds the select-address dependency graph: the Builder collects the app-level component,
 * build() creates the component, and initialize() wires a presenter provider into the activity's
 * members injector. inject() then uses that injector to fill the activity's fields, so build()
 * must run before any injection.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.selectAddress.SelectAddressActivity;
import com.lanrovio.chsfrontclient.ui.selectAddress.SelectAddressActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.selectAddress.SelectAddressPresentImpl;
import com.lanrovio.chsfrontclient.ui.selectAddress.SelectAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectAddressComponent implements SelectAddressComponent {
  private Provider<SelectAddressPresentImpl> selectAddressPresentImplProvider;

  private MembersInjector<SelectAddressActivity> selectAddressActivityMembersInjector;

  private DaggerSelectAddressComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The presenter factory gets a no-op members injector, so the presenters it creates receive no
    // field injection of their own.
    this.selectAddressPresentImplProvider =
        SelectAddressPresentImpl_Factory.create(MembersInjectors.<SelectAddressPresentImpl>noOp());

    // Built from the presenter provider above, so this assignment must come after it; in the
    // reverse order the injector would receive null.
    this.selectAddressActivityMembersInjector =
        SelectAddressActivity_MembersInjector.create(selectAddressPresentImplProvider);
  }

  @Override
  public void inject(SelectAddressActivity activity) {
    selectAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectAddressComponent build() {
      // Calling build() before yCAppComponent(...) fails here with IllegalStateException instead
      // of producing a component.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectAddressComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder selectAddressModule(SelectAddressModule selectAddressModule) {
      Preconditions.checkNotNull(selectAddressModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Rejects null at once, so the check in build() only fires when this setter was never
      // called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
