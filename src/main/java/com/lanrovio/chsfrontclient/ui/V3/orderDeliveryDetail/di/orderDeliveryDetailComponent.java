/*
 * Declares the injection entry point for OrderDeliveryDetailActivity, under YCFragmentScope, built
 * on the app-wide YCAppComponent and the empty orderDeliveryDetailModule.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.OrderDeliveryDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = orderDeliveryDetailModule.class)
public interface orderDeliveryDetailComponent {
    void inject(OrderDeliveryDetailActivity mOrderDetailActivity);
}
