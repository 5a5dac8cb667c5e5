/*
 * Declares the component that injects OrderDetail3Activity. It depends on YCAppComponent, includes
 * OrderDetail3Module and is marked YCFragmentScope.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail3.OrderDetail3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = OrderDetail3Module.class)
public interface OrderDetail3Component {
    void inject(OrderDetail3Activity orderDetailActivity);
}
