/*
 * Dagger contract for the settings screen. It depends on YCAppComponent, uses SettingModule,
 * carries YCFragmentScope and injects a SettingActivity.
 */
package com.lanrovio.chsfrontclient.ui.mine_set.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.mine_set.SettingActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = SettingModule.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
