/*
 * Fragment-scoped Dagger component that depends on YCAppComponent, uses NewHomeModule, and injects
 * HomeFragment.
 */
package com.lanrovio.chsfrontclient.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.home.HomeFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = {NewHomeModule.class},dependencies = {YCAppComponent.class})
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
