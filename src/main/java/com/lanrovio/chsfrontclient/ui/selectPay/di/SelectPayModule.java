/*
 * Dagger module with no bindings, listed by SelectPayComponent.
 */
package com.lanrovio.chsfrontclient.ui.selectPay.di;

import dagger.Module;

@Module
public class SelectPayModule {
}
