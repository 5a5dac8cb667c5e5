/*
 * Dagger module for CouponComponent; it declares no provider methods or bindings.
 */
package com.lanrovio.chsfrontclient.ui.coupon.di;

import dagger.Module;

@Module
public class CouponModule {

}
