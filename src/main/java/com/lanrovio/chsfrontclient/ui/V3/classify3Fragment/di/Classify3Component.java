/*
 * Dagger component, scoped to a fragment, that draws bindings from the app component and
 * Classify3Module and injects Classify3Fragment.
 */
package com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.classify3Fragment.Classify3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Classify3Module.class)
public interface Classify3Component {
    void inject(Classify3Fragment classify3Fragment);
}
