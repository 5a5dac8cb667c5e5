/*
 * Empty Dagger module, so it adds no bindings to the component.
 */
package com.lanrovio.chsfrontclient.ui.orderDetail.di;

import dagger.Module;

@Module
public class OrderDetailModule {
}
