package com.lanrovio.chsfrontclient.ui.V2.home1;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fragment's presenter from a provider through the base fragment's injector;
 * DaggerHome1Component supplies a factory-backed provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Home1Fragment_MembersInjector implements MembersInjector<Home1Fragment> {
    private final Provider<Home1PresentImpl> mPresenterProvider;

    public Home1Fragment_MembersInjector(Provider<Home1PresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<Home1Fragment> create(Provider<Home1PresentImpl> mPresenterProvider) {
        return new Home1Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(Home1Fragment instance) {
        // A null fragment fails at once with a NullPointerException instead of failing inside the
        // base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is declared in YCBaseFragment, so that class's injector does the
        // assignment.
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
