/*
 * Dagger component interface for the home-address activity: one inject entry point, scoped with
 * YCFragmentScope, depending on the app-wide component.
 */
package com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.selectHomeAddress3.SelectHomeAddress3Activity;

import dagger.Component;

@YCFragmentScope
@Component(
    modules = selectHomeAddress3Module.class,
    dependencies = YCAppComponent.class)
public interface selectHomeAddress3Component {
  void inject(SelectHomeAddress3Activity selectHomeAddress3Activity);
}
