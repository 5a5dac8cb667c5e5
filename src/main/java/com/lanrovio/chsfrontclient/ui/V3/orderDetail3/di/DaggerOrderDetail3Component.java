/*
 * Builds the object graph that gives OrderDetail3Activity its presenter. builder() returns a
 * Builder. build() requires a YCAppComponent to have been set, then the private constructor runs
 * initialize(), which wires a presenter factory into an activity members injector. inject() passes
 * the activity to that injector, which fills its presenter from the provider.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3PresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3PresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetail3Component implements OrderDetail3Component {
  /**
   * Assigned once in initialize(), which the private constructor always runs, so inject() never
   * sees it null.
   */
  private MembersInjector<OrderDetail3Activity> orderDetail3ActivityMembersInjector;

  private Provider<OrderDetail3PresentImpl> orderDetail3PresentImplProvider;

  private DaggerOrderDetail3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The provider must be created first because the activity injector on the next line takes it
    // as its argument.
    this.orderDetail3PresentImplProvider = OrderDetail3PresentImpl_Factory.create(MembersInjectors.<OrderDetail3PresentImpl>noOp());

    this.orderDetail3ActivityMembersInjector = OrderDetail3Activity_MembersInjector.create(orderDetail3PresentImplProvider);

  }


  @Override
  public void inject(OrderDetail3Activity orderDetailActivity) {
    orderDetail3ActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public OrderDetail3Component build() {
      // Fails fast with the canonical class name when yCAppComponent() was not called.
      // orderDetail3Module() is optional because it only null-checks its argument.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetail3Component(this);
    }

    @Deprecated
    public Builder orderDetail3Module(OrderDetail3Module orderDetail3Module) {
      Preconditions.checkNotNull(orderDetail3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
