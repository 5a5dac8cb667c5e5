/*
 * Fills an AboutWeActvity's presenter. injectMembers rejects null with a NullPointerException,
 * then delegates to YCBaseActivity_MembersInjector.injectMPresenter with the stored provider. The
 * presenter therefore comes from whichever provider the component passed to create.
 */
package com.lanrovio.chsfrontclient.ui.about;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class AboutWeActvity_MembersInjector implements MembersInjector<AboutWeActvity> {
    private final Provider<AboutPresentImpl> mPresenterProvider;

    public AboutWeActvity_MembersInjector(Provider<AboutPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AboutWeActvity> create(Provider<AboutPresentImpl> mPresenterProvider) {
        return new AboutWeActvity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AboutWeActvity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
