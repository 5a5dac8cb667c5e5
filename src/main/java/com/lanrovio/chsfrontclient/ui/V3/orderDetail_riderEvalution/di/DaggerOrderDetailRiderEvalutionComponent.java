/*
 * Builds the graph that injects OrderDetailRiderEvalutionActivity. A caller starts with builder(),
 * must pass the app component, then calls build(). The private constructor then wires a presenter
 * factory into the activity's members injector, once per component. Each inject() call hands the
 * activity to that injector, which draws from the presenter provider. The provider is used as the
 * factory returns it, with no caching wrapper added here.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailRiderEvalutionComponent implements OrderDetailRiderEvalutionComponent {
  private Provider<OrderDetailRiderEvalutionPresentImpl> orderDetailRiderEvalutionPresentImplProvider;

  private MembersInjector<OrderDetailRiderEvalutionActivity> orderDetailRiderEvalutionActivityMembersInjector;

  private DaggerOrderDetailRiderEvalutionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Passing a no-op members injector means no fields of the presenter are injected after
    // construction.
    this.orderDetailRiderEvalutionPresentImplProvider =
        OrderDetailRiderEvalutionPresentImpl_Factory.create(MembersInjectors.<OrderDetailRiderEvalutionPresentImpl>noOp());

    this.orderDetailRiderEvalutionActivityMembersInjector =
        OrderDetailRiderEvalutionActivity_MembersInjector.create(orderDetailRiderEvalutionPresentImplProvider);
  }

  @Override
  public void inject(OrderDetailRiderEvalutionActivity activity) {
    orderDetailRiderEvalutionActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    public OrderDetailRiderEvalutionComponent build() {
      // build() refuses to run without the app component and throws IllegalStateException with
      // YCAppComponent's canonical name in the message.
      if (yCAppComponent == null) {
        throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailRiderEvalutionComponent(this);
    }

    @Deprecated
    public Builder orderDetailRiderEvalutionModule(OrderDetailRiderEvalutionModule orderDetailRiderEvalutionModule) {
      Preconditions.checkNotNull(orderDetailRiderEvalutionModule);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }
  }
}
