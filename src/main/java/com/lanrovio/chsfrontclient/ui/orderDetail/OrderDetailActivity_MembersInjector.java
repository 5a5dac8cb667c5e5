/*
 * Dagger members injector that sets OrderDetailActivity's presenter from a provider. It hands the
 * field write to YCBaseActivity_MembersInjector because mPresenter is declared on the base
 * activity.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail;

import com.lanrovio.baselib.base.YCBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
    private final Provider<OrderDetailPresentImpl> mPresenterProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresentImpl> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(Provider<OrderDetailPresentImpl> mPresenterProvider) {
        return new OrderDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        // A null activity is rejected with NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The whole provider is passed on, so the base injector decides when get is called.
        YCBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
