/*
 * Dagger component that depends on YCAppComponent, uses MineModule, and injects MineFragment only.
 */
package com.lanrovio.chsfrontclient.ui.mine.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.mine.MineFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = MineModule.class)
public interface MineComponent {
    void inject(MineFragment mineFragment);
}
