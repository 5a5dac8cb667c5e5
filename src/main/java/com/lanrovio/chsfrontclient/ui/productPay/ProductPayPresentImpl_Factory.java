/*
 * Dagger factory that returns a new ProductPayPresentImpl on each get, after running the supplied
 * members injector over it.
 */
package com.lanrovio.chsfrontclient.ui.productPay;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductPayPresentImpl_Factory implements Factory<ProductPayPresentImpl> {
    private final MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector;

    public ProductPayPresentImpl_Factory(MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector) {
        this.productPayPresentImplMembersInjector = productPayPresentImplMembersInjector;
    }

    @Override
    public ProductPayPresentImpl get() {
        // Nothing is cached: each get builds a new presenter. The component passes a no-op
        // injector, so the presenter comes back as constructed.
        return MembersInjectors.injectMembers(productPayPresentImplMembersInjector, new ProductPayPresentImpl());
    }

    // create only stores the injector in a new factory and builds no presenter.
    public static Factory<ProductPayPresentImpl> create(
            MembersInjector<ProductPayPresentImpl> productPayPresentImplMembersInjector) {
        return new ProductPayPresentImpl_Factory(productPayPresentImplMembersInjector);
    }
}
