/*
 * Dagger component that wires the presenter factory into the home-address activity's members
 * injector. The Builder must receive a YCAppComponent before build(), and the private constructor
 * runs initialize once to create the provider and then the injector. inject simply delegates to
 * that injector. The app component is only checked for presence and is not read afterwards.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerselectHomeAddress3Component implements selectHomeAddress3Component {
  private Provider<SelectHomeAddress3PresentImpl> selectHomeAddress3PresentImplProvider;

  private MembersInjector<SelectHomeAddress3Activity> selectHomeAddress3ActivityMembersInjector;

  private DaggerselectHomeAddress3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter has no members to inject, so its factory gets a no-op injector; the provider
    // must exist before the next step because the activity injector is built from it.
    this.selectHomeAddress3PresentImplProvider =
        SelectHomeAddress3PresentImpl_Factory.create(MembersInjectors.<SelectHomeAddress3PresentImpl>noOp());
    this.selectHomeAddress3ActivityMembersInjector =
        SelectHomeAddress3Activity_MembersInjector.create(selectHomeAddress3PresentImplProvider);
  }

  @Override
  public void inject(SelectHomeAddress3Activity selectHomeAddress3Activity) {
    selectHomeAddress3ActivityMembersInjector.injectMembers(selectHomeAddress3Activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public selectHomeAddress3Component build() {
      // build() throws an IllegalStateException naming YCAppComponent when yCAppComponent(...) was
      // never called; a null value cannot be stored because the setter rejects it with
      // checkNotNull.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerselectHomeAddress3Component(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder selectHomeAddress3Module(selectHomeAddress3Module selectHomeAddress3Module) {
      // The module argument is only null-checked; the builder keeps no reference to it and returns
      // itself for chaining.
      Preconditions.checkNotNull(selectHomeAddress3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
