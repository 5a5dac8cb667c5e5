/*
 * Empty module that provides no bindings; the presenter comes from its @Inject constructor.
 */
package com.lanrovio.chsfrontclient.ui.couponProduct.di;

import dagger.Module;

@Module
public class CouponProductModule {
}
