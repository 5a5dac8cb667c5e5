/*
 * Declares the component for HomeInnerFragment, depending on YCAppComponent and listing
 * HomeInnerModule, with a single inject method that fills the fragment's injectable fields.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.HomeInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = HomeInnerModule.class)
public interface HomeInnerComponent {
    void inject(HomeInnerFragment homeInnerFragment);
}
