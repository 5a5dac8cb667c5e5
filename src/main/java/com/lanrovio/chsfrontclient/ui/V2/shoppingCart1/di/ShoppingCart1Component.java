/*
 * Fragment-scoped component that depends on YCAppComponent, uses ShoppingCart1Module, and exposes
 * one method to inject a ShoppingCart1Fragment.
 */
package com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V2.shoppingCart1.ShoppingCart1Fragment;

import dagger.Component;

@YCFragmentScope
@Component(modules = ShoppingCart1Module.class, dependencies = YCAppComponent.class)
public interface ShoppingCart1Component {
    void inject(ShoppingCart1Fragment fragment);
}
