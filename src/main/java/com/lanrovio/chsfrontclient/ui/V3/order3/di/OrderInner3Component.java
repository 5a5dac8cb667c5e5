/*
 * Declares a fragment-scoped component that depends on YCAppComponent and OrderInner3Module, with
 * one inject entry point for OrderInner3Fragment.
 */
package com.lanrovio.chsfrontclient.ui.V3.order3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.order3.OrderInner3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = OrderInner3Module.class)
public interface OrderInner3Component {
    void inject(OrderInner3Fragment orderInnerFragment);
}
