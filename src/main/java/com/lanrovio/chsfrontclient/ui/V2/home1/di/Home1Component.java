/*
 * Declares the fragment-scoped injector for Home1Fragment, built on YCAppComponent with
 * Home1Module; inject fills the fragment's injected fields.
 */
package com.lanrovio.chsfrontclient.ui.V2.home1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.home1.Home1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(
    dependencies = YCAppComponent.class,
    modules = {Home1Module.class}
)
public interface Home1Component {
    void inject(Home1Fragment Home1Fragment);
}
