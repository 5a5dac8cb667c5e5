/*
 * Wires an OrderInner3Fragment to its presenter. The builder insists on a YCAppComponent, and the
 * constructor runs initialize once. initialize builds a provider for OrderListPrsentImpl and a
 * members injector that wraps it. Each inject call then hands the fragment to that injector. The
 * provider and the injector belong to one component instance and are reused by every inject call
 * on it.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderInner3Fragment;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderInner3Fragment_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderListPrsentImpl;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderListPrsentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderInner3Component implements OrderInner3Component {
  private Provider<OrderListPrsentImpl> orderListPrsentImplProvider;

  private MembersInjector<OrderInner3Fragment> orderInner3FragmentMembersInjector;

  private DaggerOrderInner3Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The presenter factory receives a no-op members injector for OrderListPrsentImpl, so nothing
    // is field-injected into a presenter after it is constructed.
    this.orderListPrsentImplProvider =
        OrderListPrsentImpl_Factory.create(MembersInjectors.<OrderListPrsentImpl>noOp());

    // This must run after the provider is assigned, because the injector keeps the provider
    // reference it is created with; in the reverse order it would keep null.
    this.orderInner3FragmentMembersInjector =
        OrderInner3Fragment_MembersInjector.create(orderListPrsentImplProvider);
  }

  @Override
  public void inject(OrderInner3Fragment orderInner3Fragment) {
    orderInner3FragmentMembersInjector.injectMembers(orderInner3Fragment);
  }

  public static final class Builder {
    private YCAppComponent yCAppComponent;

    private Builder() {}

    /** @deprecated this module need not be created and setting it is now no-op. */
    @Deprecated
    public Builder orderInner3Module(OrderInner3Module orderInner3Module) {
      Preconditions.checkNotNull(orderInner3Module);
      return this;
    }

    public Builder yCAppComponent(YCAppComponent yCAppComponent) {
      this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
      return this;
    }

    /**
     * build throws IllegalStateException, naming the missing type, when yCAppComponent was never
     * set; the setter already rejects null through checkNotNull.
     */
    public OrderInner3Component build() {
      if (yCAppComponent == null) {
        throw new IllegalStateException(
            YCAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderInner3Component(this);
    }
  }
}
