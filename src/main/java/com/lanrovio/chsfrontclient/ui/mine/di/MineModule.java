/*
 * Empty Dagger module listed by MineComponent; it declares no bindings.
 */
package com.lanrovio.chsfrontclient.ui.mine.di;

import dagger.Module;

@Module
public class MineModule {
}
