/*
 * An empty Dagger module with no provider methods, so it contributes no bindings.
 */
package com.lanrovio.chsfrontclient.ui.couponClassifyProduct.di;

import dagger.Module;

@Module
public class CouponClassifyProductModule {
    
    public CouponClassifyProductModule() {
        
    }
    
}
