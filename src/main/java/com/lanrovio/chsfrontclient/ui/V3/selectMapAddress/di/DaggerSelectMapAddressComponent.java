/*
 * Dagger component implementation that injects presenters into SelectMapAddressActivity.
 * Builder.build requires a YCAppComponent and then calls the constructor. The constructor runs
 * initialize, which wires the presenter factory and the activity members injector. The inject
 * method later delegates to that injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressActivity;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.selectMapAddress.SelectMapAddressPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelectMapAddressComponent implements SelectMapAddressComponent {
  private Provider<SelectMapAddressPresentImpl> selectMapAddressPresentImplProvider;

  private MembersInjector<SelectMapAddressActivity> selectMapAddressActivityMembersInjector;

  private DaggerSelectMapAddressComponent(Builder builder) {
    initialize(builder);
  }
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the presenter provider must exist before the activity injector is created,
   * because create captures the provider reference it is given. The factory gets a no-op members
   * injector, so constructing the presenter is all of its setup.
   */
  private void initialize(final Builder builder) {
    this.selectMapAddressPresentImplProvider =
        SelectMapAddressPresentImpl_Factory.create(MembersInjectors.<SelectMapAddressPresentImpl>noOp());
    this.selectMapAddressActivityMembersInjector =
        SelectMapAddressActivity_MembersInjector.create(
            selectMapAddressPresentImplProvider);
  }

  /**
   * Delegates to the injector built in initialize. Each call pulls a new presenter from the
   * factory, because the provider does not cache.
   */
  @Override
  public void inject(SelectMapAddressActivity activity) {
    selectMapAddressActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public SelectMapAddressComponent build() {
      // Build throws IllegalStateException naming YCAppComponent if its setter was never called;
      // the module setter is optional.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelectMapAddressComponent(this);
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // Rejects null right away, so the check in build only catches the case where this setter was
      // never called.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
    
    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder selectMapAddressModule(SelectMapAddressModule selectMapAddressModule) {
      Preconditions.checkNotNull(selectMapAddressModule);
      return this;
    }
  }
}
