/*
 * Declares a Dagger component, scoped with YCFragmentScope and depending on YCAppComponent, whose
 * one inject method fills the injected members of CouponClassifyProductActivity.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.couponClassifyProduct.CouponClassifyProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = CouponClassifyProductModule.class)
public interface CouponClassifyProductComponent {
    void inject(CouponClassifyProductActivity activity);
}
