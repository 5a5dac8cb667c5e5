/*
 * A module with no bindings, listed by MakeOrderComponent.
 */
package com.lanrovio.chsfrontclient.ui.V3.makeOrder.di;

import dagger.Module;

@Module
public class MakeOrderModule {
}
