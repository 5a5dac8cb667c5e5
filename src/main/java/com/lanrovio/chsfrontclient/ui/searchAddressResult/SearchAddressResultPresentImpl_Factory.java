/*
 * Creates SearchAddressResultPresentImpl for Dagger. get() constructs a new presenter on every
 * call and runs the given members injector on it before returning it, so no instance is shared
 * between calls.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchAddressResultPresentImpl_Factory implements Factory<SearchAddressResultPresentImpl> {
    private final MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector;

    public SearchAddressResultPresentImpl_Factory(MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector) {
        this.searchAddressResultPresentImplMembersInjector = searchAddressResultPresentImplMembersInjector;
    }

    @Override
    public SearchAddressResultPresentImpl get() {
        // MembersInjectors.injectMembers returns the same instance after injecting it, so get()
        // hands back the freshly built presenter.
        return MembersInjectors.injectMembers(searchAddressResultPresentImplMembersInjector, new SearchAddressResultPresentImpl());
    }

    public static Factory<SearchAddressResultPresentImpl> create(
            MembersInjector<SearchAddressResultPresentImpl> searchAddressResultPresentImplMembersInjector) {
        return new SearchAddressResultPresentImpl_Factory(searchAddressResultPresentImplMembersInjector);
    }
}
