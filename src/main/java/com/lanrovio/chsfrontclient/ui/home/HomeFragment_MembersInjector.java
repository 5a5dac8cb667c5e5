/*
 * Assigns HomeFragment's presenter from a provider by delegating to the base fragment's injector.
 */
package com.lanrovio.chsfrontclient.ui.home;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<HomePresentImpl> mPresenterProvider;

    public HomeFragment_MembersInjector(Provider<HomePresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    // Static factory that wraps the presenter provider in a new injector.
    public static MembersInjector<HomeFragment> create(Provider<HomePresentImpl> mPresenterProvider) {
        return new HomeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // A null fragment is rejected with NullPointerException before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injector is handed the provider itself, not an instance, and writes mPresenter.
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
