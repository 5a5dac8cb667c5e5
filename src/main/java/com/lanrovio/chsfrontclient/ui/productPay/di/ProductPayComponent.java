/*
 * Dagger contract for checkout. It depends on YCAppComponent, uses ProductPayModule, carries
 * YCFragmentScope, and injects a ProductPayActivity.
 */
package com.lanrovio.chsfrontclient.ui.productPay.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.productPay.ProductPayActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = ProductPayModule.class)
public interface ProductPayComponent {
    void inject(ProductPayActivity productPayActivity);
}
