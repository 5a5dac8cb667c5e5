/*
 * Declares the injection component for Home3Fragment, in the fragment scope, depending on
 * YCAppComponent and using the empty Home3Module.
 */
package com.lanrovio.chsfrontclient.ui.V3.home3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.home3.Home3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Home3Module.class)
public interface Home3Component {
    void inject(Home3Fragment home3Fragment);
}
