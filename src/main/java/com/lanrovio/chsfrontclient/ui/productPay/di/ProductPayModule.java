/*
 * Empty Dagger module that contributes no bindings when included in a component.
 */
package com.lanrovio.chsfrontclient.ui.productPay.di;

import dagger.Module;

@Module
public class ProductPayModule {
}
