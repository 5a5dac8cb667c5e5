/*
 * Module listed by the refund selection component; it declares no bindings.
 */
package com.lanrovio.chsfrontclient.ui.V3.refundSelectProduct3.di;

import dagger.Module;

@Module
public class RefundSelect3Module {
}
