/*
 * Declares a module with no provider methods, so it adds no bindings to its component.
 */
package com.lanrovio.chsfrontclient.ui.fullScreenH5.di;

import dagger.Module;

@Module
public class FullScreenOtherH5lModule {
}
