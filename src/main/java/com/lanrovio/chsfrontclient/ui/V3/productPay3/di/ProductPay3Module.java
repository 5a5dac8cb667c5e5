/*
 * Dagger module for the ProductPay3 component; it declares no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3.di;

import dagger.Module;

@Module
public class ProductPay3Module {
}
