/*
 * Dagger component for the signing activity. initialize builds a presenter provider from the
 * presenter factory with a no-op members injector, then an activity injector over that provider.
 * inject passes the activity to that injector, which fills its presenter. The builder must receive
 * the app component before build, and the module setter only checks its argument for null.
 */
package com.lanrovio.chsfrontclient.ui.V3.electronicContarct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.electronicContarct.ElectronicContractPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerElectronicContractComponent implements ElectronicContractComponent {
  private Provider<ElectronicContractPresentImpl> electronicContractPresentImplProvider;

  private MembersInjector<ElectronicContractActivity> electronicContractActivityMembersInjector;

  private DaggerElectronicContractComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The no-op injector means the factory injects no fields into the presenter it creates. The
    // activity injector is built over this provider, so it must come second.
    this.electronicContractPresentImplProvider = ElectronicContractPresentImpl_Factory.create(MembersInjectors.<ElectronicContractPresentImpl>noOp());
    this.electronicContractActivityMembersInjector = ElectronicContractActivity_MembersInjector.create(electronicContractPresentImplProvider);
  }

  @Override
  public void inject(ElectronicContractActivity activity) {
    electronicContractActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public ElectronicContractComponent build() {
      // build fails with IllegalStateException if yCAppComponent was never set.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerElectronicContractComponent(this);
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder electronicContractModule(ElectronicContractModule electronicContractModule) {
      // Null still throws even though the instance is then dropped.
      Preconditions.checkNotNull(electronicContractModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Null is rejected here, at set time, rather than in build.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
