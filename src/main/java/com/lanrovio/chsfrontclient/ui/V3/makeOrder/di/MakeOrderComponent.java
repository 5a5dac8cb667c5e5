/*
 * Declares the component that injects MakeOrderActivity, with YCFragmentScope, installing
 * MakeOrderModule and depending on YCAppComponent, which its builder must receive.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.makeOrder.MakeOrderActivity;

import dagger.Component;

@YCFragmentScope
@Component(
    modules = MakeOrderModule.class,
    dependencies = YCAppComponent.class
)
public interface MakeOrderComponent {

    void inject(MakeOrderActivity activity);

}
