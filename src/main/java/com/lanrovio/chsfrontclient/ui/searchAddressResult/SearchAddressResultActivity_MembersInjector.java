/*
 * Injects the presenter into SearchAddressResultActivity. create() wraps a presenter provider, and
 * injectMembers hands that provider to the base-activity injector for the mPresenter field that
 * search() calls.
 */
package com.lanrovio.chsfrontclient.ui.searchAddressResult;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SearchAddressResultActivity_MembersInjector implements MembersInjector<SearchAddressResultActivity> {
    private final Provider<SearchAddressResultPresentImpl> mPresenterProvider;

    public SearchAddressResultActivity_MembersInjector(Provider<SearchAddressResultPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SearchAddressResultActivity> create(Provider<SearchAddressResultPresentImpl> mPresenterProvider) {
        return new SearchAddressResultActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SearchAddressResultActivity instance) {
        // A null activity fails fast with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
