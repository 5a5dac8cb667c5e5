/*
 * Declares the fragment-scoped injector for the shopping cart 3 fragment, built on the app
 * component and the empty module, with inject as its only entry point.
 */
package com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.shoppingCart3.ShoppingCart3Fragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = ShoppingCart3Module.class)
public interface ShoppingCart3Component {
    void inject(ShoppingCart3Fragment fragment);
}
