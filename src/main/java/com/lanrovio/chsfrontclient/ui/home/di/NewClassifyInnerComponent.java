/*
 * Fragment-scoped Dagger component, depending on YCAppComponent and using NewHomeModule, whose
 * single method injects ClassifyInnerNewFragment.
 */
package com.lanrovio.chsfrontclient.ui.home.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.home.ClassifyInnerNewFragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = {NewHomeModule.class},dependencies = {YCAppComponent.class})
public interface NewClassifyInnerComponent {
    void inject(ClassifyInnerNewFragment fragment);
}
