/*
 * Builds what an OrderDeliveryDetailActivity needs injected. A caller gets a Builder from
 * builder(), must supply the YCAppComponent, and then calls build(). The constructor runs
 * initialize, which creates a presenter provider and then a members injector that reads from it.
 * inject() passes the activity to that injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity_MembersInjector;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailPresentImpl;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailPresentImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerorderDeliveryDetailComponent implements orderDeliveryDetailComponent {
    /**
     * Supplies OrderDeliveryDetailPresentImpl instances through its factory. The factory is given
     * a no-op members injector, so no fields are injected into the presenter after it is
     * constructed.
     */
    private Provider<OrderDeliveryDetailPresentImpl> orderDeliveryDetailPresentImplProvider;

    private MembersInjector<OrderDeliveryDetailActivity> orderDeliveryDetailActivityMembersInjector;

    private DaggerorderDeliveryDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The provider must be assigned before the injector is created, because create() captures the
     * provider reference. If the two steps were swapped, the injector would hold null.
     */
    private void initialize(final Builder builder) {
        this.orderDeliveryDetailPresentImplProvider =
                OrderDeliveryDetailPresentImpl_Factory.create(
                        MembersInjectors.<OrderDeliveryDetailPresentImpl>noOp());

        this.orderDeliveryDetailActivityMembersInjector =
                OrderDeliveryDetailActivity_MembersInjector.create(orderDeliveryDetailPresentImplProvider);
    }

    @Override
    public void inject(OrderDeliveryDetailActivity activity) {
        // Delegates to the injector built in initialize, which draws on the presenter provider.
        orderDeliveryDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private YCAppComponent yCAppComponent;

        private Builder() {
        }

        public orderDeliveryDetailComponent build() {
            // Fails fast with an IllegalStateException that names the missing type. The module
            // needs no such check because it is constructed without arguments.
            if (yCAppComponent == null) {
                throw new IllegalStateException(YCAppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerorderDeliveryDetailComponent(this);
        }

        /**
         * @deprecated This module need not be specified, you could simply remove this call
         *     because this module could be constructed with no argument.
         */
        @Deprecated
        public Builder orderDeliveryDetailModule(orderDeliveryDetailModule orderDeliveryDetailModule) {
            // The module passed in is only checked for null and then dropped. The call changes
            // nothing except that it throws on null.
            Preconditions.checkNotNull(orderDeliveryDetailModule);
            return this;
        }

        public Builder yCAppComponent(YCAppComponent yCAppComponent) {
            // Null is rejected here, when the value is set, so the check in build() only catches
            // the case where this setter was never called.
            this.yCAppComponent = Preconditions.checkNotNull(yCAppComponent);
            return this;
        }
    }
}
