/*
 * Declares no provider methods, so it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V4.home4.homeinner.di;

import dagger.Module;

@Module
public class HomeInnerModule {
}
