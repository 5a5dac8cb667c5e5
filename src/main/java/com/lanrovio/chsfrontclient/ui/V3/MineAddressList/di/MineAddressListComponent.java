/*
 * Declares the injection entry point for MineAddressListActivity, scoped with YCFragmentScope and
 * built from YCAppComponent and MineAddressListModule.
 */
package com.lanrovio.chsfrontclient.ui.V3.MineAddressList.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.MineAddressList.MineAddressListActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = {MineAddressListModule.class})
public interface MineAddressListComponent {
    void inject(MineAddressListActivity activity);
}
