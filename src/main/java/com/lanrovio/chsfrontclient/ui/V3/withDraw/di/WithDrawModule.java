/*
 * Empty Dagger module for the withdraw screen, supplying no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.withDraw.di;

import dagger.Module;

/**
 * 提现
 * */
@Module
public class WithDrawModule {
    public WithDrawModule() {
    }
}
