/*
 * Declares a Dagger component, depending on YCAppComponent, whose inject method fills the injected
 * members of a CouponInnerFragment.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.coupon.CouponInnerFragment;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = YCAppComponent.class,modules = CouponModule.class)
public interface CouponComponent {
	void inject(CouponInnerFragment couponInnerFragment);
}
