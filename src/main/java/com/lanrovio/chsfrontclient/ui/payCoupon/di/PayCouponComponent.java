/*
 * Declares a component that depends on YCAppComponent, includes PayCouponModule under
 * YCFragmentScope, and injects a PayCounponActivity's members.
 */
package com.lanrovio.chsfrontclient.ui.payCoupon.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCFragmentScope;
import com.lanrovio.chsfrontclient.ui.payCoupon.PayCounponActivity;

import dagger.Component;

@YCFragmentScope
@Component(dependencies = {YCAppComponent.class},modules = {PayCouponModule.class})
public interface PayCouponComponent {
    void  inject(PayCounponActivity payCounponActivity);
}
