/*
 * Declares no provider methods, so it adds no bindings to the component that lists it.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDeliveryDetail.di;

import dagger.Module;

@Module
public class orderDeliveryDetailModule {
}
