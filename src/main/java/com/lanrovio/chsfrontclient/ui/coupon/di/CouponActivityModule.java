/*
 * Dagger module for CouponActivityComponent; it declares no bindings.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import dagger.Module;

@Module
public class CouponActivityModule {

}
