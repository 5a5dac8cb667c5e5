/*
 * Declares the component that injects SplashActivity on top of the app-wide component.
 */
package com.lanrovio.chsfrontclient.ui.splash.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.splash.SplashActivity;

import dagger.Component;

/**
 * The component is scoped and depends on YCAppComponent, which its builder must receive.
 */
@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = {SplashModule.class})
public interface SplashComponent {
    void inject(SplashActivity activity);
}
