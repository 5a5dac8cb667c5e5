/*
 * Fills a Home3Fragment's injected presenter: it holds a provider of Home3PresentImpl and, on each
 * injection, hands that provider to the base fragment's injector.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class Home3Fragment_MembersInjector implements MembersInjector<Home3Fragment> {
    private final Provider<Home3PresentImpl> mPresenterProvider;

    public Home3Fragment_MembersInjector(Provider<Home3PresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Home3Fragment> create(Provider<Home3PresentImpl> mPresenterProvider) {
        return new Home3Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Home3Fragment instance) {
        // Null is rejected up front so the failure names the injection, not a later field access.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field lives in the base fragment, so it is set through
        // YCBaseFragment_MembersInjector; each call draws a presenter from the provider.
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
