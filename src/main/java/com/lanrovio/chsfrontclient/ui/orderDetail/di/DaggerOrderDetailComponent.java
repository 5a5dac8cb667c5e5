/*
 * Builds the object graph that fills in OrderDetailActivity's dependencies. The nested Builder
 * must receive the app component before build; build then runs initialize, which makes a presenter
 * factory and an activity members injector that holds that factory. Each inject call passes the
 * activity to that injector, which sets its presenter. The app component is only checked for
 * presence; initialize takes nothing from it.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.orderDetail.OrderDetailActivity;
import com.lanrovio.chsfrontclient.ui.orderDetail.OrderDetailActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.orderDetail.OrderDetailPresentImpl;
import com.lanrovio.chsfrontclient.ui.orderDetail.OrderDetailPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailPresentImpl> orderDetailPresentImplProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The presenter factory gets a no-op members injector, so no presenter fields are injected
    // after it is constructed.
    this.orderDetailPresentImplProvider = OrderDetailPresentImpl_Factory.create(MembersInjectors.<OrderDetailPresentImpl>noOp());
    // The injector holds the provider created on the line above, so this assignment has to come
    // second.
    this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(orderDetailPresentImplProvider);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    // Injects into the given activity on each call; the component itself holds no per-activity
    // state.
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {
    }

    public OrderDetailComponent build() {
      // Fails at build time rather than later when the required app component was never supplied,
      // naming the missing type in the message.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // The module is checked for null and then discarded; the builder keeps no reference to it.
      Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
