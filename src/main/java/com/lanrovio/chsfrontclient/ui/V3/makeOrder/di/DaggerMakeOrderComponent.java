/*
 * Wires MakeOrderActivity for injection. initialize builds a presenter factory and an activity
 * members injector that draws presenters from it. inject hands the activity to that injector. A
 * Builder must be given a YCAppComponent before build() succeeds.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMakeOrderComponent implements MakeOrderComponent {
  private Provider<MakeOrderPresentImpl> makeOrderPresentImplProvider;

  private MembersInjector<MakeOrderActivity> makeOrderActivityMembersInjector;

  private DaggerMakeOrderComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, and the activity injector is created
    // around this factory as its presenter provider.
    this.makeOrderPresentImplProvider =
        MakeOrderPresentImpl_Factory.create(MembersInjectors.<MakeOrderPresentImpl>noOp());
    this.makeOrderActivityMembersInjector =
        MakeOrderActivity_MembersInjector.create(makeOrderPresentImplProvider);
  }

  @Override
  public void inject(MakeOrderActivity mActivity) {
    makeOrderActivityMembersInjector.injectMembers(mActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public MakeOrderComponent build() {
      // build throws IllegalStateException naming YCAppComponent when the yCAppComponent setter
      // was never called.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMakeOrderComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is currently a no-op.
     */
    @Deprecated
    public Builder makeOrderModule(MakeOrderModule makeOrderModule) {
      Preconditions.checkNotNull(makeOrderModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      // checkNotNull rejects a null argument here, so the check in build only fires when this
      // setter was skipped entirely.
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
