/*
 * Dagger component that injects ProductPay3Activity. It is scoped with YCFragmentScope, depends on
 * YCAppComponent and uses ProductPay3Module.
 */
package com.lanrovio.chsfrontclient.ui.V3.productPay3.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.V3.productPay3.ProductPay3Activity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = ProductPay3Module.class)
public interface ProductPay3Component {
    void inject(ProductPay3Activity activity);
}
