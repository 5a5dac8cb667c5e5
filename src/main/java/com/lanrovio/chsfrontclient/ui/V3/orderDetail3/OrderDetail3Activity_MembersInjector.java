/*
 * Fills an OrderDetail3Activity by handing it and the presenter provider to
 * YCBaseActivity_MembersInjector.injectMPresenter, the helper for the base activity's presenter
 * member.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetail3Activity_MembersInjector implements MembersInjector<OrderDetail3Activity> {
    /**
     * Held for the injector's lifetime and passed on by every injectMembers call.
     */
    private final Provider<OrderDetail3PresentImpl> mPresenterProvider;

    public OrderDetail3Activity_MembersInjector(Provider<OrderDetail3PresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderDetail3Activity> create(
            Provider<OrderDetail3PresentImpl> mPresenterProvider) {
        return new OrderDetail3Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetail3Activity instance) {
        // A null activity is rejected with a NullPointerException before any member is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
