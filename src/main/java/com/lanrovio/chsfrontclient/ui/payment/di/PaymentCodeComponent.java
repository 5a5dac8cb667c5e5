/*
 * Declares the activity-scoped injector for PaymentCodeActivity, which depends on YCAppComponent
 * and is implemented by DaggerPaymentCodeComponent.
 */
package com.lanrovio.chsfrontclient.ui.payment.di;

import com.lanrovio.baselib.di.YCAppComponent;
import com.lanrovio.baselib.di.scope.YCActivityScope;
import com.lanrovio.chsfrontclient.ui.payment.PaymentCodeActivity;

import dagger.Component;

@YCActivityScope
@Component(dependencies = YCAppComponent.class)
public interface PaymentCodeComponent {
    void inject(PaymentCodeActivity activity);
}
