/*
 * Declares the coupon product screen's Dagger component, which depends on YCAppComponent, uses
 * CouponProductModule and fills the fields of a CouponProductActivity passed to inject.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.couponProduct.CouponProductActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class, modules = CouponProductModule.class)
public interface CouponProductComponent {
    void inject(CouponProductActivity activity);
}
