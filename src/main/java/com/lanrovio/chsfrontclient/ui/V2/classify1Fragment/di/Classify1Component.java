/*
 * Declares a fragment-scoped Dagger component that depends on YCAppComponent, uses
 * Classify1Module, and fills a Classify1Fragment's injected members through inject.
 */
package com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.classify1Fragment.Classify1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = Classify1Module.class)
public interface Classify1Component {
    void inject(Classify1Fragment classify1Fragment);
}
