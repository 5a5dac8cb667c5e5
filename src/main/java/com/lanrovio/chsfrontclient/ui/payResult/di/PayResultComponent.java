/*
 * Dagger component, scoped with YCFragmentScope and dependent on YCAppComponent, whose only
 * operation injects a PayResultActivity; DaggerPayResultComponent implements it.
 */
package com.lanrovio.chsfrontclient.ui.payResult.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.payResult.PayResultActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = PayResultModule.class, dependencies = YCAppComponent.class)
public interface PayResultComponent {
    void inject(PayResultActivity payResultActivity);
}
