/*
 * An empty module with no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.orderDetail3.di;

import dagger.Module;

@Module
public class OrderDetail3Module {
    public OrderDetail3Module() {
    }
}
