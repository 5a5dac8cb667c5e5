/*
 * Sets the presenter of an ApplyHeadActivity from a provider, using the base activity's injector
 * to assign the field.
 */
package com.lanrovio.chsfrontclient.ui.head;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ApplyHeadActivity_MembersInjector implements MembersInjector<ApplyHeadActivity> {
    private final Provider<ApplyHeadPresentImpl> mPresenterProvider;

    public ApplyHeadActivity_MembersInjector(Provider<ApplyHeadPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    // Static entry point that wraps the presenter provider in a new injector.
    public static MembersInjector<ApplyHeadActivity> create(Provider<ApplyHeadPresentImpl> mPresenterProvider) {
        return new ApplyHeadActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ApplyHeadActivity instance) {
        // A null activity fails here at once instead of inside the base injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written by YCBaseActivity_MembersInjector, which is given the provider
        // rather than a ready instance.
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
