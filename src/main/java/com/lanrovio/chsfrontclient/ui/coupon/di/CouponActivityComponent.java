/*
 * Declares a Dagger component that depends on the app-wide YCAppComponent and fills a
 * CouponActivity's injected members through inject.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.coupon.CouponActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponActivityModule.class)
public interface CouponActivityComponent {
	void inject(CouponActivity couponActivity);
}
