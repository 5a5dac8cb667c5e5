/*
 * Declares a fragment-scoped Dagger component that depends on YCAppComponent and lists
 * Home5Module; its one method fills a Home5Fragment's injected fields.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V4.home5.Home5Fragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = Home5Module.class, dependencies = YCAppComponent.class)
public interface Home5Component {
    void inject(Home5Fragment fragment);
}
