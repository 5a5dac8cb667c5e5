/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.head.di;

import dagger.Module;

@Module
public class ApplyHeadModule {

}
