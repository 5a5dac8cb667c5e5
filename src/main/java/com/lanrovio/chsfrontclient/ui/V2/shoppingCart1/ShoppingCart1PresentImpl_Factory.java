/*
 * Builds ShoppingCart1PresentImpl for Dagger: get makes a new instance with the no-argument
 * constructor, then runs the members injector over it.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShoppingCart1PresentImpl_Factory implements Factory<ShoppingCart1PresentImpl> {
    private final MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector;

    public ShoppingCart1PresentImpl_Factory(
            MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector) {
        this.shoppingCart1PresentImplMembersInjector = shoppingCart1PresentImplMembersInjector;
    }

    @Override
    public ShoppingCart1PresentImpl get() {
        // Every call returns a new presenter; this factory caches none.
        return MembersInjectors.injectMembers(
                shoppingCart1PresentImplMembersInjector, new ShoppingCart1PresentImpl());
    }

    public static Factory<ShoppingCart1PresentImpl> create(
            MembersInjector<ShoppingCart1PresentImpl> shoppingCart1PresentImplMembersInjector) {
        return new ShoppingCart1PresentImpl_Factory(shoppingCart1PresentImplMembersInjector);
    }
}
