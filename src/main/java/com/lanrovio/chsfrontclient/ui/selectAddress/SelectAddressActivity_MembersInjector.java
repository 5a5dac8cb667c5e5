/*
 * Supplies SelectAddressActivity's presenter. create() wraps a presenter provider, and
 * injectMembers passes it to the base-activity injector for the mPresenter field that initData
 * later calls.
 */
package com.lanrovio.chsfrontclient.ui.selectAddress;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SelectAddressActivity_MembersInjector implements MembersInjector<SelectAddressActivity> {
    private final Provider<SelectAddressPresentImpl> mPresenterProvider;

    public SelectAddressActivity_MembersInjector(Provider<SelectAddressPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SelectAddressActivity> create(Provider<SelectAddressPresentImpl> mPresenterProvider) {
        return new SelectAddressActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(SelectAddressActivity instance) {
        // A null activity throws NullPointerException, and no presenter is drawn from the provider
        // in that case.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
