/*
 * Empty Dagger module listed by PayResultComponent; it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.payResult.di;

import dagger.Module;

@Module
public class PayResultModule {
}
