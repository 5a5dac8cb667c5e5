/*
 * Declares one injection entry point for FullScreenOtherH5Activity, which depends on
 * YCAppComponent and uses FullScreenOtherH5lModule under YCFragmentScope.
 */
package com.lanrovio.chsfrontclient.ui.fullScreenH5.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.fullScreenH5.FullScreenOtherH5Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = FullScreenOtherH5lModule.class)
public interface FullScreenOtherH5Component {
    void inject(FullScreenOtherH5Activity otherH5Activity);
}
