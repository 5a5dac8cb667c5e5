/*
 * Dagger factory that makes a fresh ShoppingCartPresentImpl on each get() and runs the stored
 * members injector on it before returning it. DaggerShoppingCartComponent creates it with a no-op
 * injector.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShoppingCartPresentImpl_Factory implements Factory<ShoppingCartPresentImpl> {
    // In DaggerShoppingCartComponent this injector is a no-op, so get() returns the presenter as
    // its constructor left it.
    private final MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector;

    public ShoppingCartPresentImpl_Factory(MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector) {
        this.shoppingCartPresentImplMembersInjector = shoppingCartPresentImplMembersInjector;
    }

    @Override
    public ShoppingCartPresentImpl get() {
        return MembersInjectors.injectMembers(shoppingCartPresentImplMembersInjector, new ShoppingCartPresentImpl());
    }

    // The component uses this static creator; it does the same as the constructor.
    public static Factory<ShoppingCartPresentImpl> create(
            MembersInjector<ShoppingCartPresentImpl> shoppingCartPresentImplMembersInjector) {
        return new ShoppingCartPresentImpl_Factory(shoppingCartPresentImplMembersInjector);
    }
}
