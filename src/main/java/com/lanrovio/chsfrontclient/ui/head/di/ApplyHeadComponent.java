/*
 * Dagger component that fills an ApplyHeadActivity's injected fields, built on YCAppComponent and
 * ApplyHeadModule under YCFragmentScope.
 */
package com.lanrovio.chsfrontclient.ui.head.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.head.ApplyHeadActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ApplyHeadModule.class)

public interface ApplyHeadComponent {

  void inject(ApplyHeadActivity applyHeadFragment);

}
