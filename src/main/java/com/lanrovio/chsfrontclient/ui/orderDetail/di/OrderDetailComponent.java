/*
 * Dagger component that injects OrderDetailActivity, takes the app component as a dependency and
 * uses the fragment scope.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.orderDetail.OrderDetailActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = OrderDetailModule.class, dependencies = YCAppComponent.class)
public interface OrderDetailComponent {
    void inject(OrderDetailActivity activity);
}
