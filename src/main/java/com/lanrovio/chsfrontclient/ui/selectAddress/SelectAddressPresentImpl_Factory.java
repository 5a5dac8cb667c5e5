/*
 * Dagger factory for SelectAddressPresentImpl. get() builds a fresh presenter on each call through
 * its no-argument constructor and runs the stored members injector on it; create() wraps an
 * injector into a new factory.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectAddressPresentImpl_Factory implements Factory<SelectAddressPresentImpl> {
    private final MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector;

    public SelectAddressPresentImpl_Factory(MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector) {
        this.selectAddressPresentImplMembersInjector = selectAddressPresentImplMembersInjector;
    }

    @Override
    public SelectAddressPresentImpl get() {
        // Injection happens after construction, so anything the injector sets is not visible
        // inside the constructor.
        return MembersInjectors.injectMembers(selectAddressPresentImplMembersInjector, new SelectAddressPresentImpl());
    }

    public static Factory<SelectAddressPresentImpl> create(
            MembersInjector<SelectAddressPresentImpl> selectAddressPresentImplMembersInjector) {
        return new SelectAddressPresentImpl_Factory(selectAddressPresentImplMembersInjector);
    }
}
