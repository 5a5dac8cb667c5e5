/*
 * Declares the component for UpdateAddressActivity: it depends on YCAppComponent, lists
 * UpdateAddressModule, and exposes one inject method that fills the activity's injectable fields.
 */
package com.lanrovio.chsfrontclient.ui.V3.updateAddress.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.updateAddress.UpdateAddressActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = UpdateAddressModule.class)
public interface UpdateAddressComponent {
    void inject(UpdateAddressActivity activity);
}
