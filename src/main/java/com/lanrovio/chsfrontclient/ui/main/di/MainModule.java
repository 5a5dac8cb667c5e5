/*
 * Declares no bindings; MainComponent lists it, and DaggerMainComponent's builder discards an
 * instance.
 */
package com.lanrovio.chsfrontclient.ui.main.di;

import dagger.Module;

@Module
public class MainModule {
}
