/*
 * Dagger component for the rider-evaluation order detail. It depends on the app-wide
 * YCAppComponent, carries the fragment scope annotation and exposes a single inject method for
 * OrderDetailRiderEvalutionActivity.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.orderDetail_riderEvalution.OrderDetailRiderEvalutionActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = OrderDetailRiderEvalutionModule.class)
public interface OrderDetailRiderEvalutionComponent {
    void inject(OrderDetailRiderEvalutionActivity activity);
}
