/*
 * Dagger factory for the payment code presenter. Each get() builds a fresh presenter with its
 * no-argument constructor. It then passes the presenter through the members injector, which fills
 * its injected fields before the instance is returned.
 */
package com.lanrovio.chsfrontclient.ui.payment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PaymentCodePresenterImpl_Factory implements Factory<PaymentCodePresenterImpl> {
    private final MembersInjector<PaymentCodePresenterImpl> paymentCodePresenterImplMembersInjector;

    public PaymentCodePresenterImpl_Factory(MembersInjector<PaymentCodePresenterImpl> paymentCodePresenterImplMembersInjector) {
        this.paymentCodePresenterImplMembersInjector = paymentCodePresenterImplMembersInjector;
    }

    @Override
    public PaymentCodePresenterImpl get() {
        // The presenter is constructed first and injected second, so injected fields are not yet
        // set inside its constructor.
        return MembersInjectors.injectMembers(
                paymentCodePresenterImplMembersInjector,
                new PaymentCodePresenterImpl());
    }

    public static Factory<PaymentCodePresenterImpl> create(MembersInjector<PaymentCodePresenterImpl> paymentCodePresenterImplMembersInjector) {
        return new PaymentCodePresenterImpl_Factory(paymentCodePresenterImplMembersInjector);
    }
}
