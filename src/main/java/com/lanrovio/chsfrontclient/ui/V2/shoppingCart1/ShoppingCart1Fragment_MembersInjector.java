/*
 * Dagger members injector for the cart fragment. It keeps the presenter provider and, in
 * injectMembers, hands it to the base fragment's injector, which fills mPresenter.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1;

import com.lanrovio.baselib.base.YCBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ShoppingCart1Fragment_MembersInjector implements MembersInjector<ShoppingCart1Fragment> {
    private final Provider<ShoppingCart1PresentImpl> mPresenterProvider;

    public ShoppingCart1Fragment_MembersInjector(Provider<ShoppingCart1PresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShoppingCart1Fragment> create(Provider<ShoppingCart1PresentImpl> mPresenterProvider) {
        return new ShoppingCart1Fragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShoppingCart1Fragment instance) {
        // A null fragment fails with NullPointerException before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
