/*
 * Module with no provider methods, so it adds no bindings.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon.di;

import dagger.Module;

@Module
public class PayCouponModule {
    public PayCouponModule() {
    }
}
