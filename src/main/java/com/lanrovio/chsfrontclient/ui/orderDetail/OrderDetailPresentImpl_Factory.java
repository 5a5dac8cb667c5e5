/*
 * Dagger factory that builds a fresh OrderDetailPresentImpl on every get and runs the given
 * members injector over it before returning it.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderDetailPresentImpl_Factory implements Factory<OrderDetailPresentImpl> {
    private final MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector;

    public OrderDetailPresentImpl_Factory(MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
        this.orderDetailPresentImplMembersInjector = orderDetailPresentImplMembersInjector;
    }

    @Override
    public OrderDetailPresentImpl get() {
        // Nothing is cached, so two get calls give two separate presenters, each with its own
        // loading flag.
        return MembersInjectors.injectMembers(orderDetailPresentImplMembersInjector, new OrderDetailPresentImpl());
    }

    // create only wraps the injector; no presenter is built until get is called.
    public static Factory<OrderDetailPresentImpl> create(
            MembersInjector<OrderDetailPresentImpl> orderDetailPresentImplMembersInjector) {
        return new OrderDetailPresentImpl_Factory(orderDetailPresentImplMembersInjector);
    }
}
