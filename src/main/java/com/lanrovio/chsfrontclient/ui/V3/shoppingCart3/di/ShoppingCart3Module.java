/*
 * An empty Dagger module: the shopping cart 3 component lists it but gets no bindings from it.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.di;

import dagger.Module;

@Module
public class ShoppingCart3Module {
}
