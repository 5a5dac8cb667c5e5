/*
 * Module with no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.di;

import dagger.Module;

@Module
public class ShoppingCart1Module {
}
