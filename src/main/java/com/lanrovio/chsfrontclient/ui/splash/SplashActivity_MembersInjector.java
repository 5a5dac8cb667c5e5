/*
 * Dagger members injector for SplashActivity. It holds one SplashPresentImpl provider and hands it
 * to YCBaseActivity_MembersInjector, so the splash activity gets its presenter through the base
 * activity's injection code.
 */
package com.lanrovio.chsfrontclient.ui.splash;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
    // This provider is stored once at creation and passed on, unchanged, on each injectMembers
    // call.
    private final Provider<SplashPresentImpl> mPresenterProvider;

    public SplashActivity_MembersInjector(Provider<SplashPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    // Static creator that does the same as the constructor; generated components call it to build
    // the injector.
    public static MembersInjector<SplashActivity> create(Provider<SplashPresentImpl> mPresenterProvider) {
        return new SplashActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // A null activity fails fast before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the inherited mPresenter from the provider.
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
