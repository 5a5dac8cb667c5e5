/*
 * Declares the injection graph for PaySelectAddressActivity, built on YCAppComponent's bindings
 * plus PaySelectAddressModule; inject fills the activity's injectable fields.
 */
package com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.paySelectAddress.PaySelectAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(modules = PaySelectAddressModule.class,dependencies = YCAppComponent.class)
public interface PaySelectAddressComponent {
    void inject(PaySelectAddressActivity activity);
}
