/*
 * Sets the inherited mPresenter of MainActivity from a provider, by delegating to the base
 * activity's injector.
 */
package com.lanrovio.chsfrontclient.ui.main;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    // Supplies a presenter each time injectMembers runs.
    private final Provider<MainPresentImpl> mPresenterProvider;

    public MainActivity_MembersInjector(Provider<MainPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MainActivity> create(Provider<MainPresentImpl> mPresenterProvider) {
        return new MainActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // A null activity fails fast before any injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Sets the inherited mPresenter from the provider.
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
