/*
 * Fills a TelePhoneLoginActivity's presenter from a provider by delegating to the base activity's
 * injector, which handles the field declared in YCBaseActivity.
 */
package com.lanrovio.chsfrontclient.ui.telePhoneLogin;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TelePhoneLoginActivity_MembersInjector implements MembersInjector<TelePhoneLoginActivity> {
    private final Provider<TelePhoneLoginPresentImpl> mPresenterProvider;

    public TelePhoneLoginActivity_MembersInjector(Provider<TelePhoneLoginPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TelePhoneLoginActivity> create(Provider<TelePhoneLoginPresentImpl> mPresenterProvider) {
        return new TelePhoneLoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TelePhoneLoginActivity instance) {
        // Rejects null up front. Otherwise it hands the instance and the provider itself, not a
        // presenter, to the base injector.
        if(instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            YCBaseActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
