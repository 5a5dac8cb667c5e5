/*
 * Declares the component that Dagger turns into DaggerShoppingCartComponent. It depends on
 * YCAppComponent, uses the empty ShoppingCartModule, and fills ShoppingCartFragment through
 * inject().
 */
package com.lanrovio.chsfrontclient.ui.shoppingCart.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.shoppingCart.ShoppingCartFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ShoppingCartModule.class)
public interface ShoppingCartComponent {
    void inject(ShoppingCartFragment shoppingCartFragment);
}
