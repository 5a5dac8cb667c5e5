/*
 * Empty module that contributes no bindings to SplashComponent.
 */
package com.lanrovio.chsfrontclient.ui.splash.di;

import dagger.Module;

@Module
public class SplashModule {
    public SplashModule() {
    }
}
