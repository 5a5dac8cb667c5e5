/*
 * Declares the fragment-scoped component that injects HomeInner5Fragment, depending on
 * YCAppComponent and listing HomeInner5Module; DaggerHomeInner5Component implements it.
 */
package com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V4.home5.homeinner.HomeInner5Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = {HomeInner5Module.class})
public interface HomeInner5Component {
    void inject(HomeInner5Fragment fragment);
}
