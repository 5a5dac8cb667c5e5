/*
 * Dagger component, scoped to a fragment, that draws bindings from the app component and
 * Mine1Module and injects Mine1Fragment.
 */
package com.lanrovio.chsfrontclient.ui.V2.mine1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.mine1.Mine1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Mine1Module.class)
public interface Mine1Component {
    void inject(Mine1Fragment mine1Fragment);
}
