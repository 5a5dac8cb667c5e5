/*
 * Dagger module with no provider methods; the presenter is built from its @Inject constructor.
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart.di;

import dagger.Module;

@Module
public class ShoppingCartModule {
}
