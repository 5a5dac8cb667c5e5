/*
 * Declares the Dagger component for the main screen: it depends on YCAppComponent, lists
 * MainModule, and DaggerMainComponent implements it.
 */
package com.lanrovio.chsfrontclient.ui.main.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.main.MainActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = MainModule.class)
public interface MainComponent {
    /**
     * Only MainActivity can be injected by this component.
     */
    void inject(MainActivity mainActivity);
}
